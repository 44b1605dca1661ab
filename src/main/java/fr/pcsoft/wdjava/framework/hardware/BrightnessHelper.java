package fr.pcsoft.wdjava.framework.hardware;

import android.app.Activity;
import android.provider.Settings;
import android.view.WindowManager;

import fr.pcsoft.wdjava.framework.ihm.activite.ActivityTracker;

/**
 * Luminosité de l'écran, en pourcentage : celle de la fenêtre en cours et le réglage de
 * l'appareil (Settings.System).
 */
public class BrightnessHelper
{
	private static Activity activite()
	{
		return ActivityTracker.getCurrentActivity();
	}

	/**
	 * Le réglage automatique de la luminosité est-il actif ?
	 */
	public static boolean isAutomatic()
	{
		// A missing setting reads as manual.
		return Settings.System.getInt(activite().getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE,
				Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL) == Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC;
	}

	/**
	 * Active ou désactive le réglage automatique.
	 */
	public static void setAutomatic(final boolean pAuto)
	{
		Settings.System.putInt(activite().getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE,
				pAuto ? Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC : Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
	}

	/**
	 * Fixe la luminosité (0 à 100) ; -1 passe en réglage automatique.
	 */
	public static void setLevel(final int pPourcentage)
	{
		final Activity activite = activite();
		final WindowManager.LayoutParams attributs = activite.getWindow().getAttributes();
		// A negative value returns to automatic mode and removes the window's override.
		if (pPourcentage < 0)
		{
			setAutomatic(true);
			attributs.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE;
		}
		else
		{
			// Values above 100 are capped. The device setting runs from 0 to 255, so 50 writes
			// round(127.5) = 128 and the window gets 0.5.
			final int p = Math.min(100, pPourcentage);
			setAutomatic(false);
			// Writing Settings.System requires the WRITE_SETTINGS permission.
			Settings.System.putInt(activite.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, Math.round(p * 255 / 100f));
			attributs.screenBrightness = p / 100f;
		}
		// Changes to the attributes take effect only once they are set back on the window.
		activite.getWindow().setAttributes(attributs);
	}

	/**
	 * Luminosité du réglage de l'appareil (0 à 100).
	 */
	public static int getLevel()
	{
		// An unset value defaults to 255, which reads as 100. A setting of 128 reads back as
		// round(50.2) = 50.
		return Math.round(Settings.System.getInt(activite().getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 255) * 100 / 255f);
	}
}
