package fr.pcsoft.wdjava.api.WDOBJ;

import fr.pcsoft.wdjava.framework.WDEntier;
import fr.pcsoft.wdjava.framework.ihm.WDCombo;
import fr.pcsoft.wdjava.framework.projet.FunctionEntry;
import fr.pcsoft.wdjava.framework.projet.WDContexte;

/**
 * Fonctions WL des listes et combos.
 */
public class WDAPIListe
{
	/**
	 * Ajoute un élément (et sa valeur mémorisée, entourée par gLien).
	 *
	 * @return le numéro de l'élément ajouté
	 */
	public static WDEntier listeAjoute(final WDCombo pListe, final String pElement)
	{
		final WDContexte context = FunctionEntry.enter("ListeAjoute", true);
		try
		{
			// The element number comes from ajouterElement. finExecFoncWL still runs after that
			// value is computed.
			return new WDEntier(pListe.ajouterElement(pElement));
		}
		finally
		{
			context.finExecFoncWL();
		}
	}
}
