package fr.pcsoft.wdjava.api.WDCOM;

import fr.pcsoft.wdjava.framework.IWDValeur;
import fr.pcsoft.wdjava.framework.WDChaine;
import fr.pcsoft.wdjava.framework.WDEntier;
import fr.pcsoft.wdjava.framework.network.MobileNetworkHelper;
import fr.pcsoft.wdjava.framework.projet.FunctionEntry;
import fr.pcsoft.wdjava.framework.projet.WDContexte;

public class WDAPIReseau
{
	/**
	 * Chaines chiffrées, déchiffrées au chargement de la classe
	 */
	private static final String[] encodedStrings={
		decryptString(toXorChars("")),
		decryptString(toXorChars(""))
	};


	public static final WDEntier reseauMobileEtat()
	{
		final WDContexte context=FunctionEntry.enter(encodedStrings[1],false);
		try
		{
			return new WDEntier(MobileNetworkHelper.getState());
		}
		finally
		{
			context.finExecFoncWL();
		}
	}

	public static final WDEntier reseauMobileEtat(final IWDValeur pProcedure)
	{
		final WDContexte context=FunctionEntry.enter(encodedStrings[1],false);
		try
		{
	
			MobileNetworkHelper.setStateCallback(pProcedure.toString());
			return new WDEntier(MobileNetworkHelper.getState());
		}
		finally
		{
			context.finExecFoncWL();
		}
	}

	public static final WDChaine reseauMobileInfoConnexion(final int piInformation)
	{
		final WDContexte context=FunctionEntry.enter(encodedStrings[0],false);
		try
		{
			return new WDChaine(MobileNetworkHelper.getInfo(piInformation));
		}
		finally
		{
			context.finExecFoncWL();
		}
	}

	// ///////////////////////////////////////////////////////////////////////
 	/**
 	 * Déchiffrement d'une chaine. 
 	 * @param psaDonnees Tableau de caractères à déchiffer.
 	 * @return La chaine déchiffrée.
 	 */
 	private static String decryptString(final char[] psaDonnees) {
 		// Table de clefs pour le déchiffrement.
 		final char[] keyTable = { 0x2B, 0x63, 0x1D, 0x40, 0x43 };
 
 		for ( int i = 0, length = psaDonnees.length; length > i; i++ )
 		{
 			// Déchiffrement  par l'opérateur XOR. 
 			psaDonnees[i]=(char)(psaDonnees[i]^keyTable[i%keyTable.length]);
 		}
 		// Retourne la chaine déchiffrée " internée ".
 		return new String(psaDonnees).intern();
 	}
 
 	// ///////////////////////////////////////////////////////////////////////
 	/**
 	 *   Transforme une chaine en tableau de caractères ; si le tableau est de taille 1, 
 	 * applique un XOR supplémentaire sur la 1ère case du tableau.
 	 * @param pszText La chaine à transformer.
 	 * @return Tableau de caractères.
 	 */
 	private static char[] toXorChars(  final String pszText )
 	{
		//  On transforme la chaine en tableau de caractères.
 		final char[] values = pszText.toCharArray();
 		if ( values.length == 1 )
 		{
 			//  On réalise un XOR avec la valeur de la clef.
 			values[0] ^= 67;
 		}
 		return values;
 	}



}
