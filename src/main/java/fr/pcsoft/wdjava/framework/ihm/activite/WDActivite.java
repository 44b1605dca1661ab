/*
 * Base activity for a window. onCreate registers it as current, applies the title bar and system
 * bar choices, then builds the window through ouvrir. onDestroy closes the window and drops the
 * activity from the tracker.
 */
package fr.pcsoft.wdjava.framework.ihm.activite;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import fr.pcsoft.wdjava.framework.broadcast.VisibilityTask;
import fr.pcsoft.wdjava.framework.ihm.WDFenetre;

/**
 * Activité d'une fenêtre.
 */
public abstract class WDActivite extends Activity
{
	protected abstract WDFenetre getFenetre();

	@Override
	protected void onCreate(final Bundle pEtat)
	{
		super.onCreate(pEtat);
		ActivityTracker.setCurrentActivity(this);
		final WDFenetre fenetre = getFenetre();
		// requestWindowFeature must be called before any content is set, so it comes before
		// ouvrir, which calls setContentView.
		if (!fenetre.isAvecBarreDeTitre())
		{
			requestWindowFeature(Window.FEATURE_NO_TITLE);
		}
		if (!fenetre.isAvecBarreSysteme())
		{
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		}
		fenetre.ouvrir(this);
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		ActivityTracker.setCurrentActivity(this);
	}

	@Override
	protected void onActivityResult(final int pRequete, final int pResultat, final Intent pDonnees)
	{
		super.onActivityResult(pRequete, pResultat, pDonnees);
		VisibilityTask.onActivityResult(this, pRequete, pResultat);
	}

	@Override
	protected void onDestroy()
	{
		// The window is closed only when the activity is really finishing and the window still
		// belongs to this activity, because ouvrir gives the window to whichever activity opened
		// it last.
		if (isFinishing() && getFenetre().getActivite() == this)
		{
			getFenetre().fermer();
		}
		ActivityTracker.remove(this);
		super.onDestroy();
	}
}
