package fr.pcsoft.wdjava.framework.exception;

import fr.pcsoft.wdjava.DebugLog;

public class ErrorReporter
{
	/**
	 * Signale une erreur non bloquante : elle est tracée et devient celle de ErreurInfo.
	 */
	public static void report(final String pMessage)
	{
		// Does not throw: the caller carries on once the message is logged and recorded.
		DebugLog.log(pMessage);
		WDErreurManager.signaler(null, pMessage, "");
	}
}
