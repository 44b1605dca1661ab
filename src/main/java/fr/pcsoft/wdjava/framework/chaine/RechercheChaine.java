package fr.pcsoft.wdjava.framework.chaine;

import java.util.Locale;

/**
 * Recherche d'une occurrence dans une chaine.
 */
public class RechercheChaine
{
	/**
	 * Position (à partir de 0) de la première occurrence de pMotif à partir de pDebut, ou de la
	 * dernière occurrence qui commence au plus tard à pDebut si pArriere ; -1 si aucune.
	 */
	public static int chercherOccurrence(String pChaine, String pMotif, final int pDebut, final boolean pSansCasse, final boolean pArriere)
	{
		if (pSansCasse)
		{
			// Lowercased with Locale.ROOT, so the match does not depend on the device language.
			pChaine = pChaine.toLowerCase(Locale.ROOT);
			pMotif = pMotif.toLowerCase(Locale.ROOT);
		}
		return pArriere ? pChaine.lastIndexOf(pMotif, pDebut) : pChaine.indexOf(pMotif, pDebut);
	}

	/**
	 * Idem, pour une occurrence qui est un mot entier : ni précédée ni suivie d'une lettre ou d'un
	 * chiffre.
	 */
	public static int chercherOccurrenceEtendue(final String pChaine, final String pMotif, int pDebut, final boolean pSansCasse, final boolean pArriere)
	{
		// A start outside the string gives -1 without searching.
		while (pDebut >= 0 && pDebut < pChaine.length())
		{
			final int pos = chercherOccurrence(pChaine, pMotif, pDebut, pSansCasse, pArriere);
			// A match glued to a letter or digit is skipped: "art" in "part art" gives 5.
			if (pos < 0 || (!lettre(pChaine, pos - 1) && !lettre(pChaine, pos + pMotif.length())))
			{
				return pos;
			}
			// Steps one position, so overlapping matches are still tried.
			pDebut = pArriere ? pos - 1 : pos + 1;
		}
		return -1;
	}

	private static boolean lettre(final String pChaine, final int pPosition)
	{
		return pPosition >= 0 && pPosition < pChaine.length() && Character.isLetterOrDigit(pChaine.charAt(pPosition));
	}
}
