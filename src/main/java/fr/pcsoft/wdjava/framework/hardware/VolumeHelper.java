package fr.pcsoft.wdjava.framework.hardware;

import android.content.Context;
import android.media.AudioManager;

import fr.pcsoft.wdjava.framework.ihm.IWDElementActivite;
import fr.pcsoft.wdjava.framework.ihm.activite.ActivityTracker;
import fr.pcsoft.wdjava.framework.ressource.message.WDMSG;

/**
 * Volume des flux audio, en pourcentage. Les flux sont ceux d'Android : 0 appels, 1 système, 2
 * sonnerie, 3 médias, 4 alarmes, 5 notifications.
 */
public class VolumeHelper
{
	private static AudioManager audio()
	{
		return (AudioManager) ActivityTracker.getCurrentActivity().getSystemService(Context.AUDIO_SERVICE);
	}

	private static void verifierFlux(final int pFlux) throws HardwareException
	{
		// Accepts 0 to 5, from STREAM_VOICE_CALL to STREAM_NOTIFICATION.
		if (pFlux < AudioManager.STREAM_VOICE_CALL || pFlux > AudioManager.STREAM_NOTIFICATION)
		{
			throw new HardwareException(WDMSG.formatMessage("Flux audio %1 inconnu.", String.valueOf(pFlux)));
		}
	}

	/**
	 * Volume d'un flux : en pourcentage, ou son niveau dans l'échelle du flux si pNiveau.
	 */
	public static int getVolume(final int pFlux, final boolean pNiveau) throws HardwareException
	{
		verifierFlux(pFlux);
		final AudioManager audio = audio();
		final int niveau = audio.getStreamVolume(pFlux);
		// With a maximum of 15, level 7 gives round(46.7) = 47 percent.
		return pNiveau ? niveau : Math.round(niveau * 100f / audio.getStreamMaxVolume(pFlux));
	}

	/**
	 * Fixe le volume d'un flux (0 à 100) ; -1 le monte d'un cran, -2 le baisse d'un cran. Le
	 * réglage de volume du système s'affiche si pFenetreAffichage n'est pas 0.
	 *
	 * @return le nouveau volume, en pourcentage
	 */
	public static int setVolume(final int pPourcentage, final int pFlux, final int pFenetreAffichage) throws HardwareException
	{
		verifierFlux(pFlux);
		final AudioManager audio = audio();
		final int max = audio.getStreamMaxVolume(pFlux);
		// -1 and -2 step one level from the current one. Other percentages above 100 count as 100
		// and are scaled: 50 percent of 15 gives round(7.5) = 8.
		final int niveau = pPourcentage == -1 ? audio.getStreamVolume(pFlux) + 1
				: pPourcentage == -2 ? audio.getStreamVolume(pFlux) - 1 : Math.round(Math.min(100, pPourcentage) * max / 100f);
		// The level is clamped to 0..max. Stepping past either end, or any other negative
		// percentage, stays in range.
		audio.setStreamVolume(pFlux, Math.max(0, Math.min(max, niveau)), pFenetreAffichage != 0 ? AudioManager.FLAG_SHOW_UI : 0);
		// Read back, so the result shows the rounding: asking 50 with a maximum of 15 returns 53.
		return getVolume(pFlux, false);
	}

	/**
	 * Flux que règlent les boutons de volume de l'appareil dans la fenêtre.
	 */
	public static int getButtonStream(final IWDElementActivite pFenetre)
	{
		// Android returns USE_DEFAULT_STREAM_TYPE when the activity has never set a stream.
		return pFenetre.getActivite().getVolumeControlStream();
	}

	/**
	 * Fait régler le flux pFlux par les boutons de volume de l'appareil dans la fenêtre.
	 */
	public static void setButtonStream(final IWDElementActivite pFenetre, final int pFlux) throws HardwareException
	{
		verifierFlux(pFlux);
		pFenetre.getActivite().setVolumeControlStream(pFlux);
	}
}
