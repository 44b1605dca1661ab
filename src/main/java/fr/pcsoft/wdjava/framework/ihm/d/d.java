package fr.pcsoft.wdjava.framework.ihm.d;

import fr.pcsoft.wdjava.framework.WDObjet;
import fr.pcsoft.wdjava.framework.exception.WDException;
import fr.pcsoft.wdjava.framework.ihm.qg;
import fr.pcsoft.wdjava.framework.projet.WDContexte;
import fr.pcsoft.wdjava.framework.ressource.message.WDMSG;

public class d
{
	/**
	 * Élément d'interface désigné par pElement (null : la fenêtre en cours), s'il est ouvert.
	 */
	public static qg a(final WDObjet pElement, final boolean pLecture, final boolean pEcriture) throws WDException
	{
		final Object o = pElement == null ? WDContexte.getFenetreEnCours() : pElement;
		if (!(o instanceof qg) || ((qg) o).getActivite() == null)
		{
			throw new WDException(WDMSG.formatMessage("%1 n'est pas une fenêtre ouverte.", String.valueOf(pElement)));
		}
		return (qg) o;
	}
}
