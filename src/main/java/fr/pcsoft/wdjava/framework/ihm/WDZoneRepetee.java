package fr.pcsoft.wdjava.framework.ihm;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import fr.pcsoft.wdjava.framework.WDChaine;
import fr.pcsoft.wdjava.framework.WDObjet;
import fr.pcsoft.wdjava.framework.ihm.zr.WDAttributZR;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * Zone répétée : des lignes, chacune avec une valeur par attribut, montrées par les champs de la
 * zone placés dans chaque ligne. Affichage d'une ligne à sa création, sélection au clic sur une
 * ligne ; pendant ces traitements, les attributs donnent les valeurs de cette ligne.
 */
public class WDZoneRepetee extends WDAbstractChamp
{
	private final ArrayList<WDAttributZR> mAttributs = new ArrayList<>();
	private final LinkedHashMap<String, WDAbstractChamp> mChamps = new LinkedHashMap<>();
	private final ArrayList<WDObjet[]> mLignes = new ArrayList<>();
	private int mLigneEnCours = -1;
	private int mSelection = -1;
	private int mHauteurLigne = 40;
	private int mLargeurColonne;
	private int[] mCouleursCellule = { -1, -1, -1, -1 };
	private boolean mEcouteSelection, mEcouteAffichage;
	private LinearLayout mListe;

	/**
	 * Traitement d'affichage d'une ligne.
	 */
	public void affichageLigne()
	{
	}

	/**
	 * Traitement de sélection d'une ligne.
	 */
	public void selectionLigne()
	{
	}

	public void activerEcouteurSelection()
	{
		mEcouteSelection = true;
	}

	public void activerEcouteurAffichageLigne()
	{
		mEcouteAffichage = true;
	}

	public void ajouterAttributZR(final WDAttributZR pAttribut)
	{
		// The index is the attribute's position. It must match the slot in each line's value
		// array.
		pAttribut.attacher(this, mAttributs.size());
		mAttributs.add(pAttribut);
	}

	/**
	 * Ajoute un champ aux lignes de la zone.
	 */
	public void ajouterChamp(final String pNom, final WDAbstractChamp pChamp)
	{
		mChamps.put(pNom, pChamp);
	}

	/**
	 * Crée un attribut pour chaque champ qu'aucun attribut ne montre encore.
	 */
	public void creerAttributAuto()
	{
		for (final WDAbstractChamp champ : mChamps.values())
		{
			boolean montre = false;
			for (final WDAttributZR attribut : mAttributs)
			{
				// Matched by identity, not by name.
				montre |= attribut.getChampAssocie() == champ;
			}
			if (!montre)
			{
				final WDAttributZR attribut = new WDAttributZR();
				attribut.setNom(champ.getNom());
				attribut.setChampAssocie(champ);
				attribut.setIdPropriete(1);
				ajouterAttributZR(attribut);
			}
		}
	}

	// ---------------------------------------------------------------- lignes

	public WDObjet getValeurAttribut(final int pAttribut)
	{
		// Outside a line handler this returns an empty string. An attribute index beyond the
		// line's array throws.
		return mLigneEnCours < 0 || mLigneEnCours >= mLignes.size() ? new WDChaine() : mLignes.get(mLigneEnCours)[pAttribut];
	}

	/**
	 * Valeur d'un attribut dans la ligne en cours : un champ (image d'un autre champ) est gardé tel
	 * quel, toute autre valeur est copiée.
	 */
	public void setValeurAttribut(final int pAttribut, final WDObjet pValeur)
	{
		// Writes made outside a line handler are dropped.
		if (mLigneEnCours >= 0 && mLigneEnCours < mLignes.size())
		{
			mLignes.get(mLigneEnCours)[pAttribut] = pValeur instanceof WDAbstractChamp ? pValeur : new WDChaine(pValeur.getString());
		}
	}

	/**
	 * Ajoute une ligne : pLigne donne la valeur de chaque attribut, dans leur ordre, séparées par
	 * des tabulations.
	 */
	public int ajouterLigne(final String pLigne)
	{
		final WDObjet[] valeurs = new WDObjet[mAttributs.size()];
		// The -1 limit keeps trailing empty columns. With 4 attributes, "a\t\tc" gives a, "", c,
		// "". Extra columns are ignored.
		final String[] colonnes = pLigne.split("\t", -1);
		for (int n = 0; n < valeurs.length; n++)
		{
			valeurs[n] = new WDChaine(n < colonnes.length ? colonnes[n] : "");
		}
		mLignes.add(valeurs);
		final int ligne = mLignes.size() - 1;
		// Runs before the row view is built, so values the handler sets through attributes appear
		// in the row.
		if (mEcouteAffichage)
		{
			traiterLigne(ligne, "affichageLigne", this::affichageLigne);
		}
		if (mListe != null)
		{
			mListe.addView(creerLigne(ligne));
		}
		// 1-based line number.
		return ligne + 1;
	}

