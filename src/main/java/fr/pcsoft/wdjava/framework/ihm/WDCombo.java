/*
 * A drop-down list whose entries can carry a hidden stored value. Entries come from the initial
 * content when init runs, or from ajouterElement; two parallel lists keep the shown text and the
 * stored value at the same index. The Spinner's adapter is backed by mElements itself, so
 * additions appear through notifyDataSetChanged, and mSelection, 0-based with -1 for none, tracks
 * the user's choice.
 */
package fr.pcsoft.wdjava.framework.ihm;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.Spinner;
import android.widget.TextView;

import fr.pcsoft.wdjava.framework.WDChaine;
import fr.pcsoft.wdjava.framework.WDObjet;

import java.util.ArrayList;

/**
 * Combo : une liste déroulante dont chaque élément peut mémoriser une valeur (gLien) ; sa valeur
 * est l'indice de l'élément choisi (1 pour le premier, 0 sans choix).
 */
public class WDCombo extends WDAbstractChamp
{
	/**
	 * Marque qui entoure la valeur mémorisée d'un élément (gLien).
	 */
	public static final String GLIEN = "\u001B";

	private final ArrayList<String> mElements = new ArrayList<>();
	/**
	 * Same size and order as mElements: index i holds the stored value of entry i.
	 */
	private final ArrayList<String> mValeursMemorisees = new ArrayList<>();
	private String mContenuInitial = "";
	/**
	 * 0-based index of the chosen entry, -1 for none; getString adds 1.
	 */
	private int mSelection = -1;
	private ArrayAdapter<String> mAdaptateur;

	/**
	 * Initialisation : la combo reprend son contenu initial.
	 */
	@Override
	public void init()
	{
		mElements.clear();
		mValeursMemorisees.clear();
		// One entry per line, CR LF or LF; empty lines are skipped.
		for (final String element : mContenuInitial.split("\r\n|\n"))
		{
			if (element.length() > 0)
			{
				ajouterElement(element);
			}
		}
		majListe();
	}

	/**
	 * Ajoute un élément ; la valeur entourée par gLien en est la valeur mémorisée.
	 */
	public int ajouterElement(final String pElement)
	{
		final int debut = pElement.indexOf(GLIEN);
		final int fin = pElement.lastIndexOf(GLIEN);
		// Text between the first and last marker is stored and the rest is shown:
		// "Paris<gLien>75<gLien>" shows "Paris" and stores "75". With fewer than two markers the
		// entry is both.
		if (debut >= 0 && fin > debut)
		{
			mElements.add(pElement.substring(0, debut) + pElement.substring(fin + 1));
			mValeursMemorisees.add(pElement.substring(debut + 1, fin));
		}
		else
		{
			mElements.add(pElement);
			mValeursMemorisees.add(pElement);
		}
		if (mSelection < 0)
		{
			// The first entry added becomes the selection when none is set.
			mSelection = 0;
		}
		majListe();
		// The count, which is also the 1-based index of the new entry.
		return mElements.size();
	}

	/**
	 * Valeur mémorisée de l'élément choisi.
	 */
	public WDObjet getValeurMemorisee()
	{
		return new WDChaine(mSelection >= 0 && mSelection < mValeursMemorisees.size() ? mValeursMemorisees.get(mSelection) : "");
	}

	private void majListe()
	{
		// Before the view exists there is no adapter and nothing to refresh.
		if (mAdaptateur != null)
		{
			mAdaptateur.notifyDataSetChanged();
			maj();
		}
	}

	@Override
	protected View creerVue(final Context pContexte)
	{
		final FrameLayout vue = new FrameLayout(pContexte);
		vue.addView(new TextView(pContexte), WDChampSaisieSimple.rect(pContexte, mRectLibelle));
		final Spinner liste = new Spinner(pContexte, Spinner.MODE_DROPDOWN);
		// Shares mElements, so list changes need only notifyDataSetChanged.
		mAdaptateur = new ArrayAdapter<>(pContexte, android.R.layout.simple_spinner_item, mElements);
		mAdaptateur.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		liste.setAdapter(mAdaptateur);
		liste.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
		{
			@Override
			public void onItemSelected(final AdapterView<?> pListe, final View pVue, final int pPosition, final long pId)
			{
				mSelection = pPosition;
			}

			@Override
			public void onNothingSelected(final AdapterView<?> pListe)
			{
				mSelection = -1;
			}
		});
		vue.addView(liste, WDChampSaisieSimple.rect(pContexte, mRectPrincipal));
		return vue;
	}

	@Override
	protected void majVue(final View pVue)
	{
		super.majVue(pVue);
		final TextView libelle = (TextView) ((FrameLayout) pVue).getChildAt(0);
		libelle.setText(mLibelle);
		appliquerTexte(libelle, mPolice, mCouleur);
		final Spinner liste = (Spinner) ((FrameLayout) pVue).getChildAt(1);
		liste.setEnabled(mEtat != 4);
		if (mSelection >= 0 && mSelection < mElements.size())
		{
			liste.setSelection(mSelection);
		}
	}

	@Override
	public boolean isEntier()
	{
		return true;
	}

	@Override
	public String getString()
	{
		return String.valueOf(mSelection + 1);
	}

	@Override
	public void setValeur(final WDObjet pValeur)
	{
		// Clamped to the entry count: 5 with three entries selects the third; 0 gives -1, no
		// selection.
		mSelection = Math.min(pValeur.getInt(), mElements.size()) - 1;
		maj();
	}

	public void setContenuInitial(final String pContenu)
	{
		mContenuInitial = pContenu;
	}

	public void setTriee(final boolean pTriee)
	{
		garder("Triée", pTriee);
	}

	public void setRetourneValeurProgrammation(final boolean pValeurProgrammation)
	{
		garder("RetourneValeurProgrammation", pValeurProgrammation);
	}

	public void setStyleElement(final int pCouleur, final int pCouleurFond, final Police pPolice, final int pHauteur)
	{
		garder("StyleElément", new int[] { pCouleur, pCouleurFond, pHauteur });
	}

	public void setStyleSelection(final int pCouleur, final int pCouleurFond, final Police pPolice)
	{
		garder("StyleSélection", new int[] { pCouleur, pCouleurFond });
	}
}
