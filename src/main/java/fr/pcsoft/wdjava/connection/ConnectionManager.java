/*
 * Keeps a process-wide registry of named network connections and routes each operation to the
 * connection registered under the given name. The connect methods validate the name and port,
 * refuse a name already in use, build a client socket, TCP-server or UDP connection and store it
 * with putConnection. Later calls look the connection up through getConnection, which raises an
 * error when the name is absent. I/O failures are rethrown as ConnectionException, carrying a
 * WDMSG message and the underlying exception message. Registry access is synchronized on the
 * class, and a ConnectionCloseListener is added to the project when the class loads.
 */
package fr.pcsoft.wdjava.connection;

import fr.pcsoft.wdjava.framework.exception.ErrorHandler;
import fr.pcsoft.wdjava.framework.projet.WDProjet;
import fr.pcsoft.wdjava.framework.ressource.message.WDMSG;
import fr.pcsoft.wdjava.util.StringGenerator;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.Iterator;

public class ConnectionManager {

	public static boolean ms_bReutilisationAdresse = true;
	public static boolean ms_bOptimiseTrameReseau = true;

	/**
	 * Message keys passed to WDMSG, used by index. Each entry is produced by decode during class
	 * initialization, which runs before the static block that registers the close listener.
	 */
	static private final String [] msgKeys = new String [] {
		/* 00 */decode(toChars("")),
		/* 01 */decode(toChars("")),
		/* 02 */decode(toChars("")),
		/* 03 */decode(toChars("")),
		/* 04 */decode(toChars("")),
		/* 05 */decode(toChars("")),
		/* 06 */decode(toChars("")),
		/* 07 */decode(toChars("")),
		/* 08 */decode(toChars("")),
		/* 09 */decode(toChars("")),
		/* 10 */decode(toChars("")),
		/* 11 */decode(toChars("")),
		/* 12 */decode(toChars("")),
		/* 13 */decode(toChars("")),
	};

	/**
	 * Closes every registered connection and swallows any exception, so one failing close does not
	 * stop the rest. Entries stay in the map and release is not called here.
	 */
	private static final synchronized void shutdownAll() {
		if (connections != null) {
			Connection conn;
			Iterator<Connection> iterator = connections.values().iterator();
			while (iterator.hasNext()) {
				conn = iterator.next();
				try {
					conn.close();
				} catch (Exception e) {
				}
			}
		}
	}

	/**
	 * Returns the connection stored under the name. When there is none and _bOpenCheck is true, an
	 * error formatted with the name is raised through ErrorHandler before null is returned.
	 */
	private final static synchronized Connection getConnection(final String _strName, final boolean _bOpenCheck) {
		if (connections != null) {
			final Connection connection = connections.get(_strName);
			if (connection != null)
				return connection;
		}
		if (_bOpenCheck) {
			ErrorHandler.raiseError(WDMSG.formatMessage(msgKeys[13], _strName));
		}
		return null;
	}

	/**
	 * Connections keyed by name. The map is created lazily by putConnection, so null means nothing
	 * was ever registered, and every reader checks for that.
	 */
	private static HashMap<String, Connection> connections = null;

	/**
	 * Creates the map on first use. An existing entry under the same name is replaced without
	 * being closed or released.
	 */
	private final static synchronized void putConnection(final String _strName, final Connection _conn) {
		if (connections == null) {
			connections = new HashMap<String, Connection>();
		}
		connections.put(_strName, _conn);
	}

	/**
	 * Opens a client TCP connection through SocketConnection with the remote port, server address
	 * and local client port, and registers it under _strName. Returns true once the connection is
	 * registered.
	 */
	public final static boolean connectTcp(String _strName, int _nPort, String _strServerAdresse, int _nClientPort) throws ConnectionException {
		// Connexion libre d'un client réseau TCP
		boolean bOk = false;
		if (_strName == null || _strName.equals(""))
			ErrorHandler.raiseError(WDMSG.getMessage(msgKeys[7]));
		// Ports must lie in 1..65535. For example, 0 or 70000 raise the port error formatted with
		// that value.
		if ((_nPort < 1) || (_nPort > 65535))
			ErrorHandler.raiseError(WDMSG.formatMessage(msgKeys[4], String.valueOf(_nPort)));
		if (ConnectionManager.contains(_strName))
			ErrorHandler.raiseError(WDMSG.formatMessage(msgKeys[3], _strName));

		try {
			SocketConnection socket = new SocketConnection(_nPort, _strServerAdresse, _nClientPort);
			if (socket != null) {
				putConnection(_strName, socket);
				bOk = true;
			}
		} catch (IOException e) {
			String strMessage = "";
			// An unknown host selects message 10, except in alternateMode, where it gets message 9
			// like any other I/O failure.
			if (e instanceof UnknownHostException) {
				strMessage = WDMSG.getMessage(msgKeys[10]);
				if (Connection.alternateMode)
					strMessage = WDMSG.getMessage(msgKeys[9]);

			} else
				strMessage = WDMSG.getMessage(msgKeys[9]);
			throw new ConnectionException(strMessage, e.getMessage());
		}
		return bOk;
	}

