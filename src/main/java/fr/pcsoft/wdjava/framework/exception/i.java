package fr.pcsoft.wdjava.framework.exception;

/**
 * Erreur WL : arrête le traitement en cours.
 */
public class i extends RuntimeException
{
	public i(final String pMessage)
	{
		super(pMessage);
	}
}
