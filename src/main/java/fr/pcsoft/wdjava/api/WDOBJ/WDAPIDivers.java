/*
 * Gives WL code access to Android user-interface services: toasts, status-bar notifications, the
 * notification LED, the vibrator, modal dialogs, the hourglass, HTML navigation and the browser.
 * Each public function runs its work between FunctionEntry.enter and finExecFoncWL and acts on the
 * activity that ActivityTracker reports as current. Notification ids come from a shared static
 * counter, with id 1 kept for the LED; the LED's timed switch-off runs on a main-thread Handler.
 * Dialogue and Saisie hold the caller in the Modale BlockingTask until the user answers or
 * cancels.
 */
package fr.pcsoft.wdjava.api.WDOBJ;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.widget.EditText;
import android.widget.Toast;

import fr.pcsoft.wdjava.framework.WDEntier;
import fr.pcsoft.wdjava.framework.WDObjet;
import fr.pcsoft.wdjava.framework.exception.WDErreurManager;
import fr.pcsoft.wdjava.framework.ihm.WDAbstractChamp;
import fr.pcsoft.wdjava.framework.ihm.WDChampHTML;
import fr.pcsoft.wdjava.framework.ihm.WDSablier;
import fr.pcsoft.wdjava.framework.ihm.activite.ActivityTracker;
import fr.pcsoft.wdjava.framework.notification.WDNotification;
import fr.pcsoft.wdjava.framework.projet.FunctionEntry;
import fr.pcsoft.wdjava.framework.projet.WDContexte;
import fr.pcsoft.wdjava.framework.projet.WDProjet;
import fr.pcsoft.wdjava.framework.ressource.message.WDMSG;
import fr.pcsoft.wdjava.task.BlockingTask;

import java.io.File;

/**
 * Fonctions WL diverses : toasts, notifications, boîtes de dialogue, sablier, LED, vibreur,
 * navigateur.
 */
public class WDAPIDivers
{
	private static final String CANAL_NOTIFICATIONS = "notifications";
	private static final int ID_LED = 1;
	/**
	 * Last notification id handed out. Because it starts at ID_LED, the first notifAjoute returns
	 * 2 and the ids handed out start above the LED id.
	 */
	private static int ms_derniereNotification = ID_LED;
	/**
	 * Bound to the main looper, so the LED switch-off runs on the UI thread whatever thread posted
	 * it.
	 */
	private static final Handler ms_handler = new Handler(Looper.getMainLooper());
	/**
	 * A single instance, so removeCallbacks can drop a pending switch-off before a new one is
	 * posted.
	 */
	private static final Runnable ms_finLED = () -> gestionnaire().cancel(ID_LED);

	private static Activity activite()
	{
		return ActivityTracker.getCurrentActivity();
	}

	/**
	 * Looked up from the current activity on each call, so an activity must be tracked.
	 */
	private static NotificationManager gestionnaire()
	{
		return (NotificationManager) activite().getSystemService(Context.NOTIFICATION_SERVICE);
	}

	// ---------------------------------------------------------------- toasts

	public static void toastAffiche(final String pTexte)
	{
		toastAffiche(pTexte, 0);
	}

