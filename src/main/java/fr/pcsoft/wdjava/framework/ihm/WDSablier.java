/*
 * Shows or hides a full-screen overlay with a spinning ProgressBar and an optional message. The
 * overlay sits on the content view of the activity that ActivityTracker gives as current. A view
 * tag marks the overlay so that a later call can find it and remove it.
 */
package fr.pcsoft.wdjava.framework.ihm;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import fr.pcsoft.wdjava.framework.ihm.activite.ActivityTracker;

/**
 * Sablier : une roue de progression, avec un message éventuel, au-dessus de la fenêtre en cours.
 */
public class WDSablier
{
	private static final String TAG = "WDSablier";

	public static void afficher(final boolean pAffiche, final String pMessage)
	{
		final Activity activite = ActivityTracker.getCurrentActivity();
		if (activite == null)
		{
			// With no tracked activity, nothing is shown or hidden.
			return;
		}
		final ViewGroup contenu = activite.findViewById(android.R.id.content);
		final View present = contenu.findViewWithTag(TAG);
		// Any overlay already shown is removed first, so repeated calls never stack, and a call
		// with pAffiche false only hides it.
		if (present != null)
		{
			contenu.removeView(present);
		}
		if (pAffiche)
		{
			final LinearLayout sablier = new LinearLayout(activite);
			sablier.setTag(TAG);
			sablier.setGravity(Gravity.CENTER);
			// Being clickable, the overlay takes the touches, so the fields underneath cannot be
			// clicked while it is shown.
			sablier.setClickable(true);
			sablier.addView(new ProgressBar(activite));
			if (pMessage != null && pMessage.length() > 0)
			{
				final TextView texte = new TextView(activite);
				texte.setText(pMessage);
				sablier.addView(texte);
			}
			contenu.addView(sablier, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
		}
	}
}
