/*
 * String subclass that adds no behaviour; both constructors defer to WDChaine.
 */
package fr.pcsoft.wdjava.framework;

/**
 * Chaine ANSI.
 */
public class WDChaineA extends WDChaine
{
	public WDChaineA()
	{
		super();
	}

	public WDChaineA(final String pValeur)
	{
		super(pValeur);
	}
}
