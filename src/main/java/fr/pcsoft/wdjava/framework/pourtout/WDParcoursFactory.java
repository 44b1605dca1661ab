package fr.pcsoft.wdjava.framework.pourtout;

import fr.pcsoft.wdjava.framework.WDObjet;
import fr.pcsoft.wdjava.framework.pourtout.chaine.WDParcoursSousChaine;

/**
 * Builds the iterators run by POUR TOUT loops.
 */
public class WDParcoursFactory
{
	/**
	 * POUR TOUTE CHAINE pVariable DE pChaine SEPAREE PAR pSeparateur ; pSens 2 parcourt du début
	 * vers la fin.
	 */
	public static IWDParcours pourTouteSousChaine(final WDObjet pVariable, final String pChaine, final String pSeparateur, final int pSens)
	{
		// Separator and direction are passed as they are.
		return WDParcoursSousChaine.pourTout(pVariable, pChaine, pSeparateur, pSens);
	}
}
