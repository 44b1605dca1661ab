/*
 * One option of a selector: a RadioButton showing the label, whose string value is the separate
 * returned value set by setValeurRenvoyee, empty by default.
 */
package fr.pcsoft.wdjava.framework.ihm;

import android.content.Context;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import fr.pcsoft.wdjava.framework.WDObjet;

/**
 * Option d'un sélecteur : son libellé et la valeur qu'elle renvoie.
 */
public class WDBoutonRadio extends WDAbstractChamp
{
	private String mValeurRenvoyee = "";

	@Override
	protected View creerVue(final Context pContexte)
	{
		return new RadioButton(pContexte);
	}

	@Override
	protected void majVue(final View pVue)
	{
		super.majVue(pVue);
		((CompoundButton) pVue).setText(mLibelle);
	}

	@Override
	public String getString()
	{
		// Returns the stored value, not the label shown on screen.
		return mValeurRenvoyee;
	}

	public void setValeurRenvoyee(final WDObjet pValeur)
	{
		mValeurRenvoyee = pValeur.getString();
	}

	public void setHauteurOption(final int pHauteur)
	{
		garder("HauteurOption", pHauteur);
	}

	public void setStyleLibelleOption(final int pCouleur, final Police pPolice)
	{
		// Same effect as the three-argument setStyleLibelle: colour and font, then a refresh.
		mCouleur = pCouleur;
		mPolice = pPolice;
		maj();
	}
}
