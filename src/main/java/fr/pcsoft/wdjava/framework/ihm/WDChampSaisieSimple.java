/*
 * An edit field built as a FrameLayout holding a label and an EditText, placed by the label and
 * main rectangles. mValeur is the value: the text watcher copies every edit into it, and majVue
 * writes it back to the edit box when it differs. Setters for input type, password, hint, entry
 * style and frame image store a field and refresh the view.
 */
package fr.pcsoft.wdjava.framework.ihm;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import fr.pcsoft.wdjava.framework.WDObjet;

/**
 * Champ de saisie : un libellé et une zone d'édition dont le texte est la valeur du champ.
 */
public class WDChampSaisieSimple extends WDAbstractChamp
{
	private String mValeur = "";
	private int mTypeSaisie;
	private boolean mMotDePasse;
	private String mIndication = "";
	private String mCadreInterne = "";
	private int mCouleurSaisie = -1;
	private Police mPoliceSaisie;

	@Override
	protected View creerVue(final Context pContexte)
	{
		final FrameLayout vue = new FrameLayout(pContexte);
		final TextView libelle = new TextView(pContexte);
		final EditText saisie = new EditText(pContexte);
		// Children are added label first, edit box second; majVue finds them by index 0 and 1.
		vue.addView(libelle, rect(pContexte, mRectLibelle));
		vue.addView(saisie, rect(pContexte, mRectPrincipal));
		saisie.addTextChangedListener(new TextWatcher()
		{
			@Override
			public void beforeTextChanged(final CharSequence s, final int debut, final int n, final int apres)
			{
			}

			@Override
			public void onTextChanged(final CharSequence s, final int debut, final int avant, final int n)
			{
			}

			@Override
			public void afterTextChanged(final Editable s)
			{
				// Keeps mValeur in step with typing, so getString needs no access to the view.
				mValeur = s.toString();
			}
		});
		return vue;
	}

	static FrameLayout.LayoutParams rect(final Context pContexte, final int[] pRect)
	{
		if (pRect == null)
		{
			// Without a rectangle the child fills the whole field.
			return new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
		}
		// Rectangle {x, y, width, height} in dp: {10, 5, 100, 30} at density 2 gives a 200 by 60
		// child at margins 20 and 10.
		final FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(dp(pContexte, pRect[2]), dp(pContexte, pRect[3]));
		lp.leftMargin = dp(pContexte, pRect[0]);
		lp.topMargin = dp(pContexte, pRect[1]);
		return lp;
	}

	@Override
	protected void majVue(final View pVue)
	{
		// Read before the view is touched: the text watcher writes mValeur, so any text change it
		// sees during the update cannot alter the value restored below.
		final String valeur = mValeur;
		super.majVue(pVue);
		final FrameLayout vue = (FrameLayout) pVue;
		final TextView libelle = (TextView) vue.getChildAt(0);
		libelle.setText(mLibelle);
		appliquerTexte(libelle, mPolice, mCouleur);
		final EditText saisie = (EditText) vue.getChildAt(1);
		// The base class only enables or disables the outer FrameLayout, so the edit box is set
		// separately.
		saisie.setEnabled(mEtat != 4);
		// Type 1 gives digits and any other type text; the password flag is OR'ed onto the class.
		saisie.setInputType((mTypeSaisie == 1 ? InputType.TYPE_CLASS_NUMBER : InputType.TYPE_CLASS_TEXT)
				| (mMotDePasse ? InputType.TYPE_TEXT_VARIATION_PASSWORD : 0));
		saisie.setHint(mIndication);
		appliquerTexte(saisie, mPoliceSaisie, mCouleurSaisie);
		final Drawable cadre = image(pVue.getContext(), mCadreInterne);
		if (cadre != null)
		{
			saisie.setBackground(cadre);
		}
		// Only rewrites differing text, leaving the cursor and the watcher alone while the user
		// types.
		if (!saisie.getText().toString().equals(valeur))
		{
			saisie.setText(valeur);
		}
	}

	@Override
	public String getString()
	{
		return mValeur;
	}

	@Override
	public void setValeur(final WDObjet pValeur)
	{
		mValeur = pValeur.getString();
		maj();
	}

	/**
	 * Type de saisie : 1 numérique, 0 texte.
	 */
	@Override
	public void setTypeSaisie(final int pType)
	{
		// Overrides the base setter, which only keeps the value, so the keyboard changes.
		mTypeSaisie = pType;
		maj();
	}

	public void setMotDePasse(final boolean pMotDePasse)
	{
		mMotDePasse = pMotDePasse;
		maj();
	}

	public void setIndication(final String pIndication)
	{
		mIndication = pIndication;
		maj();
	}

	public void setStyleSaisie(final int pCouleur, final int pCouleurFond, final Police pPolice)
	{
		mCouleurSaisie = pCouleur;
		mPoliceSaisie = pPolice;
		maj();
	}

	/**
	 * Cadre de la zone d'édition (image découpée en 9 zones).
	 */
	public void setCadreInterne9Images(final String pImage, final int[] pZones, final int[] pMarges, final int pLargeurCoin, final int pHauteurCoin)
	{
		mCadreInterne = pImage;
		maj();
	}

	public void setTaille(final int pTaille)
	{
		garder("Taille", pTaille);
	}

	public void setEffacementAutomatique(final boolean pEffacement)
	{
		garder("EffacementAutomatique", pEffacement);
	}

	public void setFinSaisieAutomatique(final boolean pFin)
	{
		garder("FinSaisieAutomatique", pFin);
	}

	public void setSelectionEnAffichage(final boolean pSelection)
	{
		garder("SélectionEnAffichage", pSelection);
	}
}
