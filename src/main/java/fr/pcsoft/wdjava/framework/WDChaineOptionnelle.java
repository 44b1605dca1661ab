package fr.pcsoft.wdjava.framework;

/**
 * Chaine optionnelle [ "x" ] d'une concaténation : elle n'est ajoutée que si la chaine qu'elle
 * suit ne finit pas déjà par elle, et que si la chaine qu'elle précède ne commence pas par elle.
 */
public class WDChaineOptionnelle extends WDChaine
{
	public WDChaineOptionnelle(final String pValeur)
	{
		super(pValeur);
	}

	@Override
	public WDObjet opPlus(final WDObjet pAutre)
	{
		// [ "x" ] + suite: x is dropped when suite already starts with it, so [ "/" ] + "/a" gives
		// "/a".
		final String suite = pAutre.getString();
		return new WDChaine(suite.startsWith(mValeur) ? suite : mValeur + suite);
	}

	/**
	 * pDebut + [ this ]
	 */
	WDObjet suivre(final String pDebut)
	{
		// Reached from WDObjet.opPlus when the optional string is on the right.
		return new WDChaine(pDebut.endsWith(mValeur) ? pDebut : pDebut + mValeur);
	}
}
