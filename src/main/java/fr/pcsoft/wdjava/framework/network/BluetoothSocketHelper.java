package fr.pcsoft.wdjava.framework.network;

import fr.pcsoft.wdjava.connection.BluetoothClientConnection;
import fr.pcsoft.wdjava.connection.BluetoothServerConnection;
import fr.pcsoft.wdjava.connection.Connection;
import fr.pcsoft.wdjava.connection.ConnectionManager;
import fr.pcsoft.wdjava.framework.exception.BluetoothException;
import fr.pcsoft.wdjava.framework.exception.FrameworkException;
import fr.pcsoft.wdjava.framework.ressource.message.WDMSG;

import java.io.IOException;

/**
 * Sockets Bluetooth, enregistrés comme les autres sockets sous leur nom.
 */
public class BluetoothSocketHelper
{
	private static boolean enregistrer(final String pNom, final Connection pConnexion) throws BluetoothException
	{
		// A taken name is refused and the connection already registered under it is left in place.
		if (ConnectionManager.contains(pNom))
		{
			throw new BluetoothException(WDMSG.formatMessage("Le socket %1 existe déjà.", pNom), "");
		}
		ConnectionManager.registerConnection(pNom, pConnexion);
		// Always true; any failure is reported as a BluetoothException.
		return true;
	}

	/**
	 * Connecte le socket client pNom au service pUUID du périphérique pAdresse ; la connexion
	 * attend le périphérique autant que le socket Android (pDelai n'est pas utilisé).
	 */
	public static boolean connectClient(final String pNom, final String pUUID, final String pAdresse, final int pDelai) throws BluetoothException
	{
		try
		{
			// The delay given to the connection is always 0, whatever pDelai is.
			return enregistrer(pNom, new BluetoothClientConnection(pAdresse, pUUID, 0));
		}
		catch (final FrameworkException e)
		{
			// Rewrapped keeping both message and detail.
			throw new BluetoothException(e.getMessage(), e.getDetail());
		}
		catch (final IOException e)
		{
			// The low-level message goes in the detail, the device address in the message.
			throw new BluetoothException(WDMSG.formatMessage("Connexion au périphérique %1 impossible.", pAdresse), e.getMessage());
		}
	}

	/**
	 * Crée le socket serveur pNom, qui attend la connexion d'un client (de toute adresse) au
	 * service pUUID.
	 */
	public static boolean createServer(final String pNom, final String pUUID, final String pAdresse) throws BluetoothException
	{
		try
		{
			// The server is built from the socket name and the UUID; pAdresse is not passed on.
			return enregistrer(pNom, new BluetoothServerConnection(pNom, pUUID));
		}
		catch (final FrameworkException e)
		{
			throw new BluetoothException(e.getMessage(), e.getDetail());
		}
		catch (final IOException e)
		{
			throw new BluetoothException(WDMSG.formatMessage("Création du socket %1 impossible.", pNom), e.getMessage());
		}
	}
}
