package fr.pcsoft.wdjava.framework.exception;

import fr.pcsoft.wdjava.framework.projet.WDContexte;

/**
 * Dernière erreur non fatale d'une fonction WL, lue par ErreurInfo.
 */
public class WDErreurManager
{
	/**
	 * One static message for the whole process. Each signaler replaces the previous one.
	 */
	private static String ms_message = "";

	/**
	 * Erreur de la fonction exécutée dans pContexte (null hors d'une fonction).
	 */
	public static void signaler(final WDContexte pContexte, final String pMessage, final String pDetail)
	{
		final StringBuilder sb = new StringBuilder();
		// The format is "Nom : message", then CR LF and the detail when there is one.
		if (pContexte != null && pContexte.getNom().length() > 0)
		{
			sb.append(pContexte.getNom()).append(" : ");
		}
		sb.append(pMessage == null ? "" : pMessage);
		if (pDetail != null && pDetail.length() > 0)
		{
			sb.append("\r\n").append(pDetail);
		}
		ms_message = sb.toString();
	}

	/**
	 * Erreur décrite par plusieurs lignes.
	 */
	public static void signaler(final String[] pMessages)
	{
		// Lines are joined with CR LF, with no context and no detail.
		signaler(null, String.join("\r\n", pMessages), "");
	}

	/**
	 * Efface la dernière erreur.
	 */
	public static void effacer()
	{
		ms_message = "";
	}

	public static String getMessage()
	{
		return ms_message;
	}
}
