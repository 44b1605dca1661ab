/*
 * Drives the Bluetooth window under Robolectric by setting the shadow adapter's state, bonded
 * devices and scan mode, then checking what the window's controls and the WDAPIBluetooth and
 * WDAPISocketBT calls report. Each test sets the adapter first and only then opens the window
 * through Appli.ouvrir, so the window reads the prepared state. Two pieces change the system's
 * behaviour. BluetoothBloque, applied with @Config, makes enable and disable return false and
 * leaves the state alone. repondreVisibilite plays the user's answer to the system visibility
 * prompt. Sockets are then checked through ConnectionManager under the names given when they were
 * created.
 */
package com.fendenex.android_systeme.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.GridLayout;
import android.widget.TextView;


import fr.pcsoft.wdjava.api.WDCOM.WDAPIBluetooth;
import fr.pcsoft.wdjava.api.WDCOM.WDAPISocketBT;
import fr.pcsoft.wdjava.connection.ConnectionManager;

import java.nio.charset.StandardCharsets;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowBluetoothAdapter;
import org.robolectric.shadows.ShadowBluetoothDevice;

@RunWith(RobolectricTestRunner.class)
public class BluetoothTest
{
	/**
	 * Service UUID passed to every socket call in lesSocketsBluetooth; the last call there
	 * replaces it with a string that is not a UUID, to get a failure.
	 */
	private static final String SERVICE = "00001101-0000-1000-8000-00805F9B34FB";
	private BluetoothAdapter mAdaptateur;
	/**
	 * Window object taken from the project's static instance; the tests read its views only after
	 * opening the window.
	 */
	private final GWDFFEN_Bluetooth mFenetre = GWDPAndroid_Systeme.ms_Project.mWD_FEN_Bluetooth;

	@Before
	public void appareil()
	{
		// The process-wide default adapter, so shadowOf(mAdaptateur) reaches the same shadow the
		// window under test queries.
		mAdaptateur = BluetoothAdapter.getDefaultAdapter();
	}

	/**
	 * Builds a device with the given address through ShadowBluetoothDevice; a null name leaves it
	 * nameless, the case the device listing skips.
	 */
	private static BluetoothDevice peripherique(final String pAdresse, final String pNom)
	{
		final BluetoothDevice p = ShadowBluetoothDevice.newInstance(pAdresse);
		shadowOf(p).setName(pNom);
		return p;
	}

	private String bouton()
	{
		// Label of the on/off button, which follows the adapter's state: "Activer…" when off,
		// "Désactiver…" when on.
		return ((TextView) mFenetre.mWD_BTN_Activer.getVue()).getText().toString();
	}

	private CheckBox visible()
	{
		// The visibility checkbox is the first child of the GridLayout behind the switch control.
		return (CheckBox) ((GridLayout) mFenetre.mWD_INT_Visibilite.getVue()).getChildAt(0);
	}

	@Test
	public void etatEtActivation()
	{
		shadowOf(mAdaptateur).setState(BluetoothAdapter.STATE_OFF);
		Appli.ouvrir(a -> a.mWD_BTN_Bluetooth);
		// With the adapter off btEtat gives 4; the steps below pin TURNING_ON to 2 and TURNING_OFF
		// to 3, and after enabling, ON gives 1.
		assertEquals(4, WDAPIBluetooth.btEtat().getInt());
		assertEquals("Activer le Bluetooth", bouton());
		assertFalse(visible().isEnabled());
		assertFalse(visible().isChecked());
		shadowOf(mAdaptateur).setState(BluetoothAdapter.STATE_TURNING_ON);
		assertEquals(2, WDAPIBluetooth.btEtat().getInt());
		shadowOf(mAdaptateur).setState(BluetoothAdapter.STATE_TURNING_OFF);
		assertEquals(3, WDAPIBluetooth.btEtat().getInt());
		// Put back to OFF so that the next click takes the enabling branch.
		shadowOf(mAdaptateur).setState(BluetoothAdapter.STATE_OFF);

		mFenetre.mWD_BTN_Activer.getVue().performClick();
		// A click with the adapter off enables it, and the label, state code and checkbox follow.
		assertTrue(mAdaptateur.isEnabled());
		assertEquals(1, WDAPIBluetooth.btEtat().getInt());
		assertEquals("Désactiver le Bluetooth", bouton());
		// The visibility checkbox is enabled only while the adapter is on.
		assertTrue(visible().isEnabled());
		mFenetre.mWD_BTN_Activer.getVue().performClick();
		assertFalse(mAdaptateur.isEnabled());
		assertEquals("Activer le Bluetooth", bouton());
	}

	/**
	 * Un Bluetooth qui ne change pas d'état.
	 */
	@Implements(BluetoothAdapter.class)
	public static class BluetoothBloque extends ShadowBluetoothAdapter
	{
		/**
		 * Returning false without touching the state means a click leaves the adapter where it
		 * was.
		 */
		@Implementation
		protected boolean enable()
		{
			return false;
		}

		@Implementation
		protected boolean disable()
		{
			return false;
		}
	}

	@Test
	@Config(shadows = BluetoothBloque.class)
	public void leBoutonRendLaMainSiLEtatNeChangePas()
	{
		shadowOf(mAdaptateur).setState(BluetoothAdapter.STATE_OFF);
		Appli.ouvrir(a -> a.mWD_BTN_Bluetooth);
		mFenetre.mWD_BTN_Activer.getVue().performClick();
		// The label still offers enabling because the state stayed OFF; setting ON by hand then
		// shows that the label follows the real state, not the click.
		assertEquals("Activer le Bluetooth", bouton());
		shadowOf(mAdaptateur).setState(BluetoothAdapter.STATE_ON);
		mFenetre.mWD_BTN_Activer.getVue().performClick();
		assertEquals("Désactiver le Bluetooth", bouton());
	}

