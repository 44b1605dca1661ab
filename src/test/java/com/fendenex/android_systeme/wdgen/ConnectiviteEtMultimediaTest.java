/*
 * Checks three windows, each built directly with Robolectric.buildActivity. The connectivity
 * window describes the mobile data network and opens the Wi-Fi and Bluetooth windows. The Wi-Fi
 * window refreshes its list when the telephony listener reports a data state change. The
 * multimedia window opens the video and multitouch windows, whose video and image are then
 * checked. lancee reads each started window by taking the next intent from the activity's queue of
 * started activities, so each call sees the window launched by the click just before it.
 */
package com.fendenex.android_systeme.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import fr.pcsoft.wdjava.api.WDCOM.WDAPIReseau;
import fr.pcsoft.wdjava.framework.WDChaine;
import fr.pcsoft.wdjava.framework.projet.WDContexte;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowScanResult;
import org.robolectric.shadows.ShadowVideoView;

@RunWith(RobolectricTestRunner.class)
public class ConnectiviteEtMultimediaTest
{
	private final GWDPAndroid_Systeme mProjet = GWDPAndroid_Systeme.ms_Project;

	private static String lancee(final Activity pDepuis)
	{
		// getNextStartedActivity removes the intent from the queue, so two calls in a row return
		// two different launches.
		return shadowOf(pDepuis).getNextStartedActivity().getComponent().getClassName();
	}

	@Test
	public void laConnectiviteMontreLeReseauMobile()
	{
		final TelephonyManager telephonie = (TelephonyManager) RuntimeEnvironment.getApplication().getSystemService(Context.TELEPHONY_SERVICE);
		// The telephony shadow supplies the network type and data state the label is built from;
		// LTE with connected data reads "4G - Connecté".
		shadowOf(telephonie).setDataNetworkType(TelephonyManager.NETWORK_TYPE_LTE);
		shadowOf(telephonie).setDataState(TelephonyManager.DATA_CONNECTED);
		Activity activite = Robolectric.buildActivity(GWDFFEN_Connectivite.WDActiviteFenetre.class).setup().get();
		assertEquals("Réseau mobile de type 4G - Connecté", ((TextView) mProjet.mWD_FEN_Connectivite.mWD_LIB_Etat.getVue()).getText().toString());
		mProjet.mWD_FEN_Connectivite.mWD_BTN_Wifi.getVue().performClick();
		assertEquals(GWDFFEN_Wifi.WDActiviteFenetre.class.getName(), lancee(activite));
		mProjet.mWD_FEN_Connectivite.mWD_BTN_Bluetooth.getVue().performClick();
		assertEquals(GWDFFEN_Bluetooth.WDActiviteFenetre.class.getName(), lancee(activite));

		shadowOf(telephonie).setDataNetworkType(TelephonyManager.NETWORK_TYPE_UMTS);
		shadowOf(telephonie).setDataState(TelephonyManager.DATA_DISCONNECTED);
		// The window is built again, so the label is computed from the new UMTS and disconnected
		// state, shown as "3G - Déconnecté".
		activite = Robolectric.buildActivity(GWDFFEN_Connectivite.WDActiviteFenetre.class).setup().get();
		assertEquals("Réseau mobile de type 3G - Déconnecté", ((TextView) mProjet.mWD_FEN_Connectivite.mWD_LIB_Etat.getVue()).getText().toString());
		shadowOf(telephonie).setDataNetworkType(TelephonyManager.NETWORK_TYPE_NR);
		// With NR as the data network type, the call with argument 1 returns "0".
		assertEquals("0", WDAPIReseau.reseauMobileInfoConnexion(1).getString());
	}

	@Test
	public void unChangementDEtatAppelleLaProcedure()
	{
		final TelephonyManager telephonie = (TelephonyManager) RuntimeEnvironment.getApplication().getSystemService(Context.TELEPHONY_SERVICE);
		final WifiManager wifi = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
		Robolectric.buildActivity(GWDFFEN_Wifi.WDActiviteFenetre.class).setup();
		final GWDFFEN_Wifi fenetre = mProjet.mWD_FEN_Wifi;
		// No scan results are set yet, so the list starts empty.
		assertEquals(0, Appli.lignes(fenetre.mWD_ZR_ReseauWifiDispo).getChildCount());
		// reseauMobileEtat runs inside a WDContexte opened on the Wi-Fi window and closed with
		// finExecFoncWL, the same bracket ToastTest uses around an event. "Actualise" is the
		// procedure the test expects a state change to call.
		final WDContexte contexte = WDContexte.ouvrir("test", fenetre, fenetre);
		assertEquals(0, WDAPIReseau.reseauMobileEtat(new WDChaine("Actualise")).getInt());
		contexte.finExecFoncWL();
		shadowOf(wifi).setScanResults(List.of(ShadowScanResult.newInstance("Maison", "00:11:22:33:44:55", "[ESS]", -50, 2412)));
		// Firing the listener registered with the telephony shadow stands in for a data state
		// change; the list then shows the one scan result set just before.
		shadowOf(telephonie).getListener().onDataConnectionStateChanged(TelephonyManager.DATA_CONNECTED);
		assertEquals(1, Appli.lignes(fenetre.mWD_ZR_ReseauWifiDispo).getChildCount());
	}

	@Test
	public void leMultimediaSaVideoEtSonImage()
	{
		final Activity activite = Robolectric.buildActivity(GWDFFEN_Multimedia.WDActiviteFenetre.class).setup().get();
		// The multimedia window's button named mWD_BTN_Wifi starts the video window.
		mProjet.mWD_FEN_Multimedia.mWD_BTN_Wifi.getVue().performClick();
		assertEquals(GWDFFEN_Video.WDActiviteFenetre.class.getName(), lancee(activite));
		mProjet.mWD_FEN_Multimedia.mWD_BTN_Multitouch.getVue().performClick();
		assertEquals(GWDFFEN_Multitouch.WDActiviteFenetre.class.getName(), lancee(activite));

		Robolectric.buildActivity(GWDFFEN_Video.WDActiviteFenetre.class).setup();
		final ShadowVideoView video = shadowOf((VideoView) mProjet.mWD_FEN_Video.mWD_MM_Video.getVue());
		// Once built, the video window's view holds a path ending in "/video.mp4" and has been
		// started.
		assertTrue(video.getVideoPath().endsWith("/video.mp4"));
		assertEquals(ShadowVideoView.START, video.getCurrentVideoState());

		Robolectric.buildActivity(GWDFFEN_Multitouch.WDActiviteFenetre.class).setup();
		final BitmapDrawable image = (BitmapDrawable) ((ImageView) mProjet.mWD_FEN_Multitouch.mWD_IMG_SansNom1.getVue()).getDrawable();
		// The multitouch image view holds a bitmap drawable whose bitmap is loaded.
		assertNotNull(image.getBitmap());
	}
}
