package fr.pcsoft.wdjava.connection;

import fr.pcsoft.wdjava.framework.projet.WDAbstractProjet;

/**
 * Ferme toutes les connexions à la fermeture du projet.
 */
final class ConnectionCloseListener implements WDAbstractProjet.IEcouteurFermetureProjet
{
	@Override
	public void onFermetureProjet()
	{
		// Closing the project shuts every connection through ConnectionManager.
		ConnectionManager.shutdown();
	}
}
