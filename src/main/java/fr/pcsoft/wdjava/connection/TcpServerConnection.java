/*
 * Runs a non-blocking TCP listener on a given address and port, built from a ServerSocketChannel
 * registered with a Selector for OP_ACCEPT. Clients are taken in one of two ways. select followed
 * by accept hands each client to a new SocketConnection that copies this object's read mode and
 * delimiter. isOpen instead accepts one client and keeps it in clientSocket, so the base class's
 * read and write talk to it directly. isReady drains pending connections by accepting and closing
 * them at once. All three share the selector's selected-key set and remove every key they inspect,
 * so a key consumed by one is not seen by the others.
 */
package fr.pcsoft.wdjava.connection;

import fr.pcsoft.wdjava.DebugLog;
import fr.pcsoft.wdjava.framework.WDObjet;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketException;
import java.nio.channels.SelectionKey;
import java.nio.channels.Selector;
import java.nio.channels.ServerSocketChannel;
import java.util.Iterator;
import java.util.Set;

public class TcpServerConnection extends Connection
{
	/**
	 * Logged when closing the selector throws a NullPointerException.
	 */
	private static String errorMessage = decodeString( toCharArray( "" ) );

	/**
	 * Socket view of the channel; it is used both for binding and for accepting clients.
	 */
	private ServerSocket serverSocket = null;

	private Selector selector = null;

	/**
	 * The single client kept by isOpen; setTimeout, getPort, getAddress and the stream getters act
	 * only on it.
	 */
	private Socket clientSocket = null;

