package fr.pcsoft.wdjava.framework.pourtout;

import fr.pcsoft.wdjava.framework.WDObjet;

/**
 * Parcours d'une boucle POUR TOUT.
 */
public interface IWDParcours
{
	/**
	 * Passe à l'élément suivant ; faux à la fin du parcours.
	 */
	boolean testParcours();

	WDObjet getVariableParcours();

	/**
	 * Element reached by the last call to testParcours.
	 */
	Object getElementCourant();

	WDObjet getSource();

	void finParcours();

	void release();
}
