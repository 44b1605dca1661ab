package fr.pcsoft.wdjava.api.WDCOM;

import fr.pcsoft.wdjava.framework.IWDValeur;
import fr.pcsoft.wdjava.framework.WDBooleen;
import fr.pcsoft.wdjava.framework.WDEntier;
import fr.pcsoft.wdjava.framework.exception.WDErreurManager;
import fr.pcsoft.wdjava.framework.hardware.HardwareException;
import fr.pcsoft.wdjava.framework.hardware.SensorHelper;
import fr.pcsoft.wdjava.framework.projet.FunctionEntry;
import fr.pcsoft.wdjava.framework.projet.WDContexte;

/**
 * Cette classe contient les fonctions du langage WinDev (API) 
 * relatives aux capteurs de l'appareil :
 * <ul>
 * <li>capteurTermine()
 * <li>capteurRecupereOrientation()
 * <li>capteurDetecteFinSecousses()
 * <li>capteurDetecteDebutSecousses()
 * <li>capteurDetecteChangementOrientation()
 * <li>capteurDetecteChangementAcceleration()
 * </ul>
 */
public class WDAPICapteur
{
	private static final String[] encodedStrings = {
         	decryptString(toXorChars("")),
         	decryptString(toXorChars("")),
         	decryptString(toXorChars("")),
         	decryptString(toXorChars("")),
         	decryptString(toXorChars("")),
         	decryptString(toXorChars(""))
         };

	public static WDBooleen capteurDetecteChangementAcceleration(final IWDValeur pProcedure)
	{	
		return WDAPICapteur.capteurDetecteChangementAcceleration(pProcedure,7,1);
	}

	public static WDBooleen capteurDetecteChangementAcceleration(final IWDValeur pProcedure,final int piType)
	{
		return WDAPICapteur.capteurDetecteChangementAcceleration(pProcedure,piType,1);
	}
	
	public static WDBooleen capteurDetecteChangementAcceleration(final IWDValeur pProcedure,final int piType,final int piTempsDetection)
	{
		return WDAPICapteur.capteurDetecteChangementAcceleration(pProcedure,piType,piTempsDetection,0);		
	}

	/**
	 * Active la détection d'un changement d'accélération sur le capteur indiqué.
	 */
	public static WDBooleen capteurDetecteChangementAcceleration(final IWDValeur pProcedure,final int piType,final int piTempsDetection,final double pdResolution)
	{
		WDBooleen bRet=new WDBooleen(true);
		WDContexte context=FunctionEntry.enter(encodedStrings[5],true);
		try
		{
			SensorHelper.detectAcceleration(pProcedure.toString(), piType, piTempsDetection, pdResolution);
		}
		catch (HardwareException e)
		{
			bRet=new WDBooleen(false);
			WDErreurManager.signaler(context, e.getMessage(), e.getDetail());
		} 
		finally
		{
			context.finExecFoncWL();
		}
		return bRet;			
	}
	
	public static WDBooleen capteurDetecteChangementOrientation(final IWDValeur pProcedure)
	{
		return WDAPICapteur.capteurDetecteChangementOrientation(pProcedure,7,1,0);
	}

	public static WDBooleen capteurDetecteChangementOrientation(final IWDValeur pProcedure,final int piType)
	{
		return WDAPICapteur.capteurDetecteChangementOrientation(pProcedure,piType,1,0);		
	}	

	public static WDBooleen capteurDetecteChangementOrientation(final IWDValeur pProcedure,final int piType,final int piTempsDetection)
	{
		return WDAPICapteur.capteurDetecteChangementOrientation(pProcedure,piType,piTempsDetection,0);
	}
	
	/**
	 * Active la détection d'un changement d'orientation sur le capteur indiqué.
	 */
	public static WDBooleen capteurDetecteChangementOrientation(final IWDValeur pProcedure,final int piType,final int piTempsDetection,final int piResolution)
	{
		WDBooleen bRet=new WDBooleen(true);
		WDContexte context=FunctionEntry.enter(encodedStrings[2],true);
		try
		{
			SensorHelper.detectOrientation(pProcedure.toString(), piType, piTempsDetection, piResolution);
		}
		catch (HardwareException e)
		{
			bRet=new WDBooleen(false);
			WDErreurManager.signaler(context, e.getMessage(), e.getDetail());
		} 
		finally
		{
			context.finExecFoncWL();
		}
		return bRet;			
	}
	
