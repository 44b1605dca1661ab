/*
 * Boolean value held as one flag; because it counts as an integer, it reads as 1 or 0 and takes
 * part in integer arithmetic.
 */
package fr.pcsoft.wdjava.framework;

/**
 * Variable booléen (1 pour vrai, 0 pour faux en numérique).
 */
public class WDBooleen extends WDObjet
{
	private boolean mValeur;

	public WDBooleen()
	{
		this(false);
	}

	public WDBooleen(final boolean pValeur)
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
		return mValeur ? "1" : "0";
	}

	@Override
	public double getDouble()
	{
		return mValeur ? 1 : 0;
	}

	@Override
	public boolean getBoolean()
	{
		return mValeur;
	}

	@Override
	public void setValeur(final WDObjet pValeur)
	{
		// Any value converts through getBoolean, so the string "0.5" assigns true.
		mValeur = pValeur.getBoolean();
	}
}
