package fr.pcsoft.wdjava.framework.ressource.message;

/**
 * Messages du framework. Un message est désigné par son texte ; %1, %2... y sont remplacés par
 * les paramètres.
 */
public class WDMSG
{
	public static String getMessage(final String pMessage)
	{
		return pMessage == null ? "" : pMessage;
	}

	public static String formatMessage(final String pMessage, final String... pParametres)
	{
		String s = getMessage(pMessage);
		// Replaced from the highest number down, so %1 does not eat the start of %10: with 10
		// parameters, "%10" gets the tenth, not the first followed by "0".
		for (int n = pParametres.length; n >= 1; n--)
		{
			s = s.replace("%" + n, pParametres[n - 1] == null ? "" : pParametres[n - 1]);
		}
		return s;
	}
}
