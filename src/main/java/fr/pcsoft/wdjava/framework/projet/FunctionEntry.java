package fr.pcsoft.wdjava.framework.projet;

import android.os.Build;
import android.os.Looper;

import fr.pcsoft.wdjava.framework.exception.ErrorHandler;
import fr.pcsoft.wdjava.framework.exception.WDErreurManager;
import fr.pcsoft.wdjava.framework.ressource.message.WDMSG;

/**
 * Entrée dans une fonction WL.
 */
public class FunctionEntry
{
	/**
	 * Ouvre le contexte de la fonction pNom ; pRAZErreur efface l'erreur précédente.
	 */
	public static WDContexte enter(final String pNom, final boolean pRAZErreur)
	{
		if (pRAZErreur)
		{
			// The previous error is cleared before the new context exists.
			WDErreurManager.effacer();
		}
		return WDContexte.ouvrir(pNom, null, null);
	}

	/**
	 * Idem, pour une fonction qui demande au moins la version d'Android pVersionMin et, si
	 * pThreadUI, d'être appelée depuis le thread de l'interface.
	 */
	public static WDContexte enter(final String pNom, final boolean pRAZErreur, final boolean pThreadUI, final int pVersionMin)
	{
		// The device's API level is compared with pVersionMin, e.g. pVersionMin 26 on an API 24
		// device raises the error.
		if (Build.VERSION.SDK_INT < pVersionMin)
		{
			ErrorHandler.raiseError(WDMSG.formatMessage("%1 demande Android (API %2).", pNom, String.valueOf(pVersionMin)));
		}
		// This check only applies when pThreadUI is set.
		if (pThreadUI && Looper.myLooper() != Looper.getMainLooper())
		{
			ErrorHandler.raiseError(WDMSG.formatMessage("%1 doit être appelée depuis le thread de l'interface.", pNom));
		}
		return enter(pNom, pRAZErreur);
	}
}