	@Test
	public void lesPeripheriquesAppairesNommes()
	{
		shadowOf(mAdaptateur).setState(BluetoothAdapter.STATE_ON);
		shadowOf(mAdaptateur).setBondedDevices(Set.of(peripherique("00:11:22:33:44:55", "Casque")));
		Appli.ouvrir(a -> a.mWD_BTN_Bluetooth);
		// One named bonded device yields one row, whose first child holds the device name.
		assertEquals(1, Appli.lignes(mFenetre.mWD_ZR_Peripheriques).getChildCount());
		assertEquals("Casque", ((TextView) ((android.view.ViewGroup) Appli.lignes(mFenetre.mWD_ZR_Peripheriques).getChildAt(0)).getChildAt(0)).getText().toString());

		// sans nom : ignoré ; aucun : un message
		shadowOf(mAdaptateur).setBondedDevices(Set.of(peripherique("66:77:88:99:AA:BB", null)));
		// Actualiser reads the bonded set again, so each change to it below is seen only after
		// this click.
		mFenetre.mWD_BTN_Actualiser.getVue().performClick();
		assertEquals(0, Appli.lignes(mFenetre.mWD_ZR_Peripheriques).getChildCount());
		shadowOf(mAdaptateur).setBondedDevices(Set.of());
		mFenetre.mWD_BTN_Actualiser.getVue().performClick();
		assertEquals("Aucun périphérique disponible.", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
	}

	/**
	 * L'utilisateur répondra à la demande de visibilité du système.
	 */
	private void repondreVisibilite(final Activity pActivite, final int pResultat)
	{
		// Posted before the click, this runs when the main looper next processes tasks, after the
		// window has started the visibility request. It takes that request and checks its action.
		// For a non-zero result it first switches the scan mode to discoverable, so btEstVisible
		// agrees afterwards. RESULT_CANCELED is 0; for this request the system reports acceptance
		// as a duration in seconds, hence 120.
		new Handler(Looper.getMainLooper()).post(() -> {
			final Intent demande = shadowOf(pActivite).getNextStartedActivityForResult().intent;
			assertEquals(BluetoothAdapter.ACTION_REQUEST_DISCOVERABLE, demande.getAction());
			if (pResultat != 0)
			{
				shadowOf(mAdaptateur).setScanMode(BluetoothAdapter.SCAN_MODE_CONNECTABLE_DISCOVERABLE);
			}
			shadowOf(pActivite).receiveResult(demande, pResultat, null);
		});
	}

	@Test
	public void laVisibiliteRefuseeOuAcceptee()
	{
		shadowOf(mAdaptateur).setState(BluetoothAdapter.STATE_ON);
		shadowOf(mAdaptateur).setScanMode(BluetoothAdapter.SCAN_MODE_CONNECTABLE);
		final Activity activite = Appli.ouvrir(a -> a.mWD_BTN_Bluetooth).get();
		assertTrue(visible().isEnabled());
		assertFalse(visible().isChecked());

		repondreVisibilite(activite, Activity.RESULT_CANCELED);
		visible().performClick();
		assertFalse(visible().isChecked());
		assertEquals("Impossible de modifier la visibilité.", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

		// Cleared so that the null check at the end concerns only the accepted request.
		ShadowAlertDialog.reset();
		repondreVisibilite(activite, 120);
		visible().performClick();
		assertTrue(visible().isChecked());
		assertTrue(WDAPIBluetooth.btEstVisible().getBoolean());
		// After an accepted request no error dialog is shown.
		assertEquals(null, ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void lesSocketsBluetooth() throws Exception
	{
		shadowOf(mAdaptateur).setState(BluetoothAdapter.STATE_ON);
		final BluetoothDevice casque = peripherique("00:11:22:33:44:55", "Casque");
		shadowOf(mAdaptateur).setBondedDevices(Set.of(casque));
		Appli.ouvrir(a -> a.mWD_BTN_Bluetooth);

		// une adresse en minuscules est valide
		assertTrue(WDAPISocketBT.socketConnecteBluetooth("minuscules", SERVICE, "00:11:22:33:44:aa").getBoolean());
		// A bonded device's address connects under the name "client", which ConnectionManager then
		// lists and reports as connected.
		assertTrue(WDAPISocketBT.socketConnecteBluetooth("client", SERVICE, casque.getAddress()).getBoolean());
		assertTrue(ConnectionManager.contains("client"));
		assertTrue(ConnectionManager.isConnected("client"));
		ConnectionManager.configure("client", 3, "");
		ConnectionManager.send("client", "bonjour".getBytes(StandardCharsets.UTF_8));
		ConnectionManager.disconnect("client");
		// Disconnecting drops the name from ConnectionManager.
		assertFalse(ConnectionManager.contains("client"));
		ConnectionManager.disconnect("minuscules");

		assertTrue(WDAPISocketBT.socketCreeBluetooth("serveur", SERVICE).getBoolean());
		assertTrue(ConnectionManager.contains("serveur"));
		// A second server under a name that is already registered is refused with false.
		assertFalse(WDAPISocketBT.socketCreeBluetooth("serveur", SERVICE).getBoolean());
		ConnectionManager.disconnect("serveur");
		// A service string that is not a UUID makes the connection fail and return false.
		assertFalse(WDAPISocketBT.socketConnecteBluetooth("client", "pas un service", casque.getAddress()).getBoolean());
	}
}
