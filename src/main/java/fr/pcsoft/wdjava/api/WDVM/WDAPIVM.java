package fr.pcsoft.wdjava.api.WDVM;

import fr.pcsoft.wdjava.framework.WDChaine;
import fr.pcsoft.wdjava.framework.exception.WDErreurManager;

/**
 * Fonctions WL de la machine virtuelle.
 */
public class WDAPIVM
{
	/**
	 * Message de la dernière erreur, vide sans erreur.
	 */
	public static WDChaine erreurInfo()
	{
		// Last message stored by WDErreurManager.signaler; "" after effacer.
		return new WDChaine(WDErreurManager.getMessage());
	}
}
