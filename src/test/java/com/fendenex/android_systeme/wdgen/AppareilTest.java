/*
 * Tests the device-settings windows, each built straight from its activity class rather than
 * through the launcher. The first test checks that the hub window's three buttons start the
 * brightness, volume and LED windows, in that order. The brightness test sets the system
 * brightness before the window opens and checks the label, the stored setting and the window's own
 * brightness as the buttons change it, then checks the automatic mode. The volume test sets three
 * stream volumes, checks each label, changes them with the buttons and calls the WDAPIHardware
 * volume functions directly. Each window object is read from GWDPAndroid_Systeme.ms_Project after
 * setup.
 */
package com.fendenex.android_systeme.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.media.AudioManager;
import android.provider.Settings;
import android.widget.TextView;

import fr.pcsoft.wdjava.api.WDOBJ.WDAPIHardware;
import fr.pcsoft.wdjava.framework.ihm.WDAbstractChamp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppareilTest
{
	/**
	 * Reads the text of a field whose view is a TextView; any other view type fails the cast.
	 */
	private static String texte(final WDAbstractChamp pChamp)
	{
		return ((TextView) pChamp.getVue()).getText().toString();
	}

	@Test
	public void leCentreOuvreSesTroisFenetres()
	{
		final Activity activite = Robolectric.buildActivity(GWDFFEN_Appareil.WDActiviteFenetre.class).setup().get();
		final GWDFFEN_Appareil fenetre = GWDPAndroid_Systeme.ms_Project.mWD_FEN_Appareil;
		assertEquals("Gestion de l'appareil", activite.getTitle().toString());
		final WDAbstractChamp[] boutons = { fenetre.mWD_BTN_Luminosite, fenetre.mWD_BTN_Volume, fenetre.mWD_BTN_LED };
		final Class<?>[] fenetres = { GWDFFEN_Luminosite.WDActiviteFenetre.class, GWDFFEN_Volume.WDActiviteFenetre.class,
				GWDFFEN_LEDEtVibration.WDActiviteFenetre.class };
		for (int n = 0; n < boutons.length; n++)
		{
			boutons[n].getVue().performClick();
			// getNextStartedActivity removes each intent it returns, so every click is matched
			// with the window it started, in click order.
			assertEquals(fenetres[n].getName(), shadowOf(activite).getNextStartedActivity().getComponent().getClassName());
		}
	}

	@Test
	public void laLuminositeMonteBaisseEtPasseEnAutomatique()
	{
		final ContentResolver reglages = RuntimeEnvironment.getApplication().getContentResolver();
		// Set before setup, so the label computed when the window opens starts from 64 on
		// Android's 0 to 255 brightness scale.
		Settings.System.putInt(reglages, Settings.System.SCREEN_BRIGHTNESS, 64);
		final Activity activite = Robolectric.buildActivity(GWDFFEN_Luminosite.WDActiviteFenetre.class).setup().get();
		final GWDFFEN_Luminosite fenetre = GWDPAndroid_Systeme.ms_Project.mWD_FEN_Luminosite;
		assertEquals("25", texte(fenetre.mWD_LIB_Luminosite));
		fenetre.mWD_BTN_Moins.getVue().performClick();
		assertEquals("15", texte(fenetre.mWD_LIB_Luminosite));
		fenetre.mWD_BTN_Moins.getVue().performClick();
		assertEquals("10", texte(fenetre.mWD_LIB_Luminosite));
		// After two decreases the stored setting is 26 and the window brightness is 0.1, so the
		// test expects both the system setting and the current window to change.
		assertEquals(26, Settings.System.getInt(reglages, Settings.System.SCREEN_BRIGHTNESS, -1));
		assertEquals(0.1f, activite.getWindow().getAttributes().screenBrightness, 0.001);
		// Ten increases from 10 are more than enough, so the test expects the level to stop at
		// "100", with the setting at 255, the top of the scale.
		for (int n = 0; n < 10; n++)
		{
			fenetre.mWD_BTN_Plus.getVue().performClick();
		}
		assertEquals("100", texte(fenetre.mWD_LIB_Luminosite));
		assertEquals(255, Settings.System.getInt(reglages, Settings.System.SCREEN_BRIGHTNESS, -1));
		// The plus and minus buttons leave the brightness in manual mode.
		assertFalse(WDAPIHardware.luminositeAuto().getBoolean());

		fenetre.mWD_BTN_Auto.getVue().performClick();
		assertEquals("Auto", texte(fenetre.mWD_LIB_Luminosite));
		assertEquals(Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC, Settings.System.getInt(reglages, Settings.System.SCREEN_BRIGHTNESS_MODE, -1));
		assertTrue(WDAPIHardware.luminositeAuto().getBoolean());
		WDAPIHardware.luminositeAuto(false);
		assertFalse(WDAPIHardware.luminositeAuto().getBoolean());
	}

	@Test
	public void leVolumeDeChaqueFlux()
	{
		final AudioManager audio = (AudioManager) RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE);
		// All three streams start at raw volume 7 before the window opens; ringer shows "100"
		// while media shows "47", so a label does not simply copy the raw level.
		audio.setStreamVolume(AudioManager.STREAM_MUSIC, 7, 0);
		audio.setStreamVolume(AudioManager.STREAM_RING, 7, 0);
		audio.setStreamVolume(AudioManager.STREAM_ALARM, 7, 0);
		final Activity activite = Robolectric.buildActivity(GWDFFEN_Volume.WDActiviteFenetre.class).setup().get();
		final GWDFFEN_Volume fenetre = GWDPAndroid_Systeme.ms_Project.mWD_FEN_Volume;
		assertEquals("100", texte(fenetre.mWD_LIB_Volume_Sonnerie));
		assertEquals("47", texte(fenetre.mWD_LIB_Volume_Medias));

		// One step changes the raw volume by 1: ringer 7 to 6 shows "86", media 7 to 8 shows "53",
		// and the untouched alarm stays at "100".
		fenetre.mWD_BTN_Moins_Sonnerie.getVue().performClick();
		assertEquals(6, audio.getStreamVolume(AudioManager.STREAM_RING));
		assertEquals("86", texte(fenetre.mWD_LIB_Volume_Sonnerie));
		fenetre.mWD_BTN_Plus_Medias.getVue().performClick();
		assertEquals(8, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
		assertEquals("53", texte(fenetre.mWD_LIB_Volume_Medias));
		assertEquals("100", texte(fenetre.mWD_LIB_Volume_Alarmes));

		// The call returns 20 and sets raw media volume to 3; with stream 9 the call returns -1.
		assertEquals(20, WDAPIHardware.volumeModifie(20, AudioManager.STREAM_MUSIC, 1).getInt());
		assertEquals(3, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
		assertEquals(-1, WDAPIHardware.volumeModifie(20, 9).getInt());
		// Setting the window's volume-button stream also sets the activity's volumeControlStream,
		// and the one-argument form reads that stream back.
		assertTrue(WDAPIHardware.volumeBoutonPhysique(fenetre, AudioManager.STREAM_MUSIC).getBoolean());
		assertEquals(AudioManager.STREAM_MUSIC, activite.getVolumeControlStream());
		assertEquals(AudioManager.STREAM_MUSIC, WDAPIHardware.volumeBoutonPhysique(fenetre).getInt());
	}
}
