package fr.pcsoft.wdjava.api.WDOBJ;

import fr.pcsoft.wdjava.framework.WDBooleen;
import fr.pcsoft.wdjava.framework.WDEntier;
import fr.pcsoft.wdjava.framework.WDObjet;
import fr.pcsoft.wdjava.framework.exception.WDErreurManager;
import fr.pcsoft.wdjava.framework.exception.WDException;
import fr.pcsoft.wdjava.framework.hardware.BrightnessHelper;
import fr.pcsoft.wdjava.framework.hardware.HardwareException;
import fr.pcsoft.wdjava.framework.hardware.VolumeHelper;
import fr.pcsoft.wdjava.framework.ihm.ElementFinder;
import fr.pcsoft.wdjava.framework.ihm.IWDElementActivite;
import fr.pcsoft.wdjava.framework.projet.FunctionEntry;
import fr.pcsoft.wdjava.framework.projet.WDContexte;
import fr.pcsoft.wdjava.framework.ressource.message.WDMSG;

/**
 * Cette classe contient toutes les fonctions du langage WinDev (API) 
 * relatives au hardware :
 * <ul>
 * <li>volumeRecupere
 * <li>volumeModifie
 * <li>luminositeRecupere
 * <li>luminositeModifie
 * <li>luminositeAuto
 * <li>volumeBoutonPhysique
 * </ul>
 */
public class WDAPIHardware
{
	/**
	 * Chaines chiffrées, déchiffrées au chargement de la classe
	 */
	private static final String[] encodedStrings={
		decryptString(toXorChars("")),
		decryptString(toXorChars("")),
		decryptString(toXorChars("")),
		decryptString(toXorChars("")),
		decryptString(toXorChars("")),
		decryptString(toXorChars("")),
		decryptString(toXorChars(""))
	};

	/**
	 *  Fonction : Retourne l'objet associé au champ
	 * <br>
	 * <i>Opération Locale</i>
	 */
	protected static final IWDElementActivite getHardwareObject(final WDObjet pMC, final int piType,final boolean pbLecture,final boolean pbEcriture)
	{
		IWDElementActivite oRet=null;
		
		try 
		{
			oRet=ElementFinder.find(pMC,pbLecture,pbEcriture);
		} catch (final WDException e) 
		{
			WDErreurManager.signaler(new String[]{WDMSG.formatMessage(encodedStrings[2],String.valueOf(piType)),e.getMessage()});
		}	
		return oRet;
	}	
	

	public static final WDBooleen luminositeAuto()
	{
		final WDContexte context=FunctionEntry.enter(encodedStrings[3],false);
		try
		{
			return new WDBooleen(BrightnessHelper.isAutomatic());
		}
		finally
		{
			context.finExecFoncWL();
		}
	}
	
	public static final void luminositeAuto(final boolean pbActive)
	{
		final WDContexte context=FunctionEntry.enter(encodedStrings[3],true);
		try
		{
			BrightnessHelper.setAutomatic(pbActive);
		}
		finally
		{
			context.finExecFoncWL();
		}
	}
	
	public static final void luminositeModifie(final int piLuminosite)
	{
		final WDContexte context=FunctionEntry.enter(encodedStrings[4],true);
		try
		{
			BrightnessHelper.setLevel(piLuminosite);
		}
		finally
		{
			context.finExecFoncWL();
		}
	}

	public static final WDEntier luminositeRecupere()
	{
		final WDContexte context=FunctionEntry.enter(encodedStrings[0],true);
		try
		{
			return new WDEntier(BrightnessHelper.getLevel());
		}
		finally
		{
			context.finExecFoncWL();
		}	
	}
	

		
	public static final WDBooleen volumeBoutonPhysique(final WDObjet pMC, final int piFlux)
	{
		WDBooleen bRet=new WDBooleen(true);
		final WDContexte context=FunctionEntry.enter(encodedStrings[5],true);
		try
		{
			VolumeHelper.setButtonStream(getHardwareObject(pMC,1,true,true), piFlux);
		} catch (final HardwareException erreur) 
		{
			bRet=new WDBooleen(false);
			WDErreurManager.signaler(context,erreur.getMessage(), erreur.getDetail());
		}
		finally
		{
			context.finExecFoncWL();
		}
		return bRet;
	}

	public static final WDEntier volumeBoutonPhysique()
	{
		return volumeBoutonPhysique(null);
	}

	public static final WDEntier volumeBoutonPhysique(final WDObjet poC)
	{
		final WDContexte context=FunctionEntry.enter(encodedStrings[5],true);
		try
		{

			return new WDEntier(VolumeHelper.getButtonStream(getHardwareObject(poC,1,true,true)));
		}
		finally
		{
			context.finExecFoncWL();
		}
	}

	public static WDEntier volumeModifie(final int piPourcentage)
	{
		return volumeModifie(piPourcentage,2,0);
	}	
	
	public static WDEntier volumeModifie(final int piPourcentage,final int piFlux)
	{
		return volumeModifie(piPourcentage,piFlux,0);
	}	
	
	public static WDEntier volumeModifie(final int piPourcentage,final int piFlux,final int piFenetreAffichage)
	{
		final WDContexte context=FunctionEntry.enter(encodedStrings[1],true);
		try
		{
			return new WDEntier( VolumeHelper.setVolume(piPourcentage,piFlux,piFenetreAffichage));
		} catch (final HardwareException erreur) 
		{
			WDErreurManager.signaler(context, erreur.getMessage(), erreur.getDetail());
			return new WDEntier(-1);
		}
		finally
		{
			context.finExecFoncWL();
		}		
	}

	public static final WDEntier volumeRecupere()
	{
		return volumeRecupere(2);
	}
	
	public static final WDEntier volumeRecupere(final int piFlux)
	{
		final WDContexte context=FunctionEntry.enter(encodedStrings[6],false);
		try
		{
			return new WDEntier(VolumeHelper.getVolume(piFlux,false));
		} catch (final HardwareException erreur) 
		{
			WDErreurManager.signaler(context, erreur.getMessage(), erreur.getDetail());
			return new WDEntier(-1);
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
 		final char[] keyTable = { 0x5D, 0x6B, 0x45, 0x7A, 0x52 };
 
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
 			values[0] ^= 82;
 		}
 		return values;
 	}
}
