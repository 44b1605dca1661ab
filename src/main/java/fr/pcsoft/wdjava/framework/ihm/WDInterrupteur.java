package fr.pcsoft.wdjava.framework.ihm;

/**
 * Interrupteur : options cochées indépendamment ; sa valeur a le bit n-1 à 1 quand l'option n est
 * cochée (vrai pour un interrupteur d'une option cochée).
 */
public class WDInterrupteur extends WDSelecteur
{
	@Override
	protected boolean isCochee(final int pIndice)
	{
		return (mValeur & (1 << pIndice)) != 0;
	}

	@Override
	protected void cocher(final int pIndice)
	{
		// XOR toggles the option's bit. With options 1 and 3 checked, the value is 5.
		mValeur ^= 1 << pIndice;
	}
}
