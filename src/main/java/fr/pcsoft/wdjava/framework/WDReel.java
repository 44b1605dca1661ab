/*
 * Real value held as a double; it writes itself through formater, so 2.0 reads as "2".
 */
package fr.pcsoft.wdjava.framework;

/**
 * Variable réel.
 */
public class WDReel extends WDObjet
{
	private double mValeur;

	public WDReel(final double pValeur)
	{
		mValeur = pValeur;
	}

	@Override
	public boolean isNumerique()
	{
		return true;
	}

	@Override
	public String getString()
	{
		return formater(mValeur);
	}

	@Override
	public double getDouble()
	{
		return mValeur;
	}

	@Override
	public void setValeur(final WDObjet pValeur)
	{
		// Any value converts through getDouble, so "abc" stores 0.
		mValeur = pValeur.getDouble();
	}
}