	/**
	 * Creates a listening connection, UDP when _bUseUDP is set and a TCP server otherwise, and
	 * registers it. The whole method holds the class lock, so validation and registration cannot
	 * interleave with other registry changes.
	 */
	public final static synchronized boolean connectTo(String _strName, String _strServerAdresse, int _nPort, boolean _bUseUDP) throws ConnectionException {
		// Connexion avec un serveur
		boolean bOk = false;
		if (_strName == null || _strName.equals("")) {
			ErrorHandler.raiseError(WDMSG.getMessage(msgKeys[7]));
		}
		if ((_nPort < 1) || (_nPort > 65535)) {
			ErrorHandler.raiseError(WDMSG.formatMessage(msgKeys[4], String.valueOf(_nPort)));
		}
		if (contains(_strName)) {
			ErrorHandler.raiseError(WDMSG.formatMessage(msgKeys[3], _strName));
		}

		try {
			Connection connection = null;
			if (_bUseUDP)
				connection = new UdpConnection(_nPort, _strServerAdresse);
			else
				connection = new TcpServerConnection(_nPort, _strServerAdresse);

			if (connection != null) {
				putConnection(_strName, connection);
				bOk = true;
			}
		} catch (IOException e) {
			// The failure message names the connection. For an unknown host, a second line adds
			// the port and the address.
			String strMessage = WDMSG.formatMessage(msgKeys[5], _strName);
			if (e instanceof UnknownHostException) {
				strMessage += "\n" + WDMSG.formatMessage(msgKeys[6], String.valueOf(_nPort), _strServerAdresse);
			}
			throw new ConnectionException(strMessage, e.getMessage());
		}
		return bOk;
	}

	/**
	 * Closes the named connection. The finally block then removes it from the registry even when
	 * close fails, so the name can be reused, and remove also releases it.
	 */
	public final static void disconnect(final String _strName) throws ConnectionException {
		// Déconnexion d'une adresse
		Connection conn = getConnection(_strName, true);
		try {
			conn.close();
		} catch (IOException e) {
			throw new ConnectionException(WDMSG.formatMessage(msgKeys[1], _strName), e.getMessage());
		} finally {
			remove(_strName);
		}
	}

	/**
	 * Writes the buffer to the named connection. An I/O failure becomes a ConnectionException with
	 * the send message.
	 */
	public final static void send(final String _strName, final byte[] _buffer) throws ConnectionException {
		// Envoyer une donnée
		Connection conn = getConnection(_strName, true);
		try {
			conn.write(_buffer);
		} catch (IOException e) {
			throw new ConnectionException(WDMSG.getMessage(msgKeys[2]), e.getMessage());
		}
	}

	/**
	 * Sends the buffer to the given address and port through the connection named _strLocal.
	 */
	public final static void sendTo(final String _strLocal, final byte[] _buffer, String _strAdresse, int _nPort) throws ConnectionException {
		Connection conn = getConnection(_strLocal, true);
		try {
			conn.sendTo(_buffer, _strAdresse, _nPort);
		} catch (IOException e) {
			throw new ConnectionException(WDMSG.formatMessage(msgKeys[2], _strLocal), e.getMessage());
		}
	}

	/**
	 * Passes the timeout and length to Connection.read. A SocketTimeoutException is swallowed, so
	 * a timeout makes the method return null instead of throwing.
	 */
	public final static byte[] receive(final String _strName, boolean _bIndefini, int _nTick, int _nLength) throws ConnectionException {
		// Effectue une lecture d'une donnée... ou sort sur timeout
		// Si timeout = 0 on attend indéfiniment.
		if (_bIndefini) {
			// Indefinite waiting forces the timeout to 0. Otherwise a negative value is made
			// positive, so -500 becomes 500.
			_nTick = 0;
			if (Connection.alternateMode) {
				_nTick = Math.abs(_nTick);
			}
		} else
			_nTick = Math.abs(_nTick);

		Connection conn = getConnection(_strName, true);

		byte[] data = null;
		try {
			data = conn.read(_nTick, _nLength);
		} catch(SocketTimeoutException e){
			
		} catch (IOException e) {
			throw new ConnectionException(WDMSG.getMessage(msgKeys[8]), e.getMessage());
		}
		return data;
	}

