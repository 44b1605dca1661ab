/*
 * Walks through the successive positions where a pattern occurs in a string, one position per call
 * to testParcours, forward or backward. The constructor fixes the direction and two search flags,
 * and sets the starting cursor. Each successful test writes the 1-based match position into the
 * loop variable and, when one is supplied, the running call count into the counter. It then moves
 * the cursor so that the next search starts beside the match just found.
 */
package fr.pcsoft.wdjava.framework.pourtout.chaine;

import fr.pcsoft.wdjava.framework.WDChaine;
import fr.pcsoft.wdjava.framework.WDObjet;
import fr.pcsoft.wdjava.framework.chaine.RechercheChaine;
import fr.pcsoft.wdjava.framework.pourtout.IWDParcours;

public class WDParcoursOccurrence implements IWDParcours
{
	private String	motif	= null;
	private String	chaine	= null;
	
	/**
	 * 0-based index where the next search starts; once it goes negative, testParcours always
	 * returns false.
	 */
	private int		curseur			= 0;
	
	/**
	 * [0] is true for a forward walk (bit 2 of the direction); [1] and [2] come from bits 4 and 2
	 * of the extra parameter, [1] being passed to the search and [2] selecting the extended
	 * search; overloads without that parameter leave both false.
	 */
	private final boolean	params[] = new boolean[3];

	protected WDObjet counter = null;
	
	/**
	 * Incremented on every test call, including the final failing one; the counter only receives
	 * it after a match.
	 */
	protected long cpt = 0;
	
	private WDObjet variableParcours = null;
	
	private WDParcoursOccurrence( 
			WDObjet pVariableParcours, 
			WDObjet pCompteur,
			String pMotif, 
			String pChaine, 
			int pDirection)
	{
		this( pVariableParcours,pCompteur,pMotif,pChaine,pDirection,0);
	}
	private WDParcoursOccurrence( 
			WDObjet pVariableParcours, 
			WDObjet pCompteur,
			String pMotif, 
			String pChaine, 
			int pDirection,
			int pParametre)
	{
		variableParcours = pVariableParcours;
		motif = pMotif;
		chaine = pChaine;
		params[0] = (pDirection & 2) == 2;
		params[1] = (pParametre & 4) == 4;
		params[2] = (pParametre & 2) == 2;
		// A backward walk starts on the last character of the string.
		if( !params[0] )
			curseur = chaine.length() - 1;
		counter = pCompteur;
	}
	
	
	public static IWDParcours pourTout(WDObjet pVariableParcours, WDObjet pCompteur, String pMotif, String pChaine)
	{
		return new WDParcoursOccurrence(pVariableParcours,pCompteur,pMotif,pChaine,0);
	}
	public static IWDParcours pourTout(WDObjet pVariableParcours, WDObjet pCompteur, String pMotif, String pChaine, int pDirection)
	{
		return new WDParcoursOccurrence(pVariableParcours,pCompteur,pMotif,pChaine,pDirection);
	}

	public static IWDParcours pourTout(WDObjet pVariableParcours, WDObjet pCompteur, String pMotif, String pChaine, int pDirection, int pParametre)
	{
		return new WDParcoursOccurrence(pVariableParcours,pCompteur,pMotif,pChaine,pDirection,pParametre);
	}

	public static IWDParcours pourTout(WDObjet pVariableParcours, String pMotif, String pChaine)
	{
		return new WDParcoursOccurrence(pVariableParcours,null,pMotif,pChaine,0);
	}

	public static IWDParcours pourTout(WDObjet pVariableParcours, String pMotif, String pChaine, int pDirection)
	{
		return new WDParcoursOccurrence(pVariableParcours,null,pMotif,pChaine,pDirection);
	}
	
	public static IWDParcours pourTout(WDObjet pVariableParcours, String pMotif, String pChaine, int pDirection, int pParametre)
	{
		return new WDParcoursOccurrence(pVariableParcours,null,pMotif,pChaine,pDirection,pParametre);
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
	}

	
	@Override
	public boolean testParcours()
	{
		boolean result = false;
		cpt++;
		if( curseur>= 0)
		{
			int lPosition = -1;
			if( params[2] )
				lPosition = RechercheChaine.chercherOccurrenceEtendue(chaine, motif, curseur, params[1], !params[0]);
			else
				lPosition = RechercheChaine.chercherOccurrence(chaine, motif, curseur, params[1], !params[0]);
			
			// A negative position means no further occurrence, so the walk ends with false.
			if( lPosition >= 0)
			{
				// Stored 1-based: a match at index 4 stores 5. Forward, the next search then
				// starts at index 5, one past the match start rather than past its end; backward,
				// it starts at index 3.
				variableParcours.setValeur( (lPosition + 1 ));

				// suivant
				if( params[0])
					curseur = lPosition + 1;
				else
					curseur = lPosition - 1;
				
				if( counter !=null)
				{
					counter.setValeur(cpt);
				}
				result = true;
			}
		}
		return result;
	}

}
