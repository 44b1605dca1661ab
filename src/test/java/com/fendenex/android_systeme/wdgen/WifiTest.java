/*
 * Drives the Wi-Fi window with a shadow WifiManager whose scan holds two access points: an open
 * "Maison" at -50 dBm and a WPA2 "Bureau" at -80 dBm. Each test reaches the window from the home
 * screen through ouvrir. It then checks the state codes from WDAPIWiFi, the on/off button, the
 * list rows and the dialogs raised by clicking a row. Answers to those dialogs are queued with
 * Appli.repondre before the click that shows them, in the order the dialogs appear. WifiBloque,
 * applied with @Config, makes enabling fail without changing the state.
 */
package com.fendenex.android_systeme.wdgen;

import static com.fendenex.android_systeme.wdgen.Appli.NON;
import static com.fendenex.android_systeme.wdgen.Appli.OUI;
import static com.fendenex.android_systeme.wdgen.Appli.bouton;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.fendenex.android_systeme.R;

import fr.pcsoft.wdjava.api.WDCOM.WDAPIWiFi;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowScanResult;
import org.robolectric.shadows.ShadowWifiInfo;
import org.robolectric.shadows.ShadowWifiManager;

@RunWith(RobolectricTestRunner.class)
public class WifiTest
{
	private WifiManager mWifi;
	private GWDFFEN_Wifi mFenetre;
	private Activity mAccueil;

	@Before
	public void appareil()
	{
		mWifi = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
		// Set before each test, so the list has the same two rows whenever Wi-Fi is on.
		shadowOf(mWifi).setScanResults(List.of(ShadowScanResult.newInstance("Maison", "00:11:22:33:44:55", "[ESS]", -50, 2412),
				ShadowScanResult.newInstance("Bureau", "66:77:88:99:aa:bb", "[WPA2-PSK-CCMP][ESS]", -80, 2437)));
		mFenetre = GWDPAndroid_Systeme.ms_Project.mWD_FEN_Wifi;
	}

	private Activity ouvrir()
	{
		// Keeps the home activity so that Appli.suivante can find the window it started.
		mAccueil = Appli.demarrer().get();
		GWDPAndroid_Systeme.ms_Project.mWD_FEN_Accueil.mWD_BTN_Wifi.getVue().performClick();
		return Appli.suivante(mAccueil).get();
	}

	private String texte(final Object pChamp)
	{
		// Takes Object so that any control can be passed; it must be a WDAbstractChamp backed by a
		// TextView.
		return ((TextView) ((fr.pcsoft.wdjava.framework.ihm.WDAbstractChamp) pChamp).getVue()).getText().toString();
	}

	private ViewGroup ligne(final int pLigne)
	{
		// Row n of the list; its children are the name, the security text, the signal icon and the
		// connected indicator, in that order.
		return (ViewGroup) Appli.lignes(mFenetre.mWD_ZR_ReseauWifiDispo).getChildAt(pLigne);
	}

	private static int image(final View pVue)
	{
		// Resource id the drawable was created from, so icons can be compared by resource.
		return shadowOf(((ImageView) pVue).getDrawable()).getCreatedFromResId();
	}

	private static String message()
	{
		return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
	}

	@Test
	public void etatDuWifi()
	{
		mWifi.setWifiEnabled(false);
		ouvrir();
		// With Wi-Fi off the window shows code 4, the enabling label, a disabled refresh button,
		// and an empty, hidden list. The shadow states below give 2 for enabling, 3 for disabling
		// and 1 for enabled.
		assertEquals(4, WDAPIWiFi.wifiEtat().getInt());
		assertEquals("Activer le Wifi", texte(mFenetre.mWD_BTN_Activer));
		assertFalse(mFenetre.mWD_BTN_Actualiser.getVue().isEnabled());
		assertEquals(0, Appli.lignes(mFenetre.mWD_ZR_ReseauWifiDispo).getChildCount());
		assertFalse(mFenetre.mWD_ZR_ReseauWifiDispo.getVue().isShown());
		shadowOf(mWifi).setWifiState(WifiManager.WIFI_STATE_ENABLING);
		assertEquals(2, WDAPIWiFi.wifiEtat().getInt());
		shadowOf(mWifi).setWifiState(WifiManager.WIFI_STATE_DISABLING);
		assertEquals(3, WDAPIWiFi.wifiEtat().getInt());
		shadowOf(mWifi).setWifiState(WifiManager.WIFI_STATE_ENABLED);
		assertEquals(1, WDAPIWiFi.wifiEtat().getInt());
	}

	@Test
	public void leBoutonActiveEtDesactiveLeWifi()
	{
		mWifi.setWifiEnabled(false);
		final Activity activite = ouvrir();
		mFenetre.mWD_BTN_Activer.getVue().performClick();
		assertTrue(mWifi.isWifiEnabled());
		assertEquals("Désactiver le Wifi", texte(mFenetre.mWD_BTN_Activer));
		assertTrue(mFenetre.mWD_BTN_Actualiser.getVue().isEnabled());
		// Enabling fills the list with both scan results.
		assertEquals(2, Appli.lignes(mFenetre.mWD_ZR_ReseauWifiDispo).getChildCount());
		// No view tagged "WDSablier" is left in the content view once the click returns.
		assertNull(activite.findViewById(android.R.id.content).findViewWithTag("WDSablier"));
		mFenetre.mWD_BTN_Activer.getVue().performClick();
		assertFalse(mWifi.isWifiEnabled());
		assertEquals("Activer le Wifi", texte(mFenetre.mWD_BTN_Activer));
		assertEquals(0, Appli.lignes(mFenetre.mWD_ZR_ReseauWifiDispo).getChildCount());
	}

