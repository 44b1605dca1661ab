package fr.pcsoft.wdjava.framework.ihm.zr;

import fr.pcsoft.wdjava.framework.WDObjet;
import fr.pcsoft.wdjava.framework.ihm.WDAbstractChamp;
import fr.pcsoft.wdjava.framework.ihm.WDZoneRepetee;

/**
 * Attribut d'une zone répétée : une valeur par ligne, lue et écrite dans la ligne en cours, et
 * montrée par son champ associé.
 */
public class WDAttributZR extends WDObjet
{
	private WDZoneRepetee mZone;
	/**
	 * Position of this attribute's value in each line of the zone; set by attacher.
	 */
	private int mIndice;
	private String mNom = "";
	private WDAbstractChamp mChamp;
	private int mIdPropriete;

	public void initialiserObjet()
	{
	}

	public void initialiserSousObjets()
	{
	}

	/**
	 * Attache l'attribut à sa zone répétée, comme pIndice-ième valeur de ses lignes.
	 */
	public void attacher(final WDZoneRepetee pZone, final int pIndice)
	{
		mZone = pZone;
		mIndice = pIndice;
	}

	public int getIndice()
	{
		return mIndice;
	}

	public void setNom(final String pNom)
	{
		mNom = pNom;
	}

	public void setChampAssocie(final WDAbstractChamp pChamp)
	{
		mChamp = pChamp;
	}

	public WDAbstractChamp getChampAssocie()
	{
		return mChamp;
	}

	/**
	 * Propriété du champ associé que montre l'attribut (1 : sa valeur).
	 */
	public void setIdPropriete(final int pIdPropriete)
	{
		mIdPropriete = pIdPropriete;
	}

	/**
	 * No value is stored here: reads and writes go to the zone's current line at mIndice. Both
	 * fail until attacher has been called.
	 */
	@Override
	public String getString()
	{
		return mZone.getValeurAttribut(mIndice).getString();
	}

	@Override
	public void setValeur(final WDObjet pValeur)
	{
		mZone.setValeurAttribut(mIndice, pValeur);
	}
}
