/*
 * Resolves a WL object, or the current window when it is null, to an interface element that has a
 * live Android activity, and fails with a formatted message otherwise.
 */
package fr.pcsoft.wdjava.framework.ihm;

import fr.pcsoft.wdjava.framework.WDObjet;
import fr.pcsoft.wdjava.framework.exception.WDException;
import fr.pcsoft.wdjava.framework.projet.WDContexte;
import fr.pcsoft.wdjava.framework.ressource.message.WDMSG;

public class ElementFinder
{
	/**
	 * Élément d'interface désigné par pElement (null : la fenêtre en cours), s'il est ouvert.
	 */
	public static IWDElementActivite find(final WDObjet pElement, final boolean pLecture, final boolean pEcriture) throws WDException
	{
		final Object o = pElement == null ? WDContexte.getFenetreEnCours() : pElement;
		// A non-element object and an element whose activity is null both fail; the message shows
		// pElement, so a null argument reads as "null".
		if (!(o instanceof IWDElementActivite) || ((IWDElementActivite) o).getActivite() == null)
		{
			throw new WDException(WDMSG.formatMessage("%1 n'est pas une fenêtre ouverte.", String.valueOf(pElement)));
		}
		return (IWDElementActivite) o;
	}
}
