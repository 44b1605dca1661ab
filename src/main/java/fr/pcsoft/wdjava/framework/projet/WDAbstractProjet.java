package fr.pcsoft.wdjava.framework.projet;

import java.util.ArrayList;

/**
 * Projet : ce que l'application décrit d'elle-même, et les écouteurs de sa fermeture.
 */
public abstract class WDAbstractProjet
{
	/**
	 * Écouteur de la fermeture du projet.
	 */
	public interface IEcouteurFermetureProjet
	{
		void onFermetureProjet();
	}

	private final ArrayList<IEcouteurFermetureProjet> mEcouteursFermeture = new ArrayList<>();

	public synchronized void ajouterEcouteurFermeture(final IEcouteurFermetureProjet pEcouteur)
	{
		mEcouteursFermeture.add(pEcouteur);
	}

	/**
	 * Ferme le projet : prévient chacun de ses écouteurs.
	 */
	public void fermerProjet()
	{
		// Listeners are copied under the lock and called outside it, so one may add a listener or
		// block without holding the project's monitor.
		final ArrayList<IEcouteurFermetureProjet> ecouteurs;
		synchronized (this)
		{
			ecouteurs = new ArrayList<>(mEcouteursFermeture);
		}
		for (final IEcouteurFermetureProjet ecouteur : ecouteurs)
		{
			// Listeners are never removed; each call to fermerProjet notifies all of them again.
			ecouteur.onFermetureProjet();
		}
	}

	public abstract String getVersionApplication();

	public abstract String getNomApplication();

	public abstract String getPackageRacine();

	public abstract int getIdIconeApplication();

	public abstract String getFormatMasqueDate();

	public abstract String getJourSemaine();

	public abstract String getMoisAnnee();
}
