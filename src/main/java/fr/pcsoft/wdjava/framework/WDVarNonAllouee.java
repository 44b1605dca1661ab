package fr.pcsoft.wdjava.framework;

/**
 * Variable pas encore allouée : la lire donne une valeur vide, lui affecter une valeur est une
 * erreur.
 */
public final class WDVarNonAllouee extends WDObjet
{
	/**
	 * One shared instance. Assignment falls through to WDObjet.setValeur, which raises an error.
	 */
	public static final WDVarNonAllouee ref = new WDVarNonAllouee();

	private WDVarNonAllouee()
	{
	}

	@Override
	public String getString()
	{
		return "";
	}
}
