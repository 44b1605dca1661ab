/*
 * Feeds fake accelerometer and orientation readings to the SensorManager shadow and checks how the
 * accelerometer game and the compass windows react. appareil registers both sensors before each
 * test, so a window can find them when it opens. envoyer delivers one event to the listeners
 * registered for a sensor. Each test also checks that the listeners are removed, by closing the
 * window or by capteurTermine, and that later events then change nothing.
 */
package com.fendenex.android_systeme.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;


import fr.pcsoft.wdjava.api.WDCOM.WDAPICapteur;
import fr.pcsoft.wdjava.framework.ihm.WDAbstractChamp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

@RunWith(RobolectricTestRunner.class)
public class CapteursTest
{
	private SensorManager mCapteurs;
	private Sensor mAccelerometre, mOrientation;

	@Before
	public void appareil()
	{
		mCapteurs = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
		mAccelerometre = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
		mOrientation = ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION);
		shadowOf(mCapteurs).addSensor(mAccelerometre);
		shadowOf(mCapteurs).addSensor(mOrientation);
	}

	private void envoyer(final Sensor pCapteur, final float... pValeurs)
	{
		// Only listeners registered at that moment get the event; once they are gone the call has
		// no effect on the window.
		shadowOf(mCapteurs).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(pCapteur).setValues(pValeurs).build(), pCapteur);
	}

	private static String saisie(final WDAbstractChamp pChamp)
	{
		// The edit text is the second child of the FrameLayout behind the entry field.
		return ((EditText) ((FrameLayout) pChamp.getVue()).getChildAt(1)).getText().toString();
	}

	private static String texte(final WDAbstractChamp pChamp)
	{
		return ((TextView) pChamp.getVue()).getText().toString();
	}

	@Test
	public void leJeuDeLAccelerometre()
	{
		final ActivityController<Activity> fenetre = Appli.ouvrir(a -> a.mWD_BTN_Accelerometre);
		final GWDFFEN_Accelerometre jeu = GWDPAndroid_Systeme.ms_Project.mWD_FEN_Accelerometre;
		final ProgressBar jauge = (ProgressBar) jeu.mWD_JAUGE_Puissance.getVue();
		// Opening the game window registers exactly one listener.
		assertEquals(1, shadowOf(mCapteurs).getListeners().size());

		envoyer(mAccelerometre, 1.5f, -2.25f, 7.2f);
		// The values fill the fields in order: the first goes to vertical, the second to
		// longitudinal, the third to lateral.
		assertEquals("1.5", saisie(jeu.mWD_SAI_Vertical));
		assertEquals("-2.25", saisie(jeu.mWD_SAI_Longitudinal));
		assertEquals("7.2", saisie(jeu.mWD_SAI_Lateral));
		// A lateral reading of 7.2 sets the gauge to 35, shown as "35/100" with the comment "Pas
		// mal".
		assertEquals(35, jauge.getProgress());
		assertEquals("35/100", texte(jeu.mWD_LIB_Note));
		assertEquals("Pas mal", texte(jeu.mWD_LIB_Commentaire));

		// une lecture plus faible laisse la jauge
		envoyer(mAccelerometre, 1.5f, -2.25f, -0.8f);
		// The lateral field shows the size of the value: -0.8 is displayed as "0.8", while the
		// other fields keep their sign.
		assertEquals("0.8", saisie(jeu.mWD_SAI_Lateral));
		assertEquals(35, jauge.getProgress());
		assertEquals("35/100", texte(jeu.mWD_LIB_Note));

		// Recommencer remet la jauge et le record à 0
		jeu.mWD_BTN_Reinitialiser.getVue().performClick();
		assertEquals(0, jauge.getProgress());
		// After the reset a reading of -14.5 counts by its size and sets the gauge to 70.
		envoyer(mAccelerometre, 0f, 0f, -14.5f);
		assertEquals(70, jauge.getProgress());
		assertEquals("Excellent!!!", texte(jeu.mWD_LIB_Commentaire));
		envoyer(mAccelerometre, 0f, 0f, 3.5f);
		// The weaker 3.5 that follows leaves the note at 70.
		assertEquals("70/100", texte(jeu.mWD_LIB_Note));

		// fenêtre fermée : plus de détection
		Appli.fermer(fenetre);
		assertTrue(shadowOf(mCapteurs).getListeners().isEmpty());
		envoyer(mAccelerometre, 0f, 0f, 19f);
		assertEquals(70, jauge.getProgress());
		// The field still shows 3.5, the last reading before closing, because the 19 was not
		// received.
		assertEquals("3.5", saisie(jeu.mWD_SAI_Lateral));
	}

	@Test
	public void laBoussoleTourneAvecLeCap()
	{
		final ActivityController<Activity> fenetre = Appli.ouvrir(a -> a.mWD_BTN_Boussole);
		final GWDFFEN_Boussole boussole = GWDPAndroid_Systeme.ms_Project.mWD_FEN_Boussole;
		envoyer(mOrientation, 90f, 10f, 0f);
		// A heading of 90 turns the arrow to 270, and 300 further down gives 60: the rotation is
		// 360 minus the heading.
		assertEquals(270f, boussole.mWD_IMG_Fleche.getVue().getRotation(), 0.01);
		// Index 1 returns the first value of the last orientation event, here 90.
		assertEquals(90, WDAPICapteur.capteurRecupereOrientation(1).getInt());
		// moins de 3 degrés : pas d'appel
		envoyer(mOrientation, 91f, 40f, 0f);
		// 91 is within 3 degrees of 90, so the arrow stays at 270 even though the second value
		// went from 10 to 40.
		assertEquals(270f, boussole.mWD_IMG_Fleche.getVue().getRotation(), 0.01);
		envoyer(mOrientation, 300f, 0f, 0f);
		assertEquals(60f, boussole.mWD_IMG_Fleche.getVue().getRotation(), 0.01);

		// Stopping the sensors through the API removes the listeners while the window is still
		// open; the window is closed only afterwards.
		WDAPICapteur.capteurTermine();
		assertTrue(shadowOf(mCapteurs).getListeners().isEmpty());
		envoyer(mOrientation, 0f, 0f, 0f);
		assertEquals(60f, boussole.mWD_IMG_Fleche.getVue().getRotation(), 0.01);
		Appli.fermer(fenetre);
		assertTrue(fenetre.get().isDestroyed());
	}
}
