/*
 * Exercises the named socket connections of ConnectionManager over the loopback address under
 * Robolectric: TCP accept, two-way send and receive in two framing modes, UDP datagrams, error
 * cases, and closing when the project shuts down. Each TCP test builds its pair through connecter,
 * which records every name it creates in mNoms. The @After method then disconnects each recorded
 * name that is still registered, so later tests do not see connections left open.
 */
package fr.pcsoft.wdjava.connection;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.fendenex.android_systeme.wdgen.GWDPAndroid_Systeme;

import fr.pcsoft.wdjava.framework.exception.WDException;

import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SocketsTest
{
	/**
	 * Connection names opened by the current test. Names are added before any assertion can fail,
	 * so cleanup still sees them.
	 */
	private final List<String> mNoms = new ArrayList<>();

	/**
	 * Binding to port 0 lets the system choose a free port. The socket is closed on return, so the
	 * port is free for ConnectionManager to bind.
	 */
	private static int portLibre() throws Exception
	{
		try (ServerSocket s = new ServerSocket(0))
		{
			return s.getLocalPort();
		}
	}

	private static byte[] octets(final String pTexte)
	{
		return pTexte.getBytes(StandardCharsets.UTF_8);
	}

	/**
	 * Un serveur "srv" à l'écoute, le client "cli" connecté, et la connexion acceptée.
	 */
	private String connecter(final int pPort) throws Exception
	{
		// The order matters: the server must listen before the client connects. waitForData on the
		// listening name then reports the pending connection, and openConnection accepts it and
		// returns the name of the new accepted connection.
		assertTrue(ConnectionManager.connectTo("srv", "127.0.0.1", pPort, false));
		assertTrue(ConnectionManager.connectTcp("cli", pPort, "127.0.0.1", 0));
		assertTrue(ConnectionManager.waitForData("srv", 5000));
		final String acceptee = ConnectionManager.openConnection("srv");
		mNoms.add("srv");
		mNoms.add("cli");
		mNoms.add(acceptee);
		return acceptee;
	}

	@Before
	public void chargerProjet()
	{
		assertNotNull(GWDPAndroid_Systeme.ms_Project);
	}

	@After
	public void fermer() throws Exception
	{
		for (final String nom : mNoms)
		{
			// Some tests already disconnect a name, such as cli, so only names still registered
			// are closed here.
			if (ConnectionManager.contains(nom))
			{
				ConnectionManager.disconnect(nom);
			}
		}
	}

	@Test
	public void unServeurAccepteLeClientQuiSeConnecte() throws Exception
	{
		final String acceptee = connecter(portLibre());
		// Accepted connections get a generated name, which the test expects to be 16 characters
		// long.
		assertEquals(16, acceptee.length());
		assertTrue(ConnectionManager.contains(acceptee));
		assertTrue(ConnectionManager.isConnected(acceptee));
	}

	@Test
	public void envoiEtReceptionDansLesDeuxSens() throws Exception
	{
		final int port = portLibre();
		final String acceptee = connecter(port);
		// On the client, info kinds 1 and 2 are expected to give the peer's address and the port
		// it connected to.
		assertEquals("127.0.0.1", ConnectionManager.getInfo("cli", 1));
		assertEquals(String.valueOf(port), ConnectionManager.getInfo("cli", 2));
		assertTrue(ConnectionManager.isConnected("cli"));

		// mode 3 : les octets tels quels
		ConnectionManager.configure("cli", 3, "");
		ConnectionManager.configure(acceptee, 3, "");
		ConnectionManager.send("cli", octets("bonjour"));
		assertTrue(ConnectionManager.waitForData(acceptee, 5000));
		// A limit of 3 returns only the first three bytes. The next call, with a larger limit,
		// returns the four bytes that remain rather than waiting to fill 100.
		assertArrayEquals(octets("bon"), ConnectionManager.receive(acceptee, false, 5000, 3));
		assertArrayEquals(octets("jour"), ConnectionManager.receive(acceptee, false, 5000, 100));

		// mode 2 : chaque message finit par le terminateur
		ConnectionManager.configure("cli", 2, "\r\n");
		ConnectionManager.configure(acceptee, 2, "\r\n");
		ConnectionManager.send(acceptee, octets("réponse"));
		// A lone carriage return is not the full terminator, so "fin\r" stays one message with the
		// CR kept.
		ConnectionManager.send(acceptee, octets("fin\r"));
		ConnectionManager.send(acceptee, octets("suite"));
		assertArrayEquals(octets("réponse"), ConnectionManager.receive("cli", false, 5000, 0));
		assertArrayEquals(octets("fin\r"), ConnectionManager.receive("cli", false, 5000, 0));
		assertArrayEquals(octets("suite"), ConnectionManager.receive("cli", false, 5000, 0));
		// All three messages were consumed, so nothing remains and the short wait returns false.
		assertFalse(ConnectionManager.waitForData("cli", 100));
	}

	@Test
	public void udpEnvoieAUnAutreSocket() throws Exception
	{
		final int port1 = portLibre(), port2 = portLibre();
		mNoms.add("u1");
		mNoms.add("u2");
		assertTrue(ConnectionManager.connectTo("u1", "127.0.0.1", port1, true));
		assertTrue(ConnectionManager.connectTo("u2", "127.0.0.1", port2, true));
		ConnectionManager.sendTo("u1", octets("datagramme"), "127.0.0.1", port2);
		assertArrayEquals(octets("datagramme"), ConnectionManager.receive("u2", false, 5000, 0));
		assertEquals("127.0.0.1", ConnectionManager.getInfo("u2", 1));
		// After a datagram is received, info kinds 1 and 2 on the receiver give the sender's
		// address and port1.
		assertEquals(String.valueOf(port1), ConnectionManager.getInfo("u2", 2));
	}

	@Test
	public void deconnexionEtErreurs() throws Exception
	{
		connecter(portLibre());
		ConnectionManager.disconnect("cli");
		assertFalse(ConnectionManager.contains("cli"));
		assertThrows(WDException.class, () -> ConnectionManager.send("cli", octets("x")));
		// Port 0 is rejected for TCP, and 65536 is above the 16-bit port range, so it is rejected
		// for UDP.
		assertThrows(WDException.class, () -> ConnectionManager.connectTo("autre", "127.0.0.1", 0, false));
		assertThrows(WDException.class, () -> ConnectionManager.connectTo("autre", "127.0.0.1", 65536, true));
		// The name srv is still in use, so connecting again under it fails even on a fresh port.
		assertThrows(WDException.class, () -> ConnectionManager.connectTo("srv", "127.0.0.1", portLibre(), false));
		// No client is waiting on srv, so accepting throws the more specific ConnectionException.
		assertThrows(ConnectionException.class, () -> ConnectionManager.openConnection("srv"));
	}

	@Test
	public void laFermetureDuProjetFermeLesConnexions() throws Exception
	{
		final String acceptee = connecter(portLibre());
		// Closing the project must close the client and the accepted connection, which connecter
		// also registered with ConnectionManager.
		GWDPAndroid_Systeme.ms_Project.fermerProjet();
		assertFalse(ConnectionManager.isConnected("cli"));
		assertFalse(ConnectionManager.isConnected(acceptee));
	}
}
