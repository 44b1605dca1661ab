package fr.pcsoft.wdjava.api.WDJava;

import fr.pcsoft.wdjava.framework.exception.ErrorReporter;

/**
 * Fonctions du code Java du projet.
 */
public class WDAPIJava
{
	/**
	 * Signale une erreur survenue dans du code Java.
	 */
	public static void reportError(final String pMessage)
	{
		// Passes straight to ErrorReporter without entering a WL function context.
		ErrorReporter.report(pMessage);
	}
}