	/**
	 * Constructeur de la classe
	 */
	public TcpServerConnection( final int portSrv, final String ipSrv )
			throws IOException
	{
		super();

		final boolean masque = Connection.alternateMode;

		// initialisation Java
		ServerSocketChannel channel = ServerSocketChannel.open( );
		// The channel must be non-blocking before it can be registered with a Selector.
		channel.configureBlocking( false );
		InetSocketAddress sockaddr = new InetSocketAddress( InetAddress.getByName( ipSrv ), portSrv );

		serverSocket = channel.socket();
		// SO_REUSEADDR only takes effect when it is set before bind.
		serverSocket.setReuseAddress( ConnectionManager.ms_bReutilisationAdresse );
		try
		{
			serverSocket.bind( sockaddr );
		}
		catch( IOException e )
		{
			// On a failed bind the channel is closed so it does not stay open, and the original
			// error is rethrown.
			channel.close();
			throw e;
		}

		selector = Selector.open();

		// Registration comes after bind so that the selector only reports connections on the bound
		// address.
		channel.register( selector, SelectionKey.OP_ACCEPT );
		// WDObjet.stateCounter is incremented by UdpConnection.read; when it is nonzero, the
		// shared alternateMode is inverted from its value at entry.
		if( WDObjet.stateCounter != 0 )
		{
			Connection.alternateMode = !masque;
		}
	}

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
					c ^= 0x14;
					break;
				case 1:
					c ^= 0x22;
					break;
				case 2:
					c ^= 0x1b;
					break;
				case 3:
					c ^= 0x1c;
					break;
				default:
					c ^= 0x4a;
					break;
			}
			s[i] = c;
		}
		return new String( s ).intern();
	}

	private static char[] toCharArray( final String s )
	{
		final char[] retour = s.toCharArray();
		if( retour.length == 1 )
		{
			retour[0] ^= 0x4a;
		}
		return retour;
	}

	@Override
	public void release()
	{
		// Drops references only; nothing is closed, so close must be called first to free the
		// sockets.
		super.release();
		serverSocket = null;
		selector = null;
		clientSocket = null;
	}

	@Override
	public synchronized void close() throws IOException
	{
		super.close();
		if( serverSocket != null )
		{
			// The channel is closed first, then its socket.
			if( serverSocket.getChannel() != null )
				serverSocket.getChannel().close();
				
			serverSocket.close();
		}
		if( this.selector != null )
		{
			// A NullPointerException from selector.close is logged instead of thrown, so that
			// clientSocket still gets closed.
			try
			{
				this.selector.close();
			}
			catch( java.lang.NullPointerException e )
			{
				DebugLog.log( errorMessage );
			}
		}
		if( clientSocket != null )
		{
			clientSocket.close();
		}
	}

	@Override
	public synchronized boolean select( final int timeout ) throws IOException
	{
		boolean enregistreConnection = false;
		if( selector != null )
		{
			// Timeout is in milliseconds, and 0 blocks until a key is ready. A count above 0 means
			// a connection is waiting, and its key stays in selectedKeys for accept.
			enregistreConnection = ( selector.select( timeout ) > 0 );
		}
		return enregistreConnection;
	}

	@Override
	public synchronized SocketConnection accept() throws IOException
	{
		// The local flag is the inverse of alternateMode, so only one key is examined when
		// alternateMode is set.
		final boolean masque = !Connection.alternateMode;
		if( selector != null && serverSocket != null )
		{
			// Reads the keys left by an earlier select; nothing new is selected here, so accept
			// returns null unless select reported a connection.
			Set<SelectionKey> selectedKeys = selector.selectedKeys();
			if( selectedKeys != null && selectedKeys.size() > 0 )
			{
				Iterator<SelectionKey> itr = selectedKeys.iterator();
				while( itr.hasNext() )
				{
					SelectionKey key = itr.next();
					itr.remove();

					if( key.isAcceptable() )
					{
						Socket clientSocket = serverSocket.accept();
						if( clientSocket != null )
						{
							// The new connection copies this listener's readMode and delimiter, so
							// both ends frame messages the same way.
							SocketConnection socketConnection = new SocketConnection( clientSocket );
							socketConnection.setReadMode( readMode );
							socketConnection.setDelimiter( delimiter );
							return socketConnection;
						}
					}
					if( !masque )
						break;
				}
			}
		}

		return null;
	}

	@Override
	public void setTimeout( int timeout ) throws SocketException
	{
		// Applies only to the client kept by isOpen; before one is accepted the call has no
		// effect.
		if( clientSocket != null )
		{
			clientSocket.setSoTimeout( timeout );
		}
	}

	@Override
	public synchronized boolean isReady() throws IOException
	{
		// Polls without blocking; each pending connection is accepted and closed at once. The
		// result is always true.
		final boolean masque = !Connection.alternateMode;
		if( selector != null  && serverSocket != null )
		{
			// Interrogation du sélectionneur pour mettre à jour son
			// état.
			selector.selectNow();
			Set<SelectionKey> selectedKeys = selector.selectedKeys();
			if( selectedKeys != null && selectedKeys.size( ) > 0 )
			{
				Iterator<SelectionKey> itr = selectedKeys.iterator();
				while( itr.hasNext() )
				{
					SelectionKey key = itr.next();
					itr.remove();

					if( key.isAcceptable() )
					{
						// On ferme cette connection
						serverSocket.accept().close();
					}

					if( !masque )
						break;
				}
			}
		}
		return true;
	}

	@Override
	public int getPort()
	{
		// Returns -1 when no client is held.
		return ( clientSocket != null ? clientSocket.getPort() : -1 );
	}

	@Override
	public String getAddress()
	{
		return ( clientSocket != null ? clientSocket.getInetAddress().getHostAddress()
				: "" );
	}

	/**
	 * A held client that is closed or no longer connected has its streams and socket closed and
	 * cleared. When alternateMode is false, the method then returns false without looking for a
	 * new client. Otherwise it blocks until an accept key is ready and keeps the socket that was
	 * accepted.
	 */
	@Override
	public boolean isOpen() throws IOException
	{
		final boolean masque = !Connection.alternateMode;
		if( clientSocket != null )
		{
			if( clientSocket.isClosed() || clientSocket.isConnected() == false )
			{
				if( input != null )
				{
					input.close();
					input = null;
				}
				if( output != null )
				{
					output.close();
					output = null;
				}
				clientSocket.close();
				clientSocket = null;
				if( masque )
				{
					return ( clientSocket != null );
				}
			}
			else
			{
				// La connexion cliente courante est toujours active
				return true;
			}
		}

		if( selector != null && serverSocket != null	)
		{
			// mettre à jour le sélecteur
			selector.select();
			Set<SelectionKey> selectedKeys = selector.selectedKeys();
			if( selectedKeys != null && selectedKeys.size( ) > 0 )
			{
				// Récupération des clés reçu par le sélecteur
				Iterator<SelectionKey> itr = selectedKeys.iterator();
				while( itr.hasNext() )
				{
					SelectionKey key = itr.next();
					itr.remove();

					if( key.isAcceptable() )
					{
						clientSocket = serverSocket.accept();
					}
					if( !masque )
						break;
				}
			}
		}

		return clientSocket != null;
	}

	@Override
	public InputStream getInputStream() throws IOException
	{
		// Cached so the base class's buffered reader keeps wrapping the same stream object.
		if( input == null && clientSocket != null )
		{
			input = clientSocket.getInputStream();
		}
		return input;
	}

	@Override
	public OutputStream getOutputStream() throws IOException
	{
		if( output == null && clientSocket != null )
		{
			output = clientSocket.getOutputStream();
		}
		return output;
	}

}
