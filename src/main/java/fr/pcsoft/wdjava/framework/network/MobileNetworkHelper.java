/*
 * Reads the device's mobile data link through the TelephonyManager of the current activity's
 * application context. getState and the listener installed by setStateCallback both pass the raw
 * data state through etat, so the callback procedure receives the same 1-or-0 values that getState
 * returns. setStateCallback keeps at most one PhoneStateListener, in the static ms_ecouteur, and
 * unregisters it before installing another. getInfo maps the current data network type to a
 * generation digit.
 */
package fr.pcsoft.wdjava.framework.network;

import android.content.Context;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import fr.pcsoft.wdjava.framework.WDEntier;
import fr.pcsoft.wdjava.framework.WDObjet;
import fr.pcsoft.wdjava.framework.ihm.activite.ActivityTracker;
import fr.pcsoft.wdjava.framework.indirection.WDCallback;

/**
 * Réseau mobile (données) de l'appareil.
 */
@SuppressWarnings("deprecation")
public class MobileNetworkHelper
{
	/**
	 * The one listener currently registered, shared by every call of setStateCallback; null when
	 * no procedure is being called.
	 */
	private static PhoneStateListener ms_ecouteur;

	private static TelephonyManager telephonie()
	{
		// Relies on ActivityTracker having a current activity at the time of the call.
		return (TelephonyManager) ActivityTracker.getCurrentActivity().getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
	}

	private static int etat(final int pEtatDonnees)
	{
		// Every state other than DATA_CONNECTED gives 0, including connecting and suspended.
		return pEtatDonnees == TelephonyManager.DATA_CONNECTED ? 1 : 0;
	}

	/**
	 * État de la connexion de données : 1 connecté, 0 sinon.
	 */
	public static int getState()
	{
		return etat(telephonie().getDataState());
	}

	/**
	 * Appelle la procédure pProcedure, avec le nouvel état, à chaque changement d'état ; un nom
	 * vide arrête l'appel.
	 */
	public static void setStateCallback(final String pProcedure)
	{
		final TelephonyManager telephonie = telephonie();
		// The old listener is unregistered first, so calling again with a new name never leaves
		// two listeners calling procedures.
		if (ms_ecouteur != null)
		{
			telephonie.listen(ms_ecouteur, PhoneStateListener.LISTEN_NONE);
			ms_ecouteur = null;
		}
		// An empty name yields no procedure, so the method ends with nothing registered, which
		// stops the calls.
		final WDCallback procedure = pProcedure.length() > 0 ? WDCallback.chercherProcedure(pProcedure, -1) : null;
		if (procedure != null)
		{
			ms_ecouteur = new PhoneStateListener()
			{
				@Override
				public void onDataConnectionStateChanged(final int pEtat)
				{
					procedure.executerProcedureCallback(new WDObjet[] { new WDEntier(etat(pEtat)) }, true);
				}
			};
			telephonie.listen(ms_ecouteur, PhoneStateListener.LISTEN_DATA_CONNECTION_STATE);
		}
	}

	/**
	 * Information sur la connexion : 1 sa génération (1 pour 2G, 3 pour 3G, 4 pour 4G, 0 pour une
	 * autre ou inconnue).
	 */
	public static String getInfo(final int pInformation)
	{
		// Information 1 is the only one handled; any other value returns an empty string.
		if (pInformation != 1)
		{
			return "";
		}
		// Any type not listed, such as unknown, falls to default and gives "0"; for example LTE
		// gives "4" and HSPA gives "3".
		switch (telephonie().getDataNetworkType())
		{
			case TelephonyManager.NETWORK_TYPE_GPRS:
			case TelephonyManager.NETWORK_TYPE_EDGE:
			case TelephonyManager.NETWORK_TYPE_CDMA:
			case TelephonyManager.NETWORK_TYPE_1xRTT:
			case TelephonyManager.NETWORK_TYPE_IDEN:
			case TelephonyManager.NETWORK_TYPE_GSM:
				return "1";
			case TelephonyManager.NETWORK_TYPE_UMTS:
			case TelephonyManager.NETWORK_TYPE_EVDO_0:
			case TelephonyManager.NETWORK_TYPE_EVDO_A:
			case TelephonyManager.NETWORK_TYPE_EVDO_B:
			case TelephonyManager.NETWORK_TYPE_HSDPA:
			case TelephonyManager.NETWORK_TYPE_HSUPA:
			case TelephonyManager.NETWORK_TYPE_HSPA:
			case TelephonyManager.NETWORK_TYPE_HSPAP:
			case TelephonyManager.NETWORK_TYPE_EHRPD:
			case TelephonyManager.NETWORK_TYPE_TD_SCDMA:
				return "3";
			case TelephonyManager.NETWORK_TYPE_LTE:
				return "4";
			default:
				return "0";
		}
	}
}
