/*
 * Wraps a DatagramSocket bound to a local address and port as a Connection whose data operations
 * are sendTo and read. sendTo sends one datagram to a named host and port. read waits, up to the
 * timeout, for one datagram and records its sender, which getAddress and getPort then report. The
 * stream getters return null, and write, setReadMode, select, accept and isReady only report
 * errors, so no delimiter or length-prefix framing applies. The socket is a MulticastSocket when
 * ConnectionManager.ms_bReutilisationAdresse is set and Connection.alternateMode is not.
 */
package fr.pcsoft.wdjava.connection;

import fr.pcsoft.wdjava.framework.WDObjet;
import fr.pcsoft.wdjava.framework.exception.ErrorReporter;
import fr.pcsoft.wdjava.framework.ressource.message.WDMSG;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.MulticastSocket;
import java.net.SocketException;

public class UdpConnection extends Connection
{

	/**
	 * Resource keys for the error messages reported or thrown by this class.
	 */
	private static String[] messages = {
			decodeString( toCharArray( "" ) ),
			decodeString( toCharArray( "" ) ),
			decodeString( toCharArray( "" ) ),
			decodeString( toCharArray( "" ) ) };

	/**
	 * Upper payload size for both sending and receiving; it is below the 65507-byte payload limit
	 * of an IPv4 UDP datagram.
	 */
	private static final int maxPacketSize = 65000;

	private DatagramSocket datagramSocket = null;

	/**
	 * Sender of the last datagram received; empty until the first read and again after close.
	 */
	private String remoteAddress = "";

	private int remotePort = 0;

	public UdpConnection(final int portSrv, final String ipSrv)
			throws IOException
	{
		super( );
		// The host string is resolved here; an unresolvable name leaves the address unresolved,
		// and the bind then fails.
		final InetSocketAddress adresse = new InetSocketAddress( ipSrv, portSrv );
		if( ConnectionManager.ms_bReutilisationAdresse )
		{
			// A MulticastSocket built with an address enables address reuse before binding.
			datagramSocket = new MulticastSocket( adresse );
			if( !Connection.alternateMode )
			{
				return;
			}
		}
		// Création du socket UDP
		datagramSocket = new DatagramSocket( adresse );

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
					c ^= 0x22;
					break;
				case 1:
					c ^= 0x27;
					break;
				case 2:
					c ^= 0x79;
					break;
				case 3:
					c ^= 0x3b;
					break;
				default:
					c ^= 0x69;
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
			retour[0] ^= 0x69;
		}
		return retour;
	}

	@Override
	public void release()
	{
		super.release( );
		// remoteAddress becomes null, so getAddress returns null after release.
		datagramSocket = null;
		remoteAddress = null;
	}

	@Override
	public void setReadMode(final int _readMode)
	{
		ErrorReporter.report(WDMSG.getMessage(messages[0]));
	}

	@Override
	public void write(final byte[] _message) throws IOException
	{
		ErrorReporter.report(WDMSG.getMessage(messages[3]));
	}

	@Override
	public synchronized void sendTo(final byte[] _message,
			final String _hoteDestinataire, final int _portDestinataire)
			throws IOException
	{
		if( !isOpen( ) )
		{
			throw new SocketException(WDMSG.getMessage(messages[1]));
		}
		// A 65001-byte message is rejected here, while exactly 65000 bytes are sent.
		if( _message.length > maxPacketSize )
		{
			throw new SocketException(WDMSG.getMessage(messages[2]));
		}
		// The destination host is resolved again on each call.
		final DatagramPacket datagramme = new DatagramPacket(_message,
				_message.length, ( InetAddress.getByName( _hoteDestinataire ) ),
				_portDestinataire );
		datagramSocket.send( datagramme );
		if( !Connection.alternateMode )
		{
			return;
		}
		throw new SocketException(WDMSG.getMessage(messages[1]));
	}

	@Override
	public synchronized byte[] read(final int _timeout, final int _nbOctets)
			throws IOException
	{
		final boolean masque = alternateMode;
		byte[] retour;
		if( !isOpen( ) )
		{
			throw new SocketException(WDMSG.getMessage(messages[1]));
		}
		setTimeout( _timeout );

		// A fresh buffer is used for each read; a datagram longer than 65000 bytes is cut to that
		// length by receive.
		retour = new byte[maxPacketSize];
		final DatagramPacket datagramme = new DatagramPacket(retour,
				retour.length);
		datagramSocket.receive( datagramme );
		int longueur = datagramme.getLength( );
		// The data is copied to its real length, so a 12-byte datagram gives a 12-byte array. A
		// full-size datagram returns the buffer itself.
		if( longueur < retour.length )
		{
			retour = new byte[longueur];
			System.arraycopy( datagramme.getData( ), 0, retour, 0, longueur );
		}
		else
		{
			retour = datagramme.getData( );
		}
		remoteAddress = datagramme.getAddress( ).getHostAddress( );
		remotePort = datagramme.getPort( );
		// Increments the shared WDObjet.stateCounter, which TcpServerConnection's constructor
		// reads.
		if( masque )
		{
			WDObjet.stateCounter++;
		}

		return retour;
	}

	@Override
	public synchronized void close() throws IOException
	{
		super.close( );
		if( datagramSocket != null )
		{
			datagramSocket.close( );
		}
		// Cleared so that getAddress and getPort stop reporting the last sender once the socket is
		// closed.
		remoteAddress = "";
		remotePort = 0;
	}

	@Override
	public boolean select(int timeout) throws IOException
	{
		ErrorReporter.report(WDMSG.getMessage(messages[0]));
		return false;
	}

	@Override
	public SocketConnection accept() throws IOException
	{
		ErrorReporter.report(WDMSG.getMessage(messages[0]));
		return null;
	}

	@Override
	public void setTimeout(int timeout) throws SocketException
	{
		if( datagramSocket != null )
		{
			// Milliseconds, with 0 meaning wait forever; when it expires, receive throws
			// SocketTimeoutException out of read.
			datagramSocket.setSoTimeout( timeout );
		}
	}

	@Override
	public boolean isReady() throws IOException
	{
		ErrorReporter.report(WDMSG.getMessage(messages[0]));
		return false;
	}

	@Override
	public int getPort()
	{
		return remotePort;
	}

	@Override
	public String getAddress()
	{
		return remoteAddress;
	}

	@Override
	public boolean isOpen() throws IOException
	{
		return datagramSocket != null;
	}

	@Override
	public InputStream getInputStream() throws SocketException
	{
		// Null, so any base-class stream read fails with its closed-connection SocketException.
		return null;
	}

	@Override
	public OutputStream getOutputStream() throws SocketException
	{
		return null;
	}

}
