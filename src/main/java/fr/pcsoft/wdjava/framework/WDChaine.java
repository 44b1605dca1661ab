/*
 * Text value that turns a null into an empty string, both on construction and on assignment.
 */
package fr.pcsoft.wdjava.framework;

/**
 * Variable chaine.
 */
public class WDChaine extends WDObjet
{
	protected String mValeur;

	public WDChaine()
	{
		this("");
	}

	public WDChaine(final String pValeur)
	{
		mValeur = pValeur == null ? "" : pValeur;
	}

	@Override
	public String getString()
	{
		return mValeur;
	}

	@Override
	public void setValeur(final WDObjet pValeur)
	{
		// Numbers are stored as their text form, so a WDReel 2.0 becomes "2".
		mValeur = pValeur.getString();
	}

	@Override
	public void setValeur(final String pValeur)
	{
		mValeur = pValeur == null ? "" : pValeur;
	}
}
