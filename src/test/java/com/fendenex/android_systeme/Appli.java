package com.fendenex.android_systeme;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.fendenex.android_systeme.wdgen.GWDPAndroid_Systeme;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * L'application lancée dans Robolectric comme le ferait l'appareil : le lanceur, puis chaque
 * fenêtre que l'application ouvre.
 */
public final class Appli
{
	private Appli()
	{
	}

	/**
	 * Lance l'application depuis son lanceur et montre la fenêtre qu'il ouvre.
	 */
	public static ActivityController<Activity> demarrer()
	{
		final Activity lanceur = Robolectric.buildActivity(GWDPAndroid_Systeme.WDLanceur.class).setup().get();
		return suivante(lanceur);
	}

	/**
	 * Montre la fenêtre que pDepuis vient d'ouvrir.
	 */
	@SuppressWarnings("unchecked")
	public static ActivityController<Activity> suivante(final Activity pDepuis)
	{
		final Intent intent = shadowOf(pDepuis).getNextStartedActivity();
		try
		{
			return Robolectric.buildActivity((Class<Activity>) Class.forName(intent.getComponent().getClassName()), intent).setup();
		}
		catch (final ClassNotFoundException e)
		{
			throw new AssertionError(e);
		}
	}
}
