/*
 * Checked exception for socket connection errors, carrying a message and, optionally, a technical
 * detail handed to FrameworkException.
 */
package fr.pcsoft.wdjava.connection;

import fr.pcsoft.wdjava.framework.exception.FrameworkException;

/**
 * Erreur d'une connexion (socket).
 */
public class ConnectionException extends FrameworkException
{
	public ConnectionException(final String pMessage)
	{
		super(pMessage);
	}

	public ConnectionException(final String pMessage, final String pDetail)
	{
		super(pMessage, pDetail);
	}
}
