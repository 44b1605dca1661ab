package com.fendenex.android_systeme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.drawable.StateListDrawable;
import android.widget.Button;

import com.fendenex.android_systeme.wdgen.GWDFFEN_Accueil;
import com.fendenex.android_systeme.wdgen.GWDPAndroid_Systeme;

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
		final String[] libelles = { "Toasts\net notifications", "WIFI", "Accéléromètre\net jauge", "Boussole", "Caméra", "LED \net vibrations",
				"Bluetooth", "Internet" };
		final String[] noms = { "BTN_Toast", "BTN_Wifi", "BTN_Accéléromètre", "BTN_Boussole", "BTN_Caméra", "BTN_LED", "BTN_Bluetooth", "BTN_Internet" };
		for (int n = 0; n < noms.length; n++)
		{
			final Button bouton = (Button) fenetre.getChamp(noms[n]).getVue();
			assertEquals(libelles[n], bouton.getText().toString());
			assertTrue(bouton.getBackground() instanceof StateListDrawable);
			assertTrue(bouton.isShown());
		}
	}

	@Test
	public void chaqueBoutonOuvreSaFenetreEtRetourALAccueil()
	{
		final ActivityController<Activity> accueil = Appli.demarrer();
		final GWDFFEN_Accueil fenetre = GWDPAndroid_Systeme.ms_Project.mWD_FEN_Accueil;
		final String[][] attendus = { { "BTN_Toast", "Toasts et notifications" }, { "BTN_Wifi", "WIFI" }, { "BTN_Accéléromètre", "Accéléromètre" },
				{ "BTN_Boussole", "Boussole" }, { "BTN_Caméra", "Caméra" }, { "BTN_LED", "LED et vibration" }, { "BTN_Bluetooth", "Bluetooth" },
				{ "BTN_Internet", "Internet" } };
		for (final String[] attendu : attendus)
		{
			fenetre.getChamp(attendu[0]).getVue().performClick();
			final ActivityController<Activity> fille = Appli.suivante(accueil.get());
			assertEquals(attendu[1], fille.get().getTitle().toString());
			fille.get().onBackPressed();
			assertTrue(fille.get().isFinishing());
			fille.pause().stop().destroy();
			accueil.resume();
			assertNotNull(fenetre.getChamp(attendu[0]));
		}
	}
}
