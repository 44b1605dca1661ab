package fr.pcsoft.wdjava.framework.f;

import fr.pcsoft.wdjava.framework.exception.FrameworkException;

/**
 * Erreur d'une connexion Bluetooth.
 */
public class a extends FrameworkException
{
	public a(final String pMessage, final String pDetail)
	{
		super(pMessage, pDetail);
	}
}