	/**
	 * Read modes 0 to 3 are accepted and any other value raises the configuration error. Mode and
	 * delimiter are set under the connection's own lock, so they change together for any code
	 * holding that lock.
	 */
	public final static void configure(final String _strName, int _nType, final String _strInfo) {
		final Connection connection = getConnection(_strName, true);
		if ((_nType < 0) || (_nType > 3)) {
			ErrorHandler.raiseError(WDMSG.getMessage(msgKeys[0]));
		}

		synchronized (connection) {
			connection.setReadMode(_nType);
			connection.setDelimiter(_strInfo);
		}
	}

	/**
	 * Accepts one incoming client on a listening connection and registers the accepted socket
	 * under a random 16-character name, which the caller uses for later calls. A null result from
	 * accept becomes a ConnectionException.
	 */
	public final static String openConnection(final String _strConnection) throws ConnectionException {
		final Connection connection = getConnection(_strConnection, true);
		try {
			final SocketConnection socket = connection.accept();
			if (socket != null) {
				final String strName = StringGenerator.randomString(16);
				putConnection(strName, socket);
				return strName;
			}
			throw new ConnectionException(WDMSG.formatMessage(msgKeys[11], _strConnection));
		} catch (IOException _e) {
			throw new ConnectionException(WDMSG.formatMessage(msgKeys[1], _strConnection), _e.getMessage());
		}
	}

	public final static boolean isConnected(final String _strConnection) throws ConnectionException {
		final Connection connection = getConnection(_strConnection, true);
		try {
			return connection.isOpen();
		} catch (IOException _e) {
			throw new ConnectionException(WDMSG.formatMessage(msgKeys[1], _strConnection), _e.getMessage());
		}
	}

	public final static boolean waitForData(final String _strConnection, int _nMillis) throws ConnectionException {
		final Connection connection = getConnection(_strConnection, true);
		try {
			// Negative waits are clamped to 0 before select, so -10 becomes 0.
			return connection.select(Math.max(0, _nMillis));
		} catch (IOException e) {
			throw new ConnectionException(WDMSG.formatMessage(msgKeys[1], _strConnection), e.getMessage());
		}
	}

	/**
	 * Type 1 returns the address and type 2 returns the port as text, and any other type raises an
	 * error. A negative port gives an empty string, or raises the error in alternateMode.
	 */
	public final static String getInfo(final String _strConnection, int _nInfoType) {
		String strInfo = "";
		final Connection connection = getConnection(_strConnection, true);
		synchronized (connection) {
			if (_nInfoType == 1)
				strInfo = connection.getAddress();
			else {
				if (_nInfoType == 2) {
					final int nLocalPort = connection.getPort();
					if (nLocalPort >= 0) {
						strInfo = String.valueOf(nLocalPort);
					} else if (Connection.alternateMode) {
						ErrorHandler.raiseError(WDMSG.getMessage(msgKeys[12]));
					}
				} else {
					ErrorHandler.raiseError(WDMSG.getMessage(msgKeys[12]));
				}
			}
		}
		return strInfo;
	}

	/**
	 * Contrôle l'existence de la connection avec le nom spécifié 
	 * @param _strName nom de la connection
	 * @return vrai si une connection avec ce nom existe, fasle sinon
	 */
	public static final synchronized boolean contains(String _strName) {
		return connections == null ? false : connections.containsKey(_strName);
	}

	static void shutdown() {
		shutdownAll();
	}
	
	/**
	 * Registers a connection built elsewhere, without the name and port checks the connect methods
	 * perform. An entry with the same name is replaced.
	 */
	public static void registerConnection(String _strName, Connection _connection){
		putConnection(_strName, _connection);
	}
	
	/**
	 * Removes the entry and releases its connection. Unknown names and an empty registry are
	 * ignored.
	 */
	public static final synchronized void remove(final String _strName){
		if (connections != null) {
			Connection connection = connections.remove(_strName);
			if (connection != null) {
				connection.release();
			}
		}
	}
	
	static {
		WDProjet.getInstance().ajouterEcouteurFermeture(new ConnectionCloseListener());
	}
	
	/**
	 * XORs each character in place with a value chosen by its position modulo 5, using a fixed
	 * value for the fifth slot, and returns the interned result.
	 */
	private static String decode(char[] letters) {
		final int nLength = letters.length;
		for (int i = 0; nLength > i; i++) {
			char letter = letters[i];
			int nXOR = 2;
			switch (i % 5) {
				case 0:
					nXOR = 99;
					break;
				case 1:
					nXOR = 120;
					break;
				case 2:
					nXOR = 107;
					break;
				case 3:
					nXOR = 38;
					break;
			}
			letters[i] = (char) (letter ^ nXOR);
		}
		return new String(letters).intern();
	}

	/**
	 * A single-character input is XORed with 2 before decode applies its own mask. Longer inputs
	 * are returned unchanged.
	 */
	private static char[] toChars(final String _strChars) {
		char [] chars = _strChars.toCharArray();
		if(chars.length == 1){
			chars[0] ^= 2;
		}
		return chars;
	}
}
