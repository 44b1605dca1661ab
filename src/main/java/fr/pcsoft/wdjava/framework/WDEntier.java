/*
 * Integer value held as a long; it counts as numeric through isEntier.
 */
package fr.pcsoft.wdjava.framework;

/**
 * Variable entier.
 */
public class WDEntier extends WDObjet
{
	private long mValeur;

	public WDEntier()
	{
		this(0);
	}

	public WDEntier(final long pValeur)
	{
		mValeur = pValeur;
	}

	@Override
	public boolean isEntier()
	{
		return true;
	}

	@Override
	public String getString()
	{
		return Long.toString(mValeur);
	}

	@Override
	public double getDouble()
	{
		return mValeur;
	}

	@Override
	public long getLong()
	{
		return mValeur;
	}

	@Override
	public void setValeur(final WDObjet pValeur)
	{
		// Assignment goes through getLong, so a WDReel 2.9 stores 2 and "abc" stores 0.
		mValeur = pValeur.getLong();
	}
}
