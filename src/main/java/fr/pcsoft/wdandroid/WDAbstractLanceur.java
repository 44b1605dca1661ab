package fr.pcsoft.wdandroid;

import android.app.Activity;
import android.os.Bundle;

import fr.pcsoft.wdjava.framework.ihm.activite.ActivityTracker;

/**
 * Activité de lancement de l'application : exécute le projet, qui ouvre sa première fenêtre,
 * puis se termine.
 */
public abstract class WDAbstractLanceur extends Activity
{
	public abstract void main();

	@Override
	protected void onCreate(final Bundle pEtat)
	{
		super.onCreate(pEtat);
		// Registered as current before main() runs, so code that main() calls sees this activity.
		ActivityTracker.setCurrentActivity(this);
		main();
		// Ends right after main(); onDestroy then removes it from the tracker.
		finish();
	}

	@Override
	protected void onDestroy()
	{
		ActivityTracker.remove(this);
		super.onDestroy();
	}
}
