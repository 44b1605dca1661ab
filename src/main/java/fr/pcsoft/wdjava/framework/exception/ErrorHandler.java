package fr.pcsoft.wdjava.framework.exception;

public class ErrorHandler
{
	/**
	 * Déclenche une erreur WL : le message devient celui de ErreurInfo et le traitement s'arrête.
	 */
	public static void raiseError(final String pMessage)
	{
		WDErreurManager.a(null, pMessage, "");
		throw new i(pMessage);
	}
}
