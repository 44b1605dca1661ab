/*
 * Static list of live activities, ordered by their last create or resume; the current one is the
 * last in the list. Every method is synchronized on the class.
 */
package fr.pcsoft.wdjava.framework.ihm.activite;

import android.app.Activity;

import java.util.ArrayList;

/**
 * Activités vivantes de l'application ; la courante est la dernière créée ou reprise.
 */
public class ActivityTracker
{
	private static final ArrayList<Activity> ms_activites = new ArrayList<>();

	public static synchronized Activity getCurrentActivity()
	{
		return ms_activites.isEmpty() ? null : ms_activites.get(ms_activites.size() - 1);
	}

	public static synchronized void setCurrentActivity(final Activity pActivite)
	{
		// Removing first moves an activity that is already listed to the end, so an activity is
		// never listed twice.
		ms_activites.remove(pActivite);
		ms_activites.add(pActivite);
	}

	public static synchronized void remove(final Activity pActivite)
	{
		ms_activites.remove(pActivite);
	}
}
