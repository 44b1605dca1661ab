package fr.pcsoft.wdjava.api.WDOBJ;

import fr.pcsoft.wdjava.framework.ihm.WDCombo;
import fr.pcsoft.wdjava.framework.ihm.WDImage;
import fr.pcsoft.wdjava.framework.projet.FunctionEntry;
import fr.pcsoft.wdjava.framework.projet.WDContexte;

/**
 * Fonctions WL de dessin.
 */
public class WDAPIDessin
{
	/**
	 * Valeur mémorisée à ajouter au libellé d'un élément de liste.
	 */
	public static String gLien(final String pValeur)
	{
		// The value is framed by WDCombo.GLIEN on both sides, e.g. GLIEN + "12" + GLIEN.
		return WDCombo.GLIEN + pValeur + WDCombo.GLIEN;
	}

	/**
	 * Tourne le contenu d'un champ image de pAngle degrés.
	 */
	public static void dRotation(final WDImage pImage, final double pAngle)
	{
		final WDContexte context = FunctionEntry.enter("dRotation", true);
		try
		{
			pImage.tourner(pAngle);
		}
		finally
		{
			context.finExecFoncWL();
		}
	}
}
