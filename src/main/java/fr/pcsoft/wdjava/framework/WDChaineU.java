/*
 * String subclass with no behaviour of its own; its constructors defer to WDChaine.
 */
package fr.pcsoft.wdjava.framework;

/**
 * Chaine Unicode.
 */
public class WDChaineU extends WDChaine
{
	public WDChaineU()
	{
		super();
	}

	public WDChaineU(final String pValeur)
	{
		super(pValeur);
	}
}
