package fr.pcsoft.wdjava.api.WDSTD;

import fr.pcsoft.wdjava.framework.WDChaine;
import fr.pcsoft.wdjava.framework.ihm.activite.ActivityTracker;

/**
 * Fonctions WL du système.
 */
public class WDAPISys
{
	/**
	 * Dossier de l'application sur la carte de stockage.
	 */
	public static WDChaine sysRepCarteStockage()
	{
		// The app's external files folder, taken from the current activity.
		return new WDChaine(ActivityTracker.getCurrentActivity().getExternalFilesDir(null).getAbsolutePath());
	}
}
