package fr.pcsoft.wdjava.framework.exception;

public class ErrorHandler
{
	/**
	 * Déclenche une erreur WL : le message devient celui de ErreurInfo et le traitement s'arrête.
	 */
	public static void raiseError(final String pMessage)
	{
		// The message is recorded before the throw, so ErreurInfo still sees it after the
		// exception unwinds.
		WDErreurManager.signaler(null, pMessage, "");
		throw new WDException(pMessage);
	}
}
