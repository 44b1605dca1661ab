package fr.pcsoft.wdjava;

/**
 * Journal des erreurs du framework (logcat).
 */
public class Log
{
	private static final String TAG = "WDJava";

	public static void error(final String pMessage, final Throwable pErreur)
	{
		// Error level; logcat appends the stack trace of pErreur.
		android.util.Log.e(TAG, pMessage, pErreur);
	}
}
