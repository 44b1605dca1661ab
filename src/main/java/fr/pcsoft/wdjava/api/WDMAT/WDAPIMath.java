/*
 * Integer and fractional parts of a WL numeric value, read as a double.
 */
package fr.pcsoft.wdjava.api.WDMAT;

import fr.pcsoft.wdjava.framework.WDEntier;
import fr.pcsoft.wdjava.framework.WDObjet;
import fr.pcsoft.wdjava.framework.WDReel;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Fonctions WL mathématiques.
 */
public class WDAPIMath
{
	/**
	 * Partie entière (vers 0) : -6.8 donne -6.
	 */
	public static WDEntier partieEntiere(final WDObjet pValeur)
	{
		// Values beyond the long range clamp to the long limits, and NaN gives 0.
		return new WDEntier((long) pValeur.getDouble());
	}

	/**
	 * Partie décimale, sans signe : 7.2 et -7.2 donnent 0.2.
	 */
	public static WDReel partieDecimale(final WDObjet pValeur)
	{
		// Double.toString keeps the short decimal form, so 7.2 minus 7 gives exactly 0.2 rather
		// than a binary remainder.
		final BigDecimal v = new BigDecimal(Double.toString(pValeur.getDouble())).abs();
		return new WDReel(v.subtract(v.setScale(0, RoundingMode.DOWN)).doubleValue());
	}
}