	public void supprimerTout()
	{
		mLignes.clear();
		mSelection = -1;
		if (mListe != null)
		{
			mListe.removeAllViews();
		}
	}

	private void traiterLigne(final int pLigne, final String pTraitement, final Runnable pCode)
	{
		// Saves and restores the previous line, even if the handler throws, so nested handlers
		// leave the outer line current.
		final int precedente = mLigneEnCours;
		mLigneEnCours = pLigne;
		try
		{
			executer(pTraitement, pCode);
		}
		finally
		{
			mLigneEnCours = precedente;
		}
	}

	private View creerLigne(final int pLigne)
	{
		final Context contexte = mListe.getContext();
		final FrameLayout vue = new FrameLayout(contexte);
		// The column width is used when positive, otherwise the zone width; the height is
		// mHauteurLigne, in dp.
		vue.setLayoutParams(new LinearLayout.LayoutParams(dp(contexte, mLargeurColonne > 0 ? mLargeurColonne : mLargeur), dp(contexte, mHauteurLigne)));
		for (final WDAbstractChamp champ : mChamps.values())
		{
			// Each line gets fresh views of the same fields. afterward, afficherValeur overrides
			// them with this line's values.
			final View vueChamp = champ.creerVue(contexte);
			champ.majVue(vueChamp);
			for (final WDAttributZR attribut : mAttributs)
			{
				if (attribut.getChampAssocie() == champ)
				{
					champ.afficherValeur(vueChamp, mLignes.get(pLigne)[attribut.getIndice()]);
				}
			}
			vue.addView(vueChamp, champ.getPlacement(contexte));
		}
		vue.setOnClickListener(v -> selectionner(pLigne));
		colorer(vue, pLigne);
		return vue;
	}

	private void colorer(final View pLigne, final int pIndice)
	{
		// The selected line uses the selected background. Odd indices (the 2nd, 4th… line) use the
		// alternate background when it is set, and all others use the plain background. -1 leaves
		// the background unchanged.
		final int c = pIndice == mSelection ? mCouleursCellule[3] : pIndice % 2 == 1 && mCouleursCellule[1] != -1 ? mCouleursCellule[1] : mCouleursCellule[0];
		if (c != -1)
		{
			pLigne.setBackgroundColor(couleur(c));
		}
	}

	/**
	 * Sélection d'une ligne par l'utilisateur.
	 */
	private void selectionner(final int pLigne)
	{
		// Selection and recolouring happen before the selection handler runs.
		setValeur(pLigne + 1);
		if (mEcouteSelection)
		{
			traiterLigne(pLigne, "selectionLigne", this::selectionLigne);
		}
	}

	@Override
	protected View creerVue(final Context pContexte)
	{
		final ScrollView defilement = new ScrollView(pContexte);
		mListe = new LinearLayout(pContexte);
		mListe.setOrientation(LinearLayout.VERTICAL);
		defilement.addView(mListe);
		for (int n = 0; n < mLignes.size(); n++)
		{
			mListe.addView(creerLigne(n));
		}
		return defilement;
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

	/**
	 * Sélectionne une ligne par son numéro (0 : aucune).
	 */
	@Override
	public void setValeur(final WDObjet pValeur)
	{
		// 0 gives -1, meaning no selection. Only the colours are refreshed.
		mSelection = pValeur.getInt() - 1;
		for (int n = 0; mListe != null && n < mListe.getChildCount(); n++)
		{
			colorer(mListe.getChildAt(n), n);
		}
	}

	public void setHauteurLigne(final int pHauteur)
	{
		mHauteurLigne = pHauteur;
	}

	public void setLargeurColonne(final int pLargeur)
	{
		mLargeurColonne = pLargeur;
	}

	/**
	 * Couleurs des lignes : fond, fond des lignes paires, texte et fond de la ligne sélectionnée.
	 */
	public void setCouleurCellule(final int pFond, final int pFondAlterne, final int pTexteSelection, final int pFondSelection)
	{
		mCouleursCellule = new int[] { pFond, pFondAlterne, pTexteSelection, pFondSelection };
	}

	public void setModeSelection(final int pMode)
	{
		garder("ModeSélection", pMode);
	}

	public void setSaisieEnCascade(final boolean pCascade)
	{
		garder("SaisieEnCascade", pCascade);
	}

	public void setNombreColonne(final int pColonnes)
	{
		garder("NombreColonne", pColonnes);
	}

	public void setEnregistrementSortieLigne(final boolean pEnregistrement)
	{
		garder("EnregistrementSortieLigne", pEnregistrement);
	}

	public void setDessinerLigneVide(final boolean pDessiner)
	{
		garder("DessinerLigneVide", pDessiner);
	}

	public void setStyleSeparateurHorizontaux(final int pType, final int pCouleur)
	{
		garder("StyleSéparateurHorizontaux", new int[] { pType, pCouleur });
	}
}
