package fr.pcsoft.wdjava.api.WDVM;

import fr.pcsoft.wdjava.framework.WDChaine;
import fr.pcsoft.wdjava.framework.WDObjet;

/**
 * Fonctions WL des chaines.
 */
public class WDAPIChaine
{
	/**
	 * pRang-ième chaine (à partir de 1) de pChaine découpée par pSeparateur ; vide au-delà de la
	 * dernière.
	 */
	public static WDChaine extraitChaine(final WDObjet pChaine, final int pRang, final WDObjet pSeparateur)
	{
		final String chaine = pChaine.getString();
		final String separateur = pSeparateur.getString();
		int debut = 0;
		// Skips pRang - 1 separators. A missing or empty separator gives "". For example "a;b;c",
		// 2, ";" gives "b".
		for (int n = 1; n < pRang; n++)
		{
			final int pos = chaine.indexOf(separateur, debut);
			if (pos < 0 || separateur.length() == 0)
			{
				return new WDChaine("");
			}
			debut = pos + separateur.length();
		}
		// With an empty separator, rank 1 returns the whole string. A rank below 1 returns "".
		final int fin = separateur.length() == 0 ? -1 : chaine.indexOf(separateur, debut);
		return new WDChaine(pRang < 1 ? "" : chaine.substring(debut, fin < 0 ? chaine.length() : fin));
	}
}
