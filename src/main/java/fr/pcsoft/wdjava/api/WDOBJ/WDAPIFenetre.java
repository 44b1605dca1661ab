package fr.pcsoft.wdjava.api.WDOBJ;

import android.app.AlertDialog;

import fr.pcsoft.wdjava.framework.ihm.WDFenetre;
import fr.pcsoft.wdjava.framework.ihm.activite.ActivityTracker;
import fr.pcsoft.wdjava.framework.projet.FunctionEntry;
import fr.pcsoft.wdjava.framework.projet.WDContexte;

/**
 * Fonctions WL des fenêtres.
 */
public class WDAPIFenetre
{
	/**
	 * Ouvre une fenêtre fille de la fenêtre en cours.
	 */
	public static void ouvreFille(final WDFenetre pFenetre)
	{
		// Every WL function is bracketed by FunctionEntry.enter and a finally that calls
		// finExecFoncWL, so the context ends even when the call throws.
		final WDContexte context = FunctionEntry.enter("OuvreFille", true);
		try
		{
			pFenetre.lancer(ActivityTracker.getCurrentActivity());
		}
		finally
		{
			context.finExecFoncWL();
		}
	}

	/**
	 * Affiche un message d'information.
	 */
	public static void info(final String pMessage)
	{
		final WDContexte context = FunctionEntry.enter("Info", true);
		try
		{
			afficherMessage("", pMessage, android.R.drawable.ic_dialog_info);
		}
		finally
		{
			context.finExecFoncWL();
		}
	}

	/**
	 * Boîte de message avec un bouton OK, sur la fenêtre en cours.
	 */
	static void afficherMessage(final String pTitre, final String pMessage, final int pIcone)
	{
		// WL text uses CR LF and is shown with LF only. The single OK button has no listener, and
		// show() returns without waiting for the user.
		new AlertDialog.Builder(ActivityTracker.getCurrentActivity()).setTitle(pTitre).setIcon(pIcone)
				.setMessage(pMessage.replace("\r\n", "\n")).setPositiveButton(android.R.string.ok, null).show();
	}
}
