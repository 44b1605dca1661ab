package fr.pcsoft.wdjava.framework.exception;

/**
 * Erreur WL : arrête le traitement en cours.
 */
public class WDException extends RuntimeException
{
	public WDException(final String pMessage)
	{
		// Unchecked, so it unwinds through WL code that declares no throws clause.
		super(pMessage);
	}
}
