/*
 * Checks the LED and vibration window. The colour combo and the blinking switch shape the
 * notification that the LED button posts, and the off button removes it. Readings from a shadow
 * accelerometer drive the vibrator until a shake ends. Both tests open the window from the home
 * screen through Appli.ouvrir and read the window object from the project's static instance.
 */
package com.fendenex.android_systeme.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.os.Vibrator;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.Spinner;
import android.widget.Toast;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LedEtVibrationTest
{
	private final GWDFFEN_LEDEtVibration mFenetre = GWDPAndroid_Systeme.ms_Project.mWD_FEN_LEDEtVibration;

	@Test
	public void laLEDSAllumeDansLaCouleurChoisie()
	{
		final Activity activite = Appli.ouvrir(a -> a.mWD_BTN_LED).get();
		final Spinner couleurs = (Spinner) ((FrameLayout) mFenetre.mWD_COMBO_Couleur.getVue()).getChildAt(1);
		// The combo holds five colours, with "Bleu" at position 2; before any choice the stored
		// value is "255".
		assertEquals(5, couleurs.getCount());
		assertEquals("Bleu", couleurs.getItemAtPosition(2));
		assertEquals("255", mFenetre.mWD_COMBO_Couleur.getValeurMemorisee().getString());
		couleurs.setSelection(2);
		// The selection change is delivered through the main looper, so the looper must be idled
		// before the stored value changes.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("16711680", mFenetre.mWD_COMBO_Couleur.getValeurMemorisee().getString());

		final NotificationManager notifications = (NotificationManager) activite.getSystemService(Context.NOTIFICATION_SERVICE);
		mFenetre.mWD_BTN_LED.getVue().performClick();
		Notification led = shadowOf(notifications).getAllNotifications().get(0);
		// With blue chosen and blinking off, the light stays on for 3000 ms with no off time, the
		// notification times out after 3000 ms, and its channel carries the same colour.
		assertEquals(0xFF0000FF, led.ledARGB);
		assertEquals(3000, led.ledOnMS);
		assertEquals(0, led.ledOffMS);
		assertEquals(3000, led.getTimeoutAfter());
		assertEquals(0xFF0000FF, notifications.getNotificationChannel(led.getChannelId()).getLightColor());
		assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
		mFenetre.mWD_BTN_LEDEteind.getVue().performClick();
		// The off button clears every notification.
		assertEquals(0, shadowOf(notifications).size());

		((GridLayout) mFenetre.mWD_INT_Clignotante.getVue()).getChildAt(0).performClick();
		mFenetre.mWD_BTN_LED.getVue().performClick();
		led = shadowOf(notifications).getAllNotifications().get(0);
		assertEquals(500, led.ledOnMS);
		assertEquals(500, led.ledOffMS);
	}

	@Test
	public void uneSecousseFaitVibrerJusquaSaFin()
	{
		final SensorManager capteurs = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
		final Sensor accelerometre = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
		shadowOf(capteurs).addSensor(accelerometre);
		final Vibrator vibreur = (Vibrator) RuntimeEnvironment.getApplication().getSystemService(Context.VIBRATOR_SERVICE);
		final ActivityController<Activity> fenetre = Appli.ouvrir(a -> a.mWD_BTN_LED);
		// Each pair is a timestamp in milliseconds and the third acceleration value; setTimestamp
		// takes nanoseconds, hence the factor of 1000000.
		final long[][] mesures = { { 0, 30 }, { 2750, 25 }, { 2800, 10 }, { 3000, 10 } };
		for (int n = 0; n < mesures.length; n++)
		{
			shadowOf(capteurs).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(accelerometre)
					.setValues(new float[] { 0f, 0f, mesures[n][1] }).setTimestamp(mesures[n][0] * 1000000).build(), accelerometre);
			// During the first three readings the vibrator runs with a 60000 ms duration and no
			// toast has appeared. After the fourth reading, at 3000 ms with value 10, it has
			// stopped.
			if (n < 3)
			{
				assertTrue(shadowOf(vibreur).isVibrating());
				assertEquals(60000, shadowOf(vibreur).getMilliseconds());
				assertNull(ShadowToast.getLatestToast());
			}
		}
		assertFalse(shadowOf(vibreur).isVibrating());
		// The end of the shake is announced by a toast.
		assertEquals("Fin de la secousse de 2 secondes.", ShadowToast.getTextOfLatestToast());

		Appli.fermer(fenetre);
		// Closing the window unregisters its accelerometer listener.
		assertTrue(shadowOf(capteurs).getListeners().isEmpty());
	}
}
