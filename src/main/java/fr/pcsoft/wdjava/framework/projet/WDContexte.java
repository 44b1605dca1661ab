package fr.pcsoft.wdjava.framework.projet;

import fr.pcsoft.wdjava.framework.WDObjet;
import fr.pcsoft.wdjava.framework.ihm.WDFenetre;

import java.util.ArrayList;

/**
 * Contexte d'exécution du code WL : fonction, procédure ou traitement en cours, avec son objet
 * MoiMême et sa fenêtre. Les contextes s'empilent par thread.
 */
public class WDContexte
{
	/**
	 * One stack per thread, so contexts opened on a background thread never hide the UI thread's.
	 */
	private static final ThreadLocal<ArrayList<WDContexte>> ms_pile = ThreadLocal.withInitial(ArrayList::new);

	private final String mNom;
	private final WDObjet mMoiMeme;
	private final WDFenetre mFenetre;

	private WDContexte(final String pNom, final WDObjet pMoiMeme, final WDFenetre pFenetre)
	{
		mNom = pNom;
		mMoiMeme = pMoiMeme;
		mFenetre = pFenetre;
	}

	private static WDContexte courant()
	{
		final ArrayList<WDContexte> pile = ms_pile.get();
		return pile.isEmpty() ? null : pile.get(pile.size() - 1);
	}

	/**
	 * Ouvre un contexte ; pMoiMeme et pFenetre à null reprennent ceux du contexte appelant.
	 */
	public static WDContexte ouvrir(final String pNom, final WDObjet pMoiMeme, final WDFenetre pFenetre)
	{
		final WDContexte appelant = courant();
		// A null pMoiMeme or pFenetre is taken from the caller; with no caller it stays null.
		final WDContexte c = new WDContexte(pNom, pMoiMeme != null || appelant == null ? pMoiMeme : appelant.mMoiMeme,
				pFenetre != null || appelant == null ? pFenetre : appelant.mFenetre);
		ms_pile.get().add(c);
		return c;
	}

	/**
	 * Objet dont le traitement est en cours (MoiMême).
	 */
	public static WDObjet getMoiMeme()
	{
		final WDContexte c = courant();
		return c == null ? null : c.mMoiMeme;
	}

	/**
	 * Fenêtre dont le code est en cours d'exécution.
	 */
	public static WDFenetre getFenetreEnCours()
	{
		final WDContexte c = courant();
		return c == null ? null : c.mFenetre;
	}

	public String getNom()
	{
		return mNom;
	}

	/**
	 * Ferme ce contexte.
	 */
	public void finExecFoncWL()
	{
		// Removes by identity wherever this context is in the stack, so closing out of order does
		// not close the others.
		ms_pile.get().remove(this);
	}
}
