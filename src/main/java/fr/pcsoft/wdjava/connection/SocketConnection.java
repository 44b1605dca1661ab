/*
 * Wraps a TCP socket as a Connection, whether the socket is opened to a host or handed in already
 * connected. The streams are taken from the socket once and cached, select peeks one byte to see
 * whether data is waiting, and release drops the socket so that the getters report no connection.
 */
package fr.pcsoft.wdjava.connection;

import fr.pcsoft.wdjava.framework.ressource.message.WDMSG;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.Socket;
import java.net.SocketException;
import java.net.SocketTimeoutException;

/**
 * Socket TCP client : connecté à un serveur, ou accepté par un socket serveur.
 */
public class SocketConnection extends Connection
{
	private Socket socket;

	/**
	 * Connexion au port pPort de l'hôte pHote, depuis le port local pPortLocal (0 : quelconque).
	 */
	public SocketConnection(final int pPort, final String pHote, final int pPortLocal) throws IOException
	{
		// A null local address binds any local interface, and a local port of 0 lets the system
		// choose one.
		this(new Socket(InetAddress.getByName(pHote), pPort, null, pPortLocal));
	}

	public SocketConnection(final Socket pSocket) throws SocketException
	{
		super();
		socket = pSocket;
		// True disables Nagle's algorithm, so small writes go out at once instead of being
		// grouped.
		socket.setTcpNoDelay(ConnectionManager.ms_bOptimiseTrameReseau);
	}

	@Override
	public synchronized void close() throws IOException
	{
		super.close();
		// After release the socket is null, so only the inherited close runs.
		if (socket != null)
		{
			socket.close();
		}
	}

	@Override
	public void release()
	{
		super.release();
		// Afterwards getPort gives -1, getAddress an empty string and isOpen false.
		socket = null;
	}

	/**
	 * Attend qu'une donnée soit à lire, au plus pDelai ms (0 : sans limite).
	 */
	@Override
	public boolean select(final int pDelai) throws IOException
	{
		final BufferedInputStream in = getBufferedInputStream();
		// The timeout stays set on the socket for later reads, and 0 waits without limit.
		setTimeout(pDelai);
		try
		{
			// mark then reset puts the byte back for the next real read; read returns -1 at end of
			// stream, which gives false.
			in.mark(1);
			final int octet = in.read();
			in.reset();
			return octet >= 0;
		}
		catch (final SocketTimeoutException e)
		{
			return false;
		}
	}

	@Override
	public SocketConnection accept() throws IOException
	{
		throw new SocketException(WDMSG.getMessage("Un socket client n'accepte pas de connexion."));
	}

	@Override
	public void setTimeout(final int pDelai) throws SocketException
	{
		if (socket != null)
		{
			socket.setSoTimeout(pDelai);
		}
	}

	@Override
	public boolean isReady() throws IOException
	{
		return isOpen();
	}

	@Override
	public int getPort()
	{
		return socket != null ? socket.getPort() : -1;
	}

	@Override
	public String getAddress()
	{
		return socket != null ? socket.getInetAddress().getHostAddress() : "";
	}

	@Override
	public boolean isOpen() throws IOException
	{
		// isConnected stays true once the socket has connected, even after close, hence the
		// isClosed test.
		return socket != null && socket.isConnected() && !socket.isClosed();
	}

	@Override
	public InputStream getInputStream() throws IOException
	{
		if (input == null && socket != null)
		{
			input = socket.getInputStream();
		}
		return input;
	}

	@Override
	public OutputStream getOutputStream() throws IOException
	{
		if (output == null && socket != null)
		{
			output = socket.getOutputStream();
		}
		return output;
	}
}
