package fr.pcsoft.wdjava.api.WDSTD;

import fr.pcsoft.wdjava.framework.WDChaine;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Fonctions WL des dates et heures.
 */
public class WDAPIDate
{
	/**
	 * Date du jour, AAAAMMJJ.
	 */
	public static WDChaine dateSys()
	{
		return new WDChaine(new SimpleDateFormat("yyyyMMdd", Locale.ROOT).format(new Date()));
	}

	/**
	 * Heure, HHMMSSCC (CC : centièmes de seconde).
	 */
	public static WDChaine heureSys()
	{
		// Formats milliseconds and keeps 8 characters, so hundredths are the first two millisecond
		// digits: 14:03:07.459 gives "14030745".
		final String heure = new SimpleDateFormat("HHmmssSSS", Locale.ROOT).format(new Date());
		return new WDChaine(heure.substring(0, 8));
	}
}