	/**
	 * Un Wi-Fi qui ne change pas d'état.
	 */
	@Implements(WifiManager.class)
	public static class WifiBloque extends ShadowWifiManager
	{
		@Implementation
		protected boolean setWifiEnabled(final boolean pActive)
		{
			return false;
		}
	}

	@Test
	@Config(shadows = WifiBloque.class)
	public void leBoutonRendLaMainSiLeWifiNeSActivePas()
	{
		shadowOf(mWifi).setWifiState(WifiManager.WIFI_STATE_DISABLED);
		final Activity activite = ouvrir();
		mFenetre.mWD_BTN_Activer.getVue().performClick();
		assertEquals("Activer le Wifi", texte(mFenetre.mWD_BTN_Activer));
		// Even when enabling fails, no "WDSablier" view remains.
		assertNull(activite.findViewById(android.R.id.content).findViewWithTag("WDSablier"));
	}

	@Test
	public void laListeMontreLesPointsDAcces()
	{
		final WifiConfiguration bureau = new WifiConfiguration();
		// A configured SSID is written in double quotes, as WifiConfiguration expects for a text
		// SSID.
		bureau.SSID = "\"Bureau\"";
		final int id = mWifi.addNetwork(bureau);
		final WifiInfo connexion = ShadowWifiInfo.newInstance();
		shadowOf(connexion).setNetworkId(id);
		// The connection info's network id matches the added "Bureau" configuration, which marks
		// that row as connected.
		shadowOf(mWifi).setConnectionInfo(connexion);
		ouvrir();
		assertEquals(2, Appli.lignes(mFenetre.mWD_ZR_ReseauWifiDispo).getChildCount());
		assertEquals("Maison", ((TextView) ligne(0).getChildAt(0)).getText().toString());
		assertEquals("Non sécurisé", ((TextView) ligne(0).getChildAt(1)).getText().toString());
		// -50 dBm gives the signal_4 icon and -80 gives signal_2; only the connected "Bureau" row
		// shows the "on" indicator.
		assertEquals(R.drawable.stat_sys_wifi_signal_4_35, image(ligne(0).getChildAt(2)));
		assertEquals(R.drawable.button_onoff_indicator_off_29, image(ligne(0).getChildAt(3)));
		assertEquals("Bureau", ((TextView) ligne(1).getChildAt(0)).getText().toString());
		assertEquals("WPA2", ((TextView) ligne(1).getChildAt(1)).getText().toString());
		assertEquals(R.drawable.stat_sys_wifi_signal_2_33, image(ligne(1).getChildAt(2)));
		assertEquals(R.drawable.button_onoff_indicator_on_30, image(ligne(1).getChildAt(3)));
	}

	@Test
	public void connexionsEtDeconnexion()
	{
		ouvrir();
		// réseau ouvert : une question, puis la connexion
		Appli.repondre(bouton(OUI));
		ligne(0).performClick();
		assertEquals("Connexion établie.", message());
		final WifiConfiguration maison = mWifi.getConfiguredNetworks().get(0);
		assertEquals("\"Maison\"", maison.SSID);
		// The open network is saved with its SSID in quotes and key management NONE.
		assertTrue(maison.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.NONE));

		// réseau sécurisé, mot de passe annulé : rien n'est ajouté
		Appli.repondre(bouton(OUI), bouton(NON));
		ligne(1).performClick();
		assertEquals("Connexion non établie.", message());
		// Only "Maison" is still configured.
		assertEquals(1, mWifi.getConfiguredNetworks().size());

		// réseau sécurisé, mot de passe saisi
		Appli.repondre(d -> {
			assertEquals("Voulez-vous vous connecter à ce réseau WIFI Bureau ? ", shadowOf(d).getMessage().toString());
			d.getButton(OUI).performClick();
		}, d -> {
			((EditText) shadowOf(d).getView()).setText("secret");
			d.getButton(OUI).performClick();
		});
		ligne(1).performClick();
		assertEquals("Connexion établie.", message());
		final WifiConfiguration bureau = mWifi.getConfiguredNetworks().get(1);
		// The password is stored in quotes, with WPA_PSK key management, as the second configured
		// network.
		assertEquals("\"secret\"", bureau.preSharedKey);
		assertTrue(bureau.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.WPA_PSK));

		// la ligne du réseau connecté propose la déconnexion, qui retire le réseau
		final WifiInfo connexion = ShadowWifiInfo.newInstance();
		shadowOf(connexion).setNetworkId(bureau.networkId);
		shadowOf(mWifi).setConnectionInfo(connexion);
		// Refreshing rebuilds the rows from the new connection info, so the "Bureau" row now shows
		// as connected.
		mFenetre.mWD_BTN_Actualiser.getVue().performClick();
		Appli.repondre(d -> {
			assertEquals("Voulez-vous vous déconnecter?", shadowOf(d).getMessage().toString());
			d.getButton(OUI).performClick();
		});
		ligne(1).performClick();
		// Confirming removes "Bureau", leaving only "Maison".
		assertEquals(1, mWifi.getConfiguredNetworks().size());
		// The last dialog shown is the confirmation itself, whose yes button reads "Se
		// déconnecter".
		assertEquals("Se déconnecter", ((Button) ShadowAlertDialog.getLatestAlertDialog().getButton(OUI)).getText().toString());
	}
}
