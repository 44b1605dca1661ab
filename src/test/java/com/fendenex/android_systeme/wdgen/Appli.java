package com.fendenex.android_systeme.wdgen;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import fr.pcsoft.wdjava.framework.ihm.WDAbstractChamp;
import fr.pcsoft.wdjava.framework.ihm.WDZoneRepetee;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.function.Consumer;
import java.util.function.Function;

/**
 * L'application lancée dans Robolectric comme le ferait l'appareil : le lanceur, puis chaque
 * fenêtre que l'application ouvre.
 */
public final class Appli
{
	/**
	 * Static helpers only. No instance is ever created.
	 */
	private Appli()
	{
	}

	/**
	 * Lance l'application depuis son lanceur et montre la fenêtre qu'il ouvre.
	 */
	public static ActivityController<Activity> demarrer()
	{
		// The launcher only starts the first window. That window is built from the intent the
		// launcher leaves behind.
		final Activity lanceur = Robolectric.buildActivity(GWDPAndroid_Systeme.WDLanceur.class).setup().get();
		return suivante(lanceur);
	}

	/**
	 * Montre la fenêtre que pDepuis vient d'ouvrir.
	 */
	@SuppressWarnings("unchecked")
	public static ActivityController<Activity> suivante(final Activity pDepuis)
	{
		// The intent is removed from the queue. If nothing was started it is null, and the next
		// line throws NullPointerException.
		final Intent intent = shadowOf(pDepuis).getNextStartedActivity();
		try
		{
			// The class is resolved from the name in the intent and built with that same intent,
			// so the window receives its extras.
			return Robolectric.buildActivity((Class<Activity>) Class.forName(intent.getComponent().getClassName()), intent).setup();
		}
		catch (final ClassNotFoundException e)
		{
			// An unknown class fails the test instead of surfacing as a checked exception.
			throw new AssertionError(e);
		}
	}

	/**
	 * L'utilisateur revient en arrière : la fenêtre se ferme.
	 */
	public static void fermer(final ActivityController<Activity> pFenetre)
	{
		// onBackPressed alone does not drive the lifecycle. Pause, stop and destroy are run
		// explicitly so that closing callbacks run, such as sensor unregistration.
		pFenetre.get().onBackPressed();
		pFenetre.pause().stop().destroy();
	}

	/**
	 * Ouvre la fenêtre d'un bouton de l'accueil.
	 */
	public static ActivityController<Activity> ouvrir(final Function<GWDFFEN_Accueil, WDAbstractChamp> pBouton)
	{
		// Every call starts the application again from the launcher.
		final Activity accueil = demarrer().get();
		pBouton.apply(GWDPAndroid_Systeme.ms_Project.mWD_FEN_Accueil).getVue().performClick();
		return suivante(accueil);
	}

	/**
	 * Lignes affichées d'une zone répétée.
	 */
	public static ViewGroup lignes(final WDZoneRepetee pZone)
	{
		// The rows are the children of the zone view's first child, not of the zone view itself.
		return (ViewGroup) ((ViewGroup) pZone.getVue()).getChildAt(0);
	}

	/**
	 * L'utilisateur répondra aux boîtes de dialogue que l'application va ouvrir : la n-ième réponse
	 * à la n-ième boîte.
	 */
	@SafeVarargs
	public static void repondre(final Consumer<AlertDialog>... pReponses)
	{
		repondre(0, pReponses);
	}

	/**
	 * Each answer is posted to the main looper. It runs only when the code under test lets the
	 * looper run. The next answer is posted from inside the previous one, so answer n applies to
	 * the dialog that is latest at its turn. An empty list posts nothing.
	 */
	private static void repondre(final int pN, final Consumer<AlertDialog>[] pReponses)
	{
		if (pN < pReponses.length)
		{
			new Handler(Looper.getMainLooper()).post(() -> {
				pReponses[pN].accept(ShadowAlertDialog.getLatestAlertDialog());
				repondre(pN + 1, pReponses);
			});
		}
	}

	/**
	 * Réponse : un clic sur un bouton de la boîte (DialogInterface.BUTTON_POSITIVE...).
	 */
	public static Consumer<AlertDialog> bouton(final int pBouton)
	{
		// AlertDialog.getButton returns null for a button the dialog does not have, so the click
		// then throws NullPointerException.
		return d -> d.getButton(pBouton).performClick();
	}

	public static final int OUI = DialogInterface.BUTTON_POSITIVE, NON = DialogInterface.BUTTON_NEGATIVE;
}
