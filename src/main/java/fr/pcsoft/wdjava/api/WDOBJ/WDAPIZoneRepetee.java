package fr.pcsoft.wdjava.api.WDOBJ;

import fr.pcsoft.wdjava.framework.WDEntier;
import fr.pcsoft.wdjava.framework.ihm.WDZoneRepetee;
import fr.pcsoft.wdjava.framework.projet.FunctionEntry;
import fr.pcsoft.wdjava.framework.projet.WDContexte;

/**
 * Fonctions WL des zones répétées.
 */
public class WDAPIZoneRepetee
{
	/**
	 * Ajoute une ligne (valeurs des attributs séparées par des tabulations).
	 *
	 * @return le numéro de la ligne ajoutée
	 */
	public static WDEntier zoneRepeteeAjoute(final WDZoneRepetee pZone, final String pLigne)
	{
		final WDContexte context = FunctionEntry.enter("ZoneRépétéeAjoute", true);
		try
		{
			// Returns the line number given by ajouterLigne.
			return new WDEntier(pZone.ajouterLigne(pLigne));
		}
		finally
		{
			context.finExecFoncWL();
		}
	}

	/**
	 * Removes every line of the zone inside the usual enter/finExecFoncWL bracket.
	 */
	public static void zoneRepeteeSupprimeTout(final WDZoneRepetee pZone)
	{
		final WDContexte context = FunctionEntry.enter("ZoneRépétéeSupprimeTout", true);
		try
		{
			pZone.supprimerTout();
		}
		finally
		{
			context.finExecFoncWL();
		}
	}
}
