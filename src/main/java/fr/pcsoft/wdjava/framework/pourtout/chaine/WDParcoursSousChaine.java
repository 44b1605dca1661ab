/*
 * Splits a string into the pieces between occurrences of a separator, tab by default, and yields
 * one piece per call to testParcours, from either end. The constructor fixes the direction and
 * places the cursor at the start or the end. Each successful test writes the piece into the loop
 * variable, the number of pieces so far into the optional counter, and the piece's 1-based start
 * into the optional index variable. An empty string yields no piece, and an empty separator yields
 * the whole string once.
 */
package fr.pcsoft.wdjava.framework.pourtout.chaine;

import fr.pcsoft.wdjava.framework.WDChaine;
import fr.pcsoft.wdjava.framework.WDObjet;
import fr.pcsoft.wdjava.framework.pourtout.IWDParcours;

public class WDParcoursSousChaine implements IWDParcours
{
	private String	motif	= null;
	private String	chaine	= null;
	
	/**
	 * Forward, the index where the next piece begins; backward, the index where it ends. Length +
	 * 1 forward or -1 backward marks the end.
	 */
	private int		curseur			= 0;
	
	/**
	 * True for a forward walk.
	 */
	private final boolean	ens;
	
	protected WDObjet counter = null;

	protected WDObjet indexEnCours = null;
	
	protected long cpt = 0;
	
	private WDObjet variableParcours = null;
	
	private WDParcoursSousChaine( 
			WDObjet pVariableParcours,
			WDObjet pIndexEnCours,
			WDObjet pCompteur,
			String pChaine, 
			String pMotif, 
			boolean pSensAsc)
	{
		variableParcours = pVariableParcours;
		motif = pMotif;
		chaine = pChaine;
		ens = pSensAsc;
		// A backward walk starts past the last character, so the first piece ends at the string's
		// end.
		if( !ens )
			curseur = chaine.length();
		counter = pCompteur;
		indexEnCours = pIndexEnCours;
	}
	
	
	public static IWDParcours pourTout(WDObjet pVariableParcours,WDObjet pIndexEnCours, WDObjet pCompteur, String pChaine)
	{
		return new WDParcoursSousChaine(pVariableParcours,pIndexEnCours,pCompteur,pChaine,"\t",true);
	}
	/**
	 * Bit 2 of pSens selects a forward walk; without it the walk runs backward.
	 */
	public static IWDParcours pourTout(WDObjet pVariableParcours,WDObjet pIndexEnCours, WDObjet pCompteur, String pChaine,int pSens)
	{
		return new WDParcoursSousChaine(pVariableParcours,pIndexEnCours,pCompteur,pChaine,"\t",(pSens & 2) == 2);
	}
	
	public static IWDParcours pourTout(WDObjet pVariableParcours,WDObjet pIndexEnCours, WDObjet pCompteur, String pChaine, String pMotif)
	{
		return new WDParcoursSousChaine(pVariableParcours,pIndexEnCours,pCompteur,pChaine,pMotif,true);
	}
	public static IWDParcours pourTout(WDObjet pVariableParcours,WDObjet pIndexEnCours, WDObjet pCompteur, String pChaine, String pMotif,int pSens)
	{
		return new WDParcoursSousChaine(pVariableParcours,pIndexEnCours,pCompteur,pChaine,pMotif,(pSens & 2) == 2);
	}

	public static IWDParcours pourTout(WDObjet pVariableParcours, WDObjet pIndexEnCours, String pChaine)
	{
		return new WDParcoursSousChaine(pVariableParcours,pIndexEnCours,null,pChaine,"\t",true);
	}
	public static IWDParcours pourTout(WDObjet pVariableParcours, WDObjet pIndexEnCours, String pChaine,int pSens)
	{
		return new WDParcoursSousChaine(pVariableParcours,pIndexEnCours,null,pChaine,"\t",(pSens & 2) == 2);
	}

	public static IWDParcours pourTout(WDObjet pVariableParcours, WDObjet pIndexEnCours, String pChaine, String pMotif)
	{
		return new WDParcoursSousChaine(pVariableParcours,pIndexEnCours,null,pChaine,pMotif,true);
	}