	public static WDBooleen capteurDetecteDebutSecousses(final IWDValeur pProcedure)
	{
		return WDAPICapteur.capteurDetecteDebutSecousses(pProcedure,500,200,200);
	}
	
	public static WDBooleen capteurDetecteDebutSecousses(final IWDValeur pProcedure,final int piAcceleration)
	{
		return WDAPICapteur.capteurDetecteDebutSecousses(pProcedure,piAcceleration,200,200);
	}
	
	public static WDBooleen capteurDetecteDebutSecousses(final IWDValeur pProcedure,final int piAcceleration,final int piTempsDetection)
	{
		return WDAPICapteur.capteurDetecteDebutSecousses(pProcedure,piAcceleration,piTempsDetection,200); 
	}
	
	/**
	 * Active la détection du début des secousses sur le capteur indiqué.
	 */
	public static WDBooleen capteurDetecteDebutSecousses(final IWDValeur pProcedure,final int piAcceleration,final int piTempsDetection,final int piTempsDetectionDeuxSecousses)
	{
		WDBooleen bRet=new WDBooleen(true);
		WDContexte context=FunctionEntry.enter(encodedStrings[4],true);
		try
		{
			SensorHelper.detectShakes(pProcedure.toString(), piAcceleration, piTempsDetection,piTempsDetectionDeuxSecousses,true);
		}
		catch (HardwareException e)
		{
			bRet=new WDBooleen(false);
			WDErreurManager.signaler(context, e.getMessage(), e.getDetail());
		} 
		finally
		{
			context.finExecFoncWL();
		}
		return bRet;			
	}
	
	public static WDBooleen capteurDetecteFinSecousses(final IWDValeur pProcedure)
	{
		return WDAPICapteur.capteurDetecteFinSecousses(pProcedure,500,200,200);
	}

	public static WDBooleen capteurDetecteFinSecousses(final IWDValeur pProcedure,final int piAcceleration)
	{
		return WDAPICapteur.capteurDetecteFinSecousses(pProcedure, piAcceleration,200,200);
	}

	public static WDBooleen capteurDetecteFinSecousses(final IWDValeur pProcedure,final int piAcceleration,final int piTempsDetection)
	{
		return WDAPICapteur.capteurDetecteFinSecousses(pProcedure,piAcceleration,piTempsDetection,200); 
	}
	
	/**
	 * Active la détection de la fin des secousses sur le capteur indiqué.
	 */
	public static WDBooleen capteurDetecteFinSecousses(final IWDValeur pProcedure,final int piAcceleration,final int piTempsDetection,final int piTempsDetectionDeuxSecousses)
	{
		WDBooleen bRet=new WDBooleen(true);
		WDContexte context=FunctionEntry.enter(encodedStrings[3],true);
		try
		{
			SensorHelper.detectShakes(pProcedure.toString(), piAcceleration, piTempsDetection,piTempsDetectionDeuxSecousses,false);
		}
		catch (HardwareException e)
		{
			bRet=new WDBooleen(false);
			WDErreurManager.signaler(context, e.getMessage(), e.getDetail());
		} 
		finally
		{
			context.finExecFoncWL();
		}
		return bRet;			
	}

	/**
	 * Récupère l'orientation détectée par un capteur (0 en cas d'erreur).
	 */
	public static WDEntier capteurRecupereOrientation(final int piId)
	{
		WDEntier iRet;
		WDContexte context=FunctionEntry.enter(encodedStrings[1],true);
		try
		{
			iRet=new WDEntier(SensorHelper.getOrientation(piId));
		} catch (HardwareException e)
		{
			iRet=new WDEntier(0);
			WDErreurManager.signaler(context, e.getMessage(), e.getDetail());
		} finally
		{
			context.finExecFoncWL();
		}
		return iRet;
	}

	/**
	 * Interruption des détections concernant les capteurs
	 */	
	public static void capteurTermine()
	{
		WDContexte context=FunctionEntry.enter(encodedStrings[0],true);
		try
		{
			SensorHelper.stopAll();
		} catch (HardwareException e)
		{
			WDErreurManager.signaler(context, e.getMessage(), e.getDetail());
		} finally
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
 		final char[] keyTable = { 0x38, 0x64, 0x72, 0x19, 0x39 };
 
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
 			values[0] ^= 57;
 		}
 		return values;
 	}	


}