	/**
	 * Toast à la place par défaut ; pDuree 0 court, 1 long.
	 */
	public static void toastAffiche(final String pTexte, final int pDuree)
	{
		final WDContexte context = FunctionEntry.enter("ToastAffiche", true);
		try
		{
			Toast.makeText(activite(), pTexte, pDuree == 1 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
		}
		finally
		{
			context.finExecFoncWL();
		}
	}

	/**
	 * Toast placé : pHorizontal 0 gauche, 1 centre, 2 droite ; pVertical 0 haut, 1 milieu, 2 bas.
	 */
	public static void toastAffiche(final String pTexte, final int pDuree, final int pHorizontal, final int pVertical)
	{
		final WDContexte context = FunctionEntry.enter("ToastAffiche", true);
		try
		{
			final Toast toast = Toast.makeText(activite(), pTexte, pDuree == 1 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
			// Zero offsets put the toast right against the edge or centre chosen by the gravity.
			toast.setGravity(WDAbstractChamp.gravite(pHorizontal, pVertical), 0, 0);
			toast.show();
		}
		finally
		{
			context.finExecFoncWL();
		}
	}

	// ---------------------------------------------------------------- notifications, LED, vibreur

	/**
	 * Ajoute une notification dans la barre d'état.
	 *
	 * @return l'identifiant de la notification
	 */
	public static WDEntier notifAjoute(final WDObjet pNotification)
	{
		final WDContexte context = FunctionEntry.enter("NotifAjoute", true);
		try
		{
			// The object must be a WDNotification; anything else fails the cast with
			// ClassCastException.
			final WDNotification notif = (WDNotification) pNotification;
			final NotificationManager gestionnaire = gestionnaire();
			// Creating a channel that already exists does not reset it, so doing this on every
			// call is harmless and keeps the channel available for the builder below.
			gestionnaire.createNotificationChannel(new NotificationChannel(CANAL_NOTIFICATIONS, "Notifications", NotificationManager.IMPORTANCE_DEFAULT));
			final Notification.Builder builder = new Notification.Builder(activite(), CANAL_NOTIFICATIONS)
					.setSmallIcon(WDProjet.getInstance().getIdIconeApplication()).setContentTitle(notif.getTitre())
					.setContentText(notif.getMessage()).setTicker(notif.getTexteDeroulant());
			int defauts = 0;
			// SON_DEFAUT selects the system sound, a non-empty string is taken as a file path, and
			// an empty string sets no sound.
			if (WDNotification.SON_DEFAUT.equals(notif.getSon()))
			{
				defauts |= Notification.DEFAULT_SOUND;
			}
			else if (notif.getSon().length() > 0)
			{
				builder.setSound(Uri.fromFile(new File(notif.getSon())));
			}
			// The flags add up: default sound with the LED and no vibration gives DEFAULT_SOUND |
			// DEFAULT_LIGHTS.
			defauts |= (notif.isAffichageLED() ? Notification.DEFAULT_LIGHTS : 0) | (notif.isVibration() ? Notification.DEFAULT_VIBRATE : 0);
			builder.setDefaults(defauts);
			// The pre-increment gives each call a fresh id, and the returned value is the same id
			// the notification was posted under.
			gestionnaire.notify(++ms_derniereNotification, builder.build());
			return new WDEntier(ms_derniereNotification);
		}
		finally
		{
			context.finExecFoncWL();
		}
	}

	/**
	 * Allume la LED de l'appareil pendant pDuree millisecondes, clignotante ou non.
	 *
	 * @param pCouleur couleur WL (0xBBVVRR)
	 */
	public static void ledAllume(final int pCouleur, final int pDuree, final boolean pClignotante)
	{
		final WDContexte context = FunctionEntry.enter("LEDAllume", true);
		try
		{
			// The WL colour is converted by WDAbstractChamp.couleur before the channel and the
			// notification use it.
			final int couleur = WDAbstractChamp.couleur(pCouleur);
			// A channel's light colour cannot be changed once the channel is created, so each
			// colour gets its own channel id. For example, 0xFF00FF00 gives ledff00ff00.
			final String canal = "led" + Integer.toHexString(couleur);
			final NotificationChannel canalLED = new NotificationChannel(canal, "LED", NotificationManager.IMPORTANCE_LOW);
			canalLED.enableLights(true);
			canalLED.setLightColor(couleur);
			gestionnaire().createNotificationChannel(canalLED);
			// A blinking light is on for 500 ms and off for 500 ms. A steady light stays on for
			// pDuree with no off phase. setTimeoutAfter removes the notification after pDuree.
			final Notification notification = new Notification.Builder(activite(), canal)
					.setSmallIcon(WDProjet.getInstance().getIdIconeApplication())
					.setLights(couleur, pClignotante ? 500 : pDuree, pClignotante ? 500 : 0).setTimeoutAfter(pDuree).build();
			notification.flags |= Notification.FLAG_SHOW_LIGHTS;
			// Always posted under ID_LED, so a new call replaces the previous LED notification
			// instead of adding a second one.
			gestionnaire().notify(ID_LED, notification);
			// The pending switch-off is dropped first so an earlier timer cannot end the new
			// light. Suppose ledAllume with 5000 is followed two seconds later by ledAllume with
			// 10000: without this step, the first timer would cancel the LED at the five-second
			// mark.
			ms_handler.removeCallbacks(ms_finLED);
			ms_handler.postDelayed(ms_finLED, pDuree);
		}
		finally
		{
			context.finExecFoncWL();
		}
	}

	public static void ledEteint()
	{
		final WDContexte context = FunctionEntry.enter("LEDEteint", true);
		try
		{
			// The pending switch-off is removed as well, since the LED is cancelled here anyway.
			ms_handler.removeCallbacks(ms_finLED);
			gestionnaire().cancel(ID_LED);
		}
		finally
		{
			context.finExecFoncWL();
		}
	}

	/**
	 * Fait vibrer l'appareil pendant pDuree millisecondes.
	 */
	public static void vibrationDeclenche(final WDObjet pDuree)
	{
		// pDuree is read as a long number of milliseconds; createOneShot rejects a zero or
		// negative duration with IllegalArgumentException.
		final WDContexte context = FunctionEntry.enter("VibrationDéclenche", true);
		try
		{
			((Vibrator) activite().getSystemService(Context.VIBRATOR_SERVICE))
					.vibrate(VibrationEffect.createOneShot(pDuree.getLong(), VibrationEffect.DEFAULT_AMPLITUDE));
		}
		finally
		{
			context.finExecFoncWL();
		}
	}

	public static void vibrationArrete()
	{
		final WDContexte context = FunctionEntry.enter("VibrationArrête", true);
		try
		{
			((Vibrator) activite().getSystemService(Context.VIBRATOR_SERVICE)).cancel();
		}
		finally
		{
			context.finExecFoncWL();
		}
	}

	// ---------------------------------------------------------------- boîtes de dialogue

	/**
	 * Boîte de dialogue qui attend la réponse de l'utilisateur.
	 */
	private static class Modale extends BlockingTask
	{
		/**
		 * Built by the caller with its buttons; start only adds the cancel listener and shows the
		 * dialog.
		 */
		private final AlertDialog.Builder mBuilder;
		/**
		 * Result given when the dialog is closed without a button, by back or by a touch outside
		 * it.
		 */
		private final int mResultatAnnulation;

		Modale(final AlertDialog.Builder pBuilder, final int pResultatAnnulation)
		{
			mBuilder = pBuilder;
			mResultatAnnulation = pResultatAnnulation;
		}

		/**
		 * Called from the button listeners and from the cancel listener. The value is set before
		 * finish() so that it is in place when attendre reads getResult.
		 */
		void repondre(final int pResultat)
		{
			setValue(pResultat);
			finish();
		}

		@Override
		protected void start()
		{
			// Android fires the cancel listener when the dialog is cancelled, not when a button
			// dismisses it, so a button click does not also send the cancel value.
			mBuilder.setOnCancelListener(d -> repondre(mResultatAnnulation)).show();
		}

		int attendre()
		{
			try
			{
				execute(0, "", 0);
			}
			catch (final Exception e)
			{
				// A failure of execute is reported without a context, and the method still goes on
				// to read the result.
				WDErreurManager.signaler(null, e.getMessage(), "");
			}
			// When no result was stored, for example after such a failure, the answer is 0.
			return getResult() == null ? 0 : (Integer) getResult();
		}
	}

	public static WDObjet dialogue(final String pMessage, final String[] pBoutons, final int[] pValeurs, final int pIcone,
			final int pBoutonDefaut, final int pBoutonAnnulation, final String pTitre)
	{
		return dialogue(pMessage, pBoutons, pValeurs, pIcone, pBoutonDefaut, pBoutonAnnulation, pTitre, new String[0]);
	}

	/**
	 * Boîte de dialogue modale : pMessage (%1... remplacés par pParametres) et un bouton par
	 * libellé de pBoutons (trois au plus).
	 *
	 * @return la valeur de pValeurs du bouton cliqué ; celle de pBoutonAnnulation (à partir de 1)
	 *         si la boîte est fermée sans bouton
	 */
	public static WDObjet dialogue(final String pMessage, final String[] pBoutons, final int[] pValeurs, final int pIcone,
			final int pBoutonDefaut, final int pBoutonAnnulation, final String pTitre, final String[] pParametres)
	{
		final WDContexte context = FunctionEntry.enter("Dialogue", true);
		try
		{
			final AlertDialog.Builder builder = new AlertDialog.Builder(activite()).setTitle(pTitre)
					.setMessage(WDMSG.formatMessage(pMessage, pParametres).replace("\r\n", "\n"));
			// pBoutonAnnulation counts from 1 and is clamped into pValeurs. With three values, 5
			// gives index 2 and 0 gives index 0. An empty pValeurs fails here with
			// ArrayIndexOutOfBoundsException.
			final Modale modale = new Modale(builder, pValeurs[Math.max(0, Math.min(pValeurs.length, pBoutonAnnulation) - 1)]);
			// Android passes BUTTON_POSITIVE as -1, BUTTON_NEGATIVE as -2 and BUTTON_NEUTRAL as
			// -3, so -bouton-1 gives 0, 1 and 2. This is the order in which the buttons are added
			// below, so pValeurs must hold at least as many values as pBoutons.
			final DialogInterface.OnClickListener clic = (d, bouton) -> modale.repondre(pValeurs[-bouton - 1]);
			// pBoutons needs at least one label, and labels after the third get no button.
			builder.setPositiveButton(pBoutons[0], clic);
			if (pBoutons.length > 1)
			{
				builder.setNegativeButton(pBoutons[1], clic);
			}
			if (pBoutons.length > 2)
			{
				builder.setNeutralButton(pBoutons[2], clic);
			}
			return new WDEntier(modale.attendre());
		}
		finally
		{
			context.finExecFoncWL();
		}
	}

	/**
	 * Saisie modale d'un texte dans pVariable.
	 *
	 * @return 1 si la saisie est validée (OK), 2 si elle est annulée
	 */
	public static WDObjet saisie(final String pMessage, final WDObjet pVariable)
	{
		final WDContexte context = FunctionEntry.enter("Saisie", true);
		try
		{
			final EditText saisie = new EditText(activite());
			saisie.setText(pVariable.getString());
			final AlertDialog.Builder builder = new AlertDialog.Builder(activite()).setMessage(pMessage).setView(saisie);
			// Closing the dialog without a button counts as Cancel and returns 2, like the Cancel
			// button.
			final Modale modale = new Modale(builder, 2);
			builder.setPositiveButton(android.R.string.ok, (d, b) -> {
				// The variable is written only on OK; Cancel or closing the dialog leaves its
				// value as it was.
				pVariable.setValeur(saisie.getText().toString());
				modale.repondre(1);
			});
			builder.setNegativeButton(android.R.string.cancel, (d, b) -> modale.repondre(2));
			return new WDEntier(modale.attendre());
		}
		finally
		{
			context.finExecFoncWL();
		}
	}

	public static void erreur(final String pMessage)
	{
		erreur(pMessage, new String[0]);
	}

	/**
	 * Affiche un message d'erreur (%1... remplacés par pParametres).
	 */
	public static void erreur(final String pMessage, final String[] pParametres)
	{
		final WDContexte context = FunctionEntry.enter("Erreur", false);
		try
		{
			// afficherMessage shows the box and returns without waiting for OK, so Erreur does not
			// hold the caller.
			WDAPIFenetre.afficherMessage("Erreur", WDMSG.formatMessage(pMessage, pParametres), android.R.drawable.ic_dialog_alert);
		}
		finally
		{
			context.finExecFoncWL();
		}
	}

	/**
	 * Affiche ou efface le sablier.
	 */
	public static void sablier(final boolean pAffiche)
	{
		final WDContexte context = FunctionEntry.enter("Sablier", true);
		try
		{
			WDSablier.afficher(pAffiche, "");
		}
		finally
		{
			context.finExecFoncWL();
		}
	}

	// ---------------------------------------------------------------- navigateur

	/**
	 * Navigation dans un champ HTML : 0 précédent, 1 suivant, 3 actualisation.
	 */
	public static void htmlNavigue(final WDChampHTML pChamp, final int pAction)
	{
		final WDContexte context = FunctionEntry.enter("HTMLNavigue", true);
		try
		{
			pChamp.naviguer(pAction);
		}
		finally
		{
			context.finExecFoncWL();
		}
	}

	/**
	 * Ouvre une adresse dans le navigateur de l'appareil.
	 */
	public static void navigateurLanceAppli(final String pAdresse)
	{
		final WDContexte context = FunctionEntry.enter("NavigateurLanceAppli", true);
		try
		{
			// If no installed app handles the VIEW intent for the address, startActivity throws
			// ActivityNotFoundException.
			activite().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(pAdresse)));
		}
		finally
		{
			context.finExecFoncWL();
		}
	}
}
