/*
 * Checks the home window that the launcher opens. The first test checks its title and, for each of
 * its eight buttons, the label, a state-list background and that the button is shown. The second
 * test clicks each button in turn and checks the title of the window that opens. It then goes back
 * and checks that the home window is still open. Both tests read the buttons from
 * GWDPAndroid_Systeme.ms_Project after Appli.demarrer, so the window fields exist only once the
 * launcher has run.
 */
package com.fendenex.android_systeme.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.drawable.StateListDrawable;
import android.widget.Button;

import fr.pcsoft.wdjava.framework.ihm.WDAbstractChamp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AccueilTest
{
	@Test
	public void leLanceurMontreLAccueilEtSesHuitBoutons()
	{
		final Activity accueil = Appli.demarrer().get();
		assertTrue(accueil instanceof GWDFFEN_Accueil.WDActiviteFenetre);
		assertEquals("Accueil", accueil.getTitle().toString());
		final GWDFFEN_Accueil fenetre = GWDPAndroid_Systeme.ms_Project.mWD_FEN_Accueil;
		// Labels line up by index with the boutons array; the "\n" breaks are part of the expected
		// button text.
		final String[] libelles = { "Toasts\net notifications", "WIFI", "Accéléromètre\net jauge", "Boussole", "Caméra", "LED \net vibrations",
				"Bluetooth", "Internet" };
		final WDAbstractChamp[] boutons = { fenetre.mWD_BTN_Toast, fenetre.mWD_BTN_Wifi, fenetre.mWD_BTN_Accelerometre, fenetre.mWD_BTN_Boussole,
				fenetre.mWD_BTN_Camera, fenetre.mWD_BTN_LED, fenetre.mWD_BTN_Bluetooth, fenetre.mWD_BTN_Internet };
		for (int n = 0; n < boutons.length; n++)
		{
			final Button bouton = (Button) boutons[n].getVue();
			assertEquals(libelles[n], bouton.getText().toString());
			// A StateListDrawable background means the button's look depends on its state, such as
			// pressed.
			assertTrue(bouton.getBackground() instanceof StateListDrawable);
			assertTrue(bouton.isShown());
		}
	}

	@Test
	public void chaqueBoutonOuvreSaFenetreEtRetourALAccueil()
	{
		final ActivityController<Activity> accueil = Appli.demarrer();
		final GWDFFEN_Accueil fenetre = GWDPAndroid_Systeme.ms_Project.mWD_FEN_Accueil;
		final WDAbstractChamp[] boutons = { fenetre.mWD_BTN_Toast, fenetre.mWD_BTN_Wifi, fenetre.mWD_BTN_Accelerometre, fenetre.mWD_BTN_Boussole,
				fenetre.mWD_BTN_Camera, fenetre.mWD_BTN_LED, fenetre.mWD_BTN_Bluetooth, fenetre.mWD_BTN_Internet };
		// Expected window titles, by index with boutons; they are not the button labels, for
		// example "Accéléromètre" for "Accéléromètre\net jauge".
		final String[] titres = { "Toasts et notifications", "WIFI", "Accéléromètre", "Boussole", "Caméra", "LED et vibration", "Bluetooth", "Internet" };
		for (int n = 0; n < boutons.length; n++)
		{
			boutons[n].getVue().performClick();
			// getNextStartedActivity removes the intent it returns, so each pass sees only the
			// window opened by its own click.
			final ActivityController<Activity> fille = Appli.suivante(accueil.get());
			assertEquals(titres[n], fille.get().getTitle().toString());
			fille.get().onBackPressed();
			assertTrue(fille.get().isFinishing());
			// Robolectric does not run the lifecycle on its own, so the child is taken to
			// destroyed and the home window resumed before the next click.
			fille.pause().stop().destroy();
			accueil.resume();
			assertFalse(accueil.get().isFinishing());
		}
	}
}