	public static IWDParcours pourTout(WDObjet pVariableParcours, WDObjet pIndexEnCours, String pChaine, String pMotif,int pSens)
	{
		return new WDParcoursSousChaine(pVariableParcours,pIndexEnCours,null,pChaine,pMotif,(pSens & 2) == 2);
	}

	public static IWDParcours pourTout(WDObjet pVariableParcours, String pChaine)
	{
		return new WDParcoursSousChaine(pVariableParcours,null,null,pChaine,"\t",true);
	}
	public static IWDParcours pourTout(WDObjet pVariableParcours, String pChaine,int pSens)
	{
		return new WDParcoursSousChaine(pVariableParcours,null,null,pChaine,"\t",(pSens & 2) == 2);
	}
	
	public static IWDParcours pourTout(WDObjet pVariableParcours, String pChaine, String pMotif)
	{
		return new WDParcoursSousChaine(pVariableParcours,null,null,pChaine,pMotif,true);
	}

	public static IWDParcours pourTout(WDObjet pVariableParcours, String pChaine, String pMotif,int pSens)
	{
		return new WDParcoursSousChaine(pVariableParcours,null,null,pChaine,pMotif,(pSens & 2) == 2);
	}

	@Override
	public void finParcours()	{}


	@Override
	public Object getElementCourant()
	{
		return variableParcours;
	}

	
	@Override
	public WDObjet getSource()
	{
		return new WDChaine(chaine);
	}

	
	@Override
	public WDObjet getVariableParcours()
	{
		return variableParcours;
	}


	@Override
	public void release()
	{
		variableParcours = null;
		chaine = null;
		motif = null;
		counter = null;
		indexEnCours = null;
	}

	
	@Override
	public boolean testParcours()
	{
		boolean result = false;
		int lPosition = -1;
		// start of the extracted substring, reported through indexEnCours
		int lDebut = 0;
		
		if(ens)
		{
			lDebut = curseur;
			// A cursor equal to the length is still accepted, so a trailing separator yields a
			// final empty piece: "a\t" gives "a", then "".
			if( curseur> chaine.length() || chaine.length() == 0)
			{
				return false;
			}
			lPosition = chaine.indexOf(motif, curseur);
			// For "a\tb": cursor 0 finds the tab at 1, yields "a" and moves to 2. The next call
			// finds no tab and yields "b". With an empty separator the whole tail is taken at
			// once.
			if( lPosition >=0 && motif.length() > 0)
			{
				variableParcours.setValeur( (chaine.substring( curseur, lPosition)));
				// suivant
				curseur = lPosition + motif.length();;
			}
			else
			{
				// No more separators: the tail is the last piece, and length + 1 makes the next
				// call fail.
				variableParcours.setValeur( (chaine.substring( curseur )));
				// suivant
				curseur = chaine.length() + 1;
			}
		}
		else
		{
			if( curseur< 0 || chaine.length() == 0)
			{
				return false;
			}
			// Looking from curseur - motif.length() keeps the found separator ending at or before
			// the cursor. For "a\tb" the cursor starts at 3; the search from 2 finds index 1,
			// yields "b" and the cursor becomes 1.
			lPosition = chaine.lastIndexOf(motif, curseur - motif.length());
			// For an empty separator lastIndexOf returns the cursor itself, so this check fails
			// and the whole prefix is yielded.
			if( lPosition >=0 && lPosition < curseur)
			{
				lDebut = lPosition + motif.length();
				variableParcours.setValeur( (chaine.substring( lDebut, curseur)));
				// avant
				curseur = lPosition;
			}
			else
			{
				// No earlier separator: the prefix is the first piece of the string, and -1 ends
				// the walk.
				variableParcours.setValeur( (chaine.substring( 0, curseur)));
				// suivant
				curseur = -1;
				lDebut = 0;
			}
		}

		// Only yielded pieces are counted, since every failing path has already returned.
		cpt++;
			
		if( counter !=null)
			counter.setValeur(cpt);
		
		// Stored 1-based: for "a\tb" the piece "b" reports 3.
		if( indexEnCours != null)
			indexEnCours.setValeur( lDebut + 1 );

		result = true;
			
		
		return result;
	}

}
