package fr.pcsoft.wdjava;

/**
 * Traces de mise au point du framework (logcat).
 */
public class DebugLog
{
	private static final String TAG = "WDJava";

	public static void log(final String pMessage)
	{
		// Debug level, under the same WDJava tag as Log.error.
		android.util.Log.d(TAG, pMessage);
	}
}
