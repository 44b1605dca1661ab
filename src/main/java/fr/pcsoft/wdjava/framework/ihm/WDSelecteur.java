/*
 * Radio-option selector that lays its options out in a GridLayout with mColonnes columns. Its
 * value is the 1-based number of the checked option. A click on an option calls cocher, then maj,
 * then the modification treatment if it was enabled. majOptions copies each option's checked state
 * from isCochee, so subclasses such as WDInterrupteur change the meaning of the value only by
 * overriding isCochee and cocher.
 */
package fr.pcsoft.wdjava.framework.ihm;

import android.content.Context;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.GridLayout;

import fr.pcsoft.wdjava.framework.WDObjet;

import java.util.ArrayList;

/**
 * Sélecteur : options dont une seule est choisie ; sa valeur est le numéro de l'option choisie
 * (1 pour la première). Les options se placent sur le nombre de colonnes donné.
 */
public class WDSelecteur extends WDAbstractChamp
{
	protected final ArrayList<WDBoutonRadio> mOptions = new ArrayList<>();
	protected int mValeur;
	private int mColonnes = 1;
	private boolean mEcouteModification;

	/**
	 * Traitement de modification du champ par l'utilisateur.
	 */
	public void modification()
	{
	}

	public void activerEcouteurModification()
	{
		mEcouteModification = true;
	}

	public void ajouterOption(final WDBoutonRadio pOption)
	{
		// The option gets its window and is initialised before remplir asks for its view.
		pOption.setFenetre(mFenetre);
		pOption.initialiserObjet();
		mOptions.add(pOption);
	}

	/**
	 * Place les options (après le dernier ajout).
	 */
	public void positionnerOptions()
	{
		// Before the view exists, creerVue fills the grid itself; after that, the grid is emptied
		// and filled again.
		if (mVue != null)
		{
			remplir((GridLayout) mVue);
		}
	}

	/**
	 * L'option pIndice (à partir de 0) est-elle cochée ?
	 */
	protected boolean isCochee(final int pIndice)
	{
		// Indexes start at 0 and values at 1, so a value of 2 checks the option at index 1; 0
		// checks none.
		return mValeur == pIndice + 1;
	}

	/**
	 * Clic de l'utilisateur sur l'option pIndice.
	 */
	protected void cocher(final int pIndice)
	{
		mValeur = pIndice + 1;
	}

	@Override
	protected View creerVue(final Context pContexte)
	{
		final GridLayout grille = new GridLayout(pContexte);
		remplir(grille);
		return grille;
	}

	private void remplir(final GridLayout pGrille)
	{
		pGrille.removeAllViews();
		pGrille.setColumnCount(mColonnes);
		// Rows, rounded up: 5 options over 2 columns give (5 + 1) / 2 = 3 rows. With no options,
		// the Math.max keeps this at 1 so the height division below is never by zero.
		final int lignes = Math.max(1, (mOptions.size() + mColonnes - 1) / mColonnes);
		final Context contexte = pGrille.getContext();
		for (int n = 0; n < mOptions.size(); n++)
		{
			final int indice = n;
			final CompoundButton option = (CompoundButton) mOptions.get(n).getVue();
			option.setOnClickListener(v -> {
				cocher(indice);
				maj();
				if (mEcouteModification)
				{
					executer("modification", this::modification);
				}
			});
			// Options fill row by row: option 3 with 2 columns goes to row 1, column 1.
			final GridLayout.LayoutParams place = new GridLayout.LayoutParams(GridLayout.spec(n / mColonnes), GridLayout.spec(n % mColonnes));
			// Integer division: a width of 100 over 3 columns gives 33 for each column.
			place.width = dp(contexte, mLargeur / mColonnes);
			place.height = dp(contexte, mHauteur / lignes);
			pGrille.addView(option, place);
		}
		majOptions();
	}

	private void majOptions()
	{
		for (int n = 0; n < mOptions.size(); n++)
		{
			final View vue = mOptions.get(n).mVue;
			if (vue != null)
			{
				((CompoundButton) vue).setChecked(isCochee(n));
				// State 4 disables every option; any other state enables them.
				vue.setEnabled(mEtat != 4);
			}
		}
	}

	@Override
	protected void majVue(final View pVue)
	{
		super.majVue(pVue);
		majOptions();
	}

	@Override
	public boolean isEntier()
	{
		return true;
	}

	@Override
	public String getString()
	{
		return String.valueOf(mValeur);
	}

	@Override
	public void setValeur(final WDObjet pValeur)
	{
		// The number is not checked against the option count; a number with no matching option
		// leaves every option unchecked.
		mValeur = pValeur.getInt();
		maj();
	}

	public void setNombreColonne(final int pColonnes)
	{
		// At least 1 column, which keeps the divisions in remplir valid; the new count takes
		// effect at the next remplir.
		mColonnes = Math.max(1, pColonnes);
	}

	public void setColonneProportionnelle(final boolean pProportionnelle)
	{
		garder("ColonneProportionnelle", pProportionnelle);
	}

	public void setLibelleMultiligne(final boolean pMultiligne)
	{
		garder("LibelléMultiligne", pMultiligne);
	}

	public void setHauteurOptionAuto(final boolean pAuto)
	{
		garder("HauteurOptionAuto", pAuto);
	}

	public void setValeurRenvoyeeParProgrammation(final boolean pParProgrammation)
	{
		garder("ValeurRenvoyéeParProgrammation", pParProgrammation);
	}

	public void setImageCoche(final String pImage, final int pEtats)
	{
		garder("ImageCoche", pImage);
	}
}
