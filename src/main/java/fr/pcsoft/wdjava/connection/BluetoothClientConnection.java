/*
 * Wraps an Android BluetoothSocket as a client-side Connection. The socket is either handed in
 * already open, or created by BluetoothHelper and connected in the constructor. Its streams are
 * fetched lazily into the inherited input/output fields on first use. The base class's read and
 * write go through isOpen and these stream getters, so isOpen here only checks that a socket is
 * held. select and accept throw a SocketException built from a resource message, setTimeout does
 * nothing and isReady always reports true.
 */
package fr.pcsoft.wdjava.connection;

import android.bluetooth.BluetoothSocket;

import fr.pcsoft.wdjava.framework.broadcast.BluetoothHelper;
import fr.pcsoft.wdjava.framework.exception.FrameworkException;
import fr.pcsoft.wdjava.framework.ressource.message.WDMSG;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.SocketException;

public class BluetoothClientConnection extends Connection
{
	/**
	 * Resource key for the message thrown by select and accept; it is computed once when the class
	 * loads.
	 */
	private static String messageKey = decodeString( toCharArray( "" ) );

	private BluetoothSocket socket = null;

	public static int instanceCount = 0;

	/**
	 * Constructeur de la classe
	 */
	public BluetoothClientConnection( final BluetoothSocket _socket )
	{
		super();

		// The socket is taken as already connected; no connect call is made for it.
		socket = _socket;
	}

	public BluetoothClientConnection( final String _deviceAddress,
			final String _uuid, final int _security ) throws FrameworkException,
			IOException
	{
		super();

		final boolean masque = BluetoothServerConnection.alternateMode;

		// Création du socket client et connexion au périphérique distant
		socket = BluetoothHelper.createClientSocket( _deviceAddress, _uuid );
		try
		{
			// connect blocks until the remote device accepts or the attempt fails with an
			// IOException.
			socket.connect();
		}
		catch( IOException e )
		{
			// The socket is closed before rethrowing, since a failed constructor leaves no object
			// that could close it later.
			socket.close();
			throw e;
		}
		// Toggles the shared BluetoothHelper.discoveryFlipped flag, which
		// BluetoothServerConnection's constructor reads.
		if( masque )
		{
			BluetoothHelper.discoveryFlipped = !BluetoothHelper.discoveryFlipped;
		}
	}

	/**
	 * XORs each char in place with one of five constants picked by index mod 5, then returns the
	 * interned String; the array passed in is overwritten.
	 */
	private static String decodeString( final char[] s )
	{
		final int lg = s.length;
		for( int i = 0, j = 0; lg > i; i++ )
		{
			j = i % 5;
			char c = s[i];
			switch( j )
			{
				case 0:
					c ^= 0x3c;
					break;
				case 1:
					c ^= 0x5b;
					break;
				case 2:
					c ^= 0x4a;
					break;
				case 3:
					c ^= 0x50;
					break;
				default:
					c ^= 0x36;
					break;
			}
			s[i] = c;
		}
		return new String( s ).intern();
	}

	/**
	 * Only a one-char input is changed: its char is pre-XORed with the default-case constant
	 * before decodeString applies its index-0 constant.
	 */
	private static char[] toCharArray( final String s )
	{
		final char[] retour = s.toCharArray();
		if( retour.length == 1 )
		{
			retour[0] ^= 0x36;
		}
		return retour;
	}

	@Override
	public synchronized void close() throws IOException
	{
		// super.close closes and clears the cached streams before the socket itself is closed.
		super.close();
		if( socket != null )
		{
			socket.close();
		}
	}

	@Override
	public boolean select( int timeout ) throws IOException
	{
		throw new SocketException( WDMSG.getMessage( messageKey ) );
	}

	@Override
	public SocketConnection accept() throws IOException
	{
		throw new SocketException( WDMSG.getMessage( messageKey ) );
	}

	@Override
	public void setTimeout( int timeout ) throws SocketException
	{
	}

	@Override
	public boolean isReady() throws IOException
	{
		return true;
	}

	@Override
	public int getPort()
	{
		return 0;
	}

	@Override
	public String getAddress()
	{
		return ( socket != null ? socket.getRemoteDevice().getAddress() : "" );
	}

	@Override
	public boolean isOpen() throws IOException
	{
		return ( socket != null );
	}

	@Override
	public InputStream getInputStream() throws IOException
	{
		// Cached so that the base class's buffered reader keeps wrapping the same stream object; a
		// new object would make it rewrap and lose buffered bytes.
		if( input == null && socket != null )
		{
			input = socket.getInputStream();
		}
		return input;
	}

	@Override
	public OutputStream getOutputStream() throws IOException
	{
		if( output == null && socket != null )
		{
			output = socket.getOutputStream();
		}
		return output;
	}

}
