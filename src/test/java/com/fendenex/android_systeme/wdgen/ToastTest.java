/*
 * Opens the toast window from the home screen and clicks position options. For each click it
 * checks the toast's text and gravity and the notification posted with it. It then sets an
 * out-of-range value in code and runs the control's change handler inside a WDContexte, as an
 * event would.
 */
package com.fendenex.android_systeme.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.view.Gravity;
import android.widget.GridLayout;
import android.widget.RadioButton;


import fr.pcsoft.wdjava.framework.projet.WDContexte;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ToastTest
{
	@Test
	public void chaquePositionMontreLeToastLaEtAjouteUneNotification()
	{
		final Activity accueil = Appli.demarrer().get();
		GWDPAndroid_Systeme.ms_Project.mWD_FEN_Accueil.mWD_BTN_Toast.getVue().performClick();
		final Activity activite = Appli.suivante(accueil).get();
		final GWDFFEN_Toast fenetre = GWDPAndroid_Systeme.ms_Project.mWD_FEN_Toast;
		final GridLayout options = (GridLayout) fenetre.mWD_SEL_Position.getVue();
		// Nine radio buttons, one per position; the sixth (index 5) is selected when the window
		// opens, and no toast has been shown yet.
		assertEquals(9, options.getChildCount());
		assertTrue(((RadioButton) options.getChildAt(5)).isChecked());
		assertEquals(0, ShadowToast.shownToastCount());

		final NotificationManager notifications = (NotificationManager) activite.getSystemService(Context.NOTIFICATION_SERVICE);
		options.getChildAt(0).performClick();
		assertEquals("Voici un toast Android.\r\nMultiligne en plus.", ShadowToast.getTextOfLatestToast());
		// The first option places the toast at the top left; the eighth places it at the bottom
		// centre.
		assertEquals(Gravity.LEFT | Gravity.TOP, ShadowToast.getLatestToast().getGravity());
		options.getChildAt(7).performClick();
		assertEquals(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM, ShadowToast.getLatestToast().getGravity());
		assertTrue(((RadioButton) options.getChildAt(7)).isChecked());

		final List<Notification> postees = shadowOf(notifications).getAllNotifications();
		// Each click posts one notification, so two clicks give two, each with the same title and
		// ticker and with default sound, lights and vibration.
		assertEquals(2, postees.size());
		for (final Notification n : postees)
		{
			assertEquals("Nouvelle notification WinDev Mobile", n.extras.getString(Notification.EXTRA_TITLE));
			assertEquals("Nouvelle notification WinDev Mobile", n.tickerText.toString());
			assertEquals(Notification.DEFAULT_SOUND | Notification.DEFAULT_LIGHTS | Notification.DEFAULT_VIBRATE, n.defaults);
		}

		// une valeur hors de 1 à 9 place le toast comme l'option 6
		fenetre.mWD_SEL_Position.setValeur(0);
		// The handler is called directly, between WDContexte.ouvrir and finExecFoncWL.
		final WDContexte contexte = WDContexte.ouvrir("modification", fenetre.mWD_SEL_Position, fenetre);
		fenetre.mWD_SEL_Position.modification();
		contexte.finExecFoncWL();
		// Right and vertically centred, the same gravity as option 6.
		assertEquals(Gravity.RIGHT | Gravity.CENTER_VERTICAL, ShadowToast.getLatestToast().getGravity());
	}
}
