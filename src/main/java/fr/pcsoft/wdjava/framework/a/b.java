package fr.pcsoft.wdjava.framework.a;

import fr.pcsoft.wdjava.framework.exception.FrameworkException;

/**
 * Erreur d'accès au matériel (capteurs, écran, son).
 */
public class b extends FrameworkException
{
	public b(final String pMessage)
	{
		super(pMessage);
	}
}
