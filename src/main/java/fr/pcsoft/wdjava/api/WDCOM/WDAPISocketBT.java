package fr.pcsoft.wdjava.api.WDCOM;

import fr.pcsoft.wdandroid.AndroidVersion;
import fr.pcsoft.wdjava.framework.WDBooleen;
import fr.pcsoft.wdjava.framework.exception.BluetoothException;
import fr.pcsoft.wdjava.framework.exception.WDErreurManager;
import fr.pcsoft.wdjava.framework.network.BluetoothSocketHelper;
import fr.pcsoft.wdjava.framework.projet.FunctionEntry;
import fr.pcsoft.wdjava.framework.projet.WDContexte;

public class WDAPISocketBT
{
	/**
	 * Chaines chiffrées, déchiffrées au chargement de la classe
	 */
	private static final String[] encodedStrings={
		decryptString(toXorChars("")),
		decryptString(toXorChars(""))
	};


	public static WDBooleen socketConnecteBluetooth(final String pzNom, final String pzUUID, final String pzAdresseBluetooth)
	{
		return socketConnecteBluetooth(pzNom, pzUUID, pzAdresseBluetooth,5000);
	}

	public static WDBooleen socketConnecteBluetooth(final String pzNom, final String pzUUID, final String pzAdresseBluetooth,final int piTimeOut)
	{
		final WDContexte context=FunctionEntry.enter(encodedStrings[0],true,false,AndroidVersion.ECLAIR.getNumero());
		try
		{
			return new WDBooleen(BluetoothSocketHelper.connectClient(pzNom, pzUUID, pzAdresseBluetooth,piTimeOut));
		} catch (final BluetoothException e)
		{
			WDErreurManager.signaler(context, e.getMessage(),e.getDetail());
			return new WDBooleen(false);
		}
		finally
		{
			context.finExecFoncWL();
		}
	}

	public static WDBooleen socketCreeBluetooth(final String pzNom, final String pzUUID)
	{
		return socketCreeBluetooth(pzNom,pzUUID,"");
	}

	public static WDBooleen socketCreeBluetooth(final String pzNom, final String pzUUID, final String pzAdresseBluetooth)
	{
		final WDContexte context=FunctionEntry.enter(encodedStrings[1],true,false,AndroidVersion.ECLAIR.getNumero());
		try
		{
			return new WDBooleen(BluetoothSocketHelper.createServer(pzNom, pzUUID, pzAdresseBluetooth));
		} catch (final BluetoothException e)
		{
			WDErreurManager.signaler(context, e.getMessage(),e.getDetail());
			return new WDBooleen(false);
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
 		final char[] keyTable = { 0x71, 0x33, 0x3A, 0x63, 0x70 };
 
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
 			values[0] ^= 112;
 		}
 		return values;
 	}	

}
