/*
 * Wraps the Android WifiManager for WL code. Each public function enters a WL context through
 * FunctionEntry, queries or changes Wi-Fi through the manager, turns the answer into a WDEntier,
 * WDBooleen or WDChaine, and closes the context in a finally block. A configured network is
 * identified by the decimal string of its Android network id: wifiDetectePointAcces and
 * wifiAjouteReseau produce it, and wifiConnecte, wifiSupprimeReseau and wifiInfoConnexion read it
 * back. SSIDs and keys go through guillemets because configured networks store them between
 * quotes.
 */
package fr.pcsoft.wdjava.api.WDCOM;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;

import fr.pcsoft.wdjava.framework.WDBooleen;
import fr.pcsoft.wdjava.framework.WDChaine;
import fr.pcsoft.wdjava.framework.WDEntier;
import fr.pcsoft.wdjava.framework.exception.ErrorHandler;
import fr.pcsoft.wdjava.framework.exception.WDErreurManager;
import fr.pcsoft.wdjava.framework.ihm.activite.ActivityTracker;
import fr.pcsoft.wdjava.framework.projet.FunctionEntry;
import fr.pcsoft.wdjava.framework.projet.WDContexte;
import fr.pcsoft.wdjava.framework.ressource.message.WDMSG;

import java.util.ArrayList;
import java.util.List;

/**
 * Fonctions WL du Wi-Fi.
 */
@SuppressWarnings("deprecation")
public class WDAPIWiFi
{
	/**
	 * Needs a current activity in ActivityTracker; the manager is taken from that activity's
	 * application context, not from the activity itself.
	 */
	private static WifiManager wifi()
	{
		return (WifiManager) ActivityTracker.getCurrentActivity().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
	}

	/**
	 * État du Wi-Fi : 1 activé, 2 en cours d'activation, 3 en cours de désactivation, 4 désactivé,
	 * -1 inconnu.
	 */
	public static WDEntier wifiEtat()
	{
		final WDContexte context = FunctionEntry.enter("WiFiEtat", true);
		try
		{
			// Translates the Android state constants into the WL codes; WIFI_STATE_UNKNOWN and any
			// other value fall to -1.
			switch (wifi().getWifiState())
			{
				case WifiManager.WIFI_STATE_ENABLED:
					return new WDEntier(1);
				case WifiManager.WIFI_STATE_ENABLING:
					return new WDEntier(2);
				case WifiManager.WIFI_STATE_DISABLING:
					return new WDEntier(3);
				case WifiManager.WIFI_STATE_DISABLED:
					return new WDEntier(4);
				default:
					return new WDEntier(-1);
			}
		}
		finally
		{
			context.finExecFoncWL();
		}
	}

	public static WDBooleen wifiActive(final boolean pActive)
	{
		final WDContexte context = FunctionEntry.enter("WiFiActive", true);
		try
		{
			return new WDBooleen(wifi().setWifiEnabled(pActive));
		}
		finally
		{
			context.finExecFoncWL();
		}
	}

	/**
	 * Sécurité d'un point d'accès : WPA2, WPA, WEP ou NONE.
	 */
	private static String securite(final String pCapacites)
	{
		// WPA2 is tested before WPA because a capabilities string such as [WPA2-PSK-CCMP] also
		// contains WPA. The first match wins, and a string with none of the three gives NONE.
		for (final String s : new String[] { "WPA2", "WPA", "WEP" })
		{
			if (pCapacites.contains(s))
			{
				return s;
			}
		}
		return "NONE";
	}

	/**
	 * Configured networks keep an ASCII SSID, WEP key or passphrase between double quotes. So scan
	 * SSIDs are quoted before they are compared, and values are quoted before they are stored.
	 */
	private static String guillemets(final String pTexte)
	{
		return "\"" + pTexte + "\"";
	}

	/**
	 * Points d'accès détectés, un par ligne : identifiant du réseau configuré (vide s'il ne l'est
	 * pas), SSID, BSSID, sécurité et puissance en dBm, séparés par des tabulations.
	 */
	public static WDChaine wifiDetectePointAcces()
	{
		final WDContexte context = FunctionEntry.enter("WiFiDétectePointAccès", true);
		try
		{
			final WifiManager wifi = wifi();
			final List<WifiConfiguration> configures = wifi.getConfiguredNetworks();
			final List<ScanResult> points = wifi.getScanResults();
			final ArrayList<String> lignes = new ArrayList<>();
			// A null scan list counts as empty, so when no access point is seen the result is an
			// empty string.
			for (final ScanResult point : points == null ? new ArrayList<ScanResult>() : points)
			{
				String identifiant = "";
				// Every configuration is checked without stopping, so when several share the SSID,
				// the id of the last one is kept.
				for (final WifiConfiguration c : configures == null ? new ArrayList<WifiConfiguration>() : configures)
				{
					if (guillemets(point.SSID).equals(c.SSID))
					{
						identifiant = String.valueOf(c.networkId);
					}
				}
				// For example, a configured network with id 3 seen at -62 dBm gives 3, its SSID,
				// its BSSID, WPA2 and -62, joined by tabs.
				lignes.add(identifiant + "\t" + point.SSID + "\t" + point.BSSID + "\t" + securite(point.capabilities) + "\t" + point.level);
			}
			return new WDChaine(String.join("\r\n", lignes));
		}
		finally
		{
			context.finExecFoncWL();
		}
	}

