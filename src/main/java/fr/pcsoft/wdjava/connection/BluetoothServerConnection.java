/*
 * Waits for a single incoming Bluetooth client. The constructor opens a BluetoothServerSocket
 * through BluetoothHelper. The first isOpen call then blocks in accept until a client connects,
 * and that client socket is kept for all later stream access. The base class's read and write both
 * call isOpen first, so they wait for that client. select, accept and isReady only report an error
 * through ErrorReporter and return false or null. close shuts both sockets and ignores their
 * IOExceptions.
 */
package fr.pcsoft.wdjava.connection;

import android.bluetooth.BluetoothServerSocket;
import android.bluetooth.BluetoothSocket;

import fr.pcsoft.wdjava.framework.broadcast.BluetoothHelper;
import fr.pcsoft.wdjava.framework.exception.ErrorReporter;
import fr.pcsoft.wdjava.framework.exception.FrameworkException;
import fr.pcsoft.wdjava.framework.ressource.message.WDMSG;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.SocketException;

public class BluetoothServerConnection extends Connection
{
	private static String	messageKey	= decodeString(toCharArray(""));

	/**
	 * Listening socket; it stays open after a client is accepted, until close.
	 */
	private BluetoothServerSocket	serverSocket	= null;

	/**
	 * Null until isOpen accepts a client; after that, isOpen returns without blocking.
	 */
	private BluetoothSocket			clientSocket	= null;

	/**
	 * Shared static flag, read by BluetoothClientConnection's constructor and inverted here.
	 */
	public static boolean	alternateMode	= false;

	/**
	 *	Constructeur de la classe
	 */
	public BluetoothServerConnection(final String _serviceName,
		final String _uuid) throws FrameworkException, IOException
	{
		super( );

		final boolean masque = alternateMode;

		// Création du socket qui attends la connexion cliente
		serverSocket = BluetoothHelper.createServerSocket(_uuid,_serviceName);
		// When BluetoothHelper.discoveryFlipped is set, alternateMode is set to the inverse of its
		// value at entry.
		if( BluetoothHelper.discoveryFlipped )
		{
			alternateMode = !masque;
		}
	}

	/**
	 * Same in-place XOR by index mod 5 as the other connection classes, with this class's own five
	 * constants.
	 */
	private static String decodeString(final char[] s)
	{
		final int lg = s.length;
		for( int i = 0,j = 0;lg > i;i++ )
		{
			j = i % 5;
			char c = s[i];
			switch( j )
			{
			case 0:
				c ^= 0x49;
				break;
			case 1:
				c ^= 0x71;
				break;
			case 2:
				c ^= 0x65;
				break;
			case 3:
				c ^= 0x45;
				break;
			default:
				c ^= 0x53;
				break;
			}
			s[i] = c;
		}
		return new String(s).intern();
	}

	private static char[] toCharArray(final String s)
	{
		final char[] retour = s.toCharArray();
		if( retour.length == 1 )
		{
			retour[0] ^= 0x53;
		}
		return retour;
	}

	@Override
	public synchronized void close() throws IOException
	{
		// Each close is wrapped on its own, so a failure on the server socket does not stop the
		// client socket from being closed.
		super.close( );
		if( serverSocket != null )
		{
			try
			{
				serverSocket.close( );
			}
			catch( IOException ex )
			{			}
		}
		if( clientSocket != null )
		{
			try
			{
				clientSocket.close( );
			}
			catch( IOException ex )
			{			}
		}
	}

	@Override
	public synchronized boolean select(final int timeout) throws IOException
	{
		ErrorReporter.report(WDMSG.getMessage(messageKey));
		return false;
	}

	@Override
	public synchronized SocketConnection accept() throws IOException
	{
		ErrorReporter.report(WDMSG.getMessage(messageKey));
		return null;
	}

	@Override
	public void setTimeout(final int timeout) throws SocketException
	{
	}

	@Override
	public synchronized boolean isReady() throws IOException
	{
		ErrorReporter.report(WDMSG.getMessage(messageKey));
		return false;
	}

	@Override
	public int getPort()
	{
		return 0;
	}

	@Override
	public String getAddress()
	{
		// Returns the remote device's hardware address, or an empty string before a client is
		// accepted.
		return(clientSocket != null ? clientSocket.getRemoteDevice().getAddress()
			: "");
	}

	@Override
	public boolean isOpen() throws IOException
	{
		// The first call blocks in accept with no timeout; a client that never connects keeps the
		// calling thread waiting.
		if( clientSocket == null && serverSocket != null )
		{
			clientSocket = serverSocket.accept( );
		}
		return clientSocket != null;
	}

	@Override
	public InputStream getInputStream() throws IOException
	{
		// Cached so the base class's buffered reader keeps wrapping the same stream; close()
		// clears it.
		if( input == null && clientSocket != null )
		{
			input = clientSocket.getInputStream( );
		}
		return input;
	}

	@Override
	public OutputStream getOutputStream() throws IOException
	{
		if( output == null && clientSocket != null )
		{
			output = clientSocket.getOutputStream( );
		}
		return output;
	}

}
