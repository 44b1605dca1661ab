/*
 * Checked exception for Bluetooth connection errors, always built with a message and a detail.
 */
package fr.pcsoft.wdjava.framework.exception;

/**
 * Erreur d'une connexion Bluetooth.
 */
public class BluetoothException extends FrameworkException
{
	public BluetoothException(final String pMessage, final String pDetail)
	{
		super(pMessage, pDetail);
	}
}