	/**
	 * Ajoute un réseau aux réseaux configurés.
	 *
	 * @param pSecurite NONE, WEP, WPA ou WPA2
	 * @return l'identifiant du réseau, vide en cas d'échec
	 */
	public static WDChaine wifiAjouteReseau(final String pSSID, final String pBSSID, final String pSecurite, final String pCle, final boolean pCache)
	{
		final WDContexte context = FunctionEntry.enter("WiFiAjouteRéseau", true);
		try
		{
			final WifiConfiguration c = new WifiConfiguration();
			c.SSID = guillemets(pSSID);
			c.BSSID = pBSSID;
			c.hiddenSSID = pCache;
			// WEP puts the key in slot 0, uses it as the transmit key and uses shared-key
			// authentication. WPA and WPA2 both pass startsWith and get a pre-shared key. Any
			// other value, NONE included, makes an open network.
			if (pSecurite.equals("WEP"))
			{
				c.wepKeys[0] = guillemets(pCle);
				c.wepTxKeyIndex = 0;
				c.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
				c.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.SHARED);
			}
			else if (pSecurite.startsWith("WPA"))
			{
				c.preSharedKey = guillemets(pCle);
				c.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK);
			}
			else
			{
				c.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
			}
			final int id = wifi().addNetwork(c);
			// addNetwork returns -1 when the system refuses the configuration; that case is
			// reported and gives an empty id.
			if (id < 0)
			{
				WDErreurManager.signaler(context, WDMSG.formatMessage("Le réseau %1 n'a pas été ajouté.", pSSID), "");
				return new WDChaine("");
			}
			return new WDChaine(String.valueOf(id));
		}
		finally
		{
			context.finExecFoncWL();
		}
	}

	/**
	 * Se connecte au réseau configuré pIdentifiant.
	 */
	public static WDBooleen wifiConnecte(final String pIdentifiant)
	{
		final WDContexte context = FunctionEntry.enter("WiFiConnecte", true);
		try
		{
			// The id is trimmed before parsing. Passing true as the second argument disables the
			// other configured networks, so the device attaches to this one.
			return new WDBooleen(wifi().enableNetwork(Integer.parseInt(pIdentifiant.trim()), true));
		}
		catch (final NumberFormatException ex)
		{
			// An id that is not a number is reported with the raw text as detail and gives false.
			WDErreurManager.signaler(context, ex.getMessage(), pIdentifiant);
			return new WDBooleen(false);
		}
		finally
		{
			context.finExecFoncWL();
		}
	}

	/**
	 * Retire le réseau configuré pIdentifiant (et s'en déconnecte).
	 */
	public static WDBooleen wifiSupprimeReseau(final String pIdentifiant)
	{
		final WDContexte context = FunctionEntry.enter("WiFiSupprimeRéseau", true);
		try
		{
			return new WDBooleen(wifi().removeNetwork(Integer.parseInt(pIdentifiant.trim())));
		}
		catch (final NumberFormatException ex)
		{
			WDErreurManager.signaler(context, ex.getMessage(), pIdentifiant);
			return new WDBooleen(false);
		}
		finally
		{
			context.finExecFoncWL();
		}
	}

	/**
	 * Information sur la connexion en cours : 32 son identifiant de réseau (vide sans connexion).
	 */
	public static WDChaine wifiInfoConnexion(final int pInformation)
	{
		final WDContexte context = FunctionEntry.enter("WiFiInfoConnexion", true);
		try
		{
			// Only information 32 is known; any other value is reported through
			// ErrorHandler.raiseError.
			if (pInformation != 32)
			{
				ErrorHandler.raiseError(WDMSG.formatMessage("Information %1 inconnue.", String.valueOf(pInformation)));
			}
			final int id = wifi().getConnectionInfo().getNetworkId();
			// getNetworkId is -1 when no network is connected, which maps to an empty string.
			return new WDChaine(id < 0 ? "" : String.valueOf(id));
		}
		finally
		{
			context.finExecFoncWL();
		}
	}
}
