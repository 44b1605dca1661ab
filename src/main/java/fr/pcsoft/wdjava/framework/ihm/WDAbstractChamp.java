/*
 * Holds a window element's properties and builds the Android view that shows them. Setters for
 * shown properties store the value and call maj, which does nothing until getVue has lazily
 * created the view and afterwards reapplies everything through majVue; subclasses supply creerVue
 * and extend majVue for their own children. Properties with no visible effect only go into a map
 * through garder. Static helpers convert dp sizes, BGR colours, alignment codes, fonts and image
 * paths for the subclasses.
 */
package fr.pcsoft.wdjava.framework.ihm;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import fr.pcsoft.wdjava.framework.WDObjet;
import fr.pcsoft.wdjava.framework.projet.WDContexte;
import fr.pcsoft.wdjava.framework.projet.WDProjet;

import java.util.HashMap;

/**
 * Élément d'une fenêtre : ses propriétés, et la vue Android qui les montre. Les positions et
 * tailles sont en dp, les couleurs en BVR (0xBBVVRR) comme en WL, -1 pour la couleur par défaut.
 */
public abstract class WDAbstractChamp extends WDObjet
{
	/**
	 * Police d'un libellé : taille en points (son signe ne compte pas), style 1 gras, 2 italique.
	 */
	public static class Police
	{
		final String mNom;
		final double mTaille;
		final int mStyle;

		Police(final String pNom, final double pTaille, final int pStyle)
		{
			mNom = pNom;
			mTaille = pTaille;
			mStyle = pStyle;
		}

		void appliquer(final TextView pVue)
		{
			// Masking with 3 keeps only the bold and italic bits, which match Typeface NORMAL 0,
			// BOLD 1, ITALIC 2 and BOLD_ITALIC 3.
			pVue.setTypeface(Typeface.create(mNom, mStyle & 3));
			// Points become dp at 4/3 dp per point, so a size of 12 or -12 gives 16dp; the sign of
			// the size is dropped.
			pVue.setTextSize(TypedValue.COMPLEX_UNIT_DIP, (float) Math.abs(mTaille) * 4 / 3);
		}
	}

	/**
	 * Values stored by garder, keyed by property name; storing the same key again replaces the
	 * earlier value.
	 */
	private final HashMap<String, Object> mProprietes = new HashMap<>();
	/**
	 * Its activity is the context when getVue first builds the view, so the window must be set
	 * before getVue is called.
	 */
	protected WDFenetre mFenetre;
	protected String mNom = "";
	protected String mLibelle = "";
	protected int mX, mY, mLargeur, mHauteur;
	protected boolean mVisible = true;
	protected int mEtat;
	protected int mCouleur = -1;
	protected int mCouleurFond = -1;
	protected Police mPolice;
	protected int mCadrageH, mCadrageV;
	/**
	 * Rectangles {x, y, width, height} in dp for the label and the main part, read by subclasses
	 * that lay out two children; null lets a child fill the view.
	 */
	protected int[] mRectLibelle, mRectPrincipal;
	/**
	 * Created lazily by getVue; while it is null, setters only change fields.
	 */
	protected View mVue;

	public static Police creerPolice(final String pNom, final double pTaille, final int pStyle)
	{
		return new Police(pNom, pTaille, pStyle);
	}

	/**
	 * Garde la valeur d'une propriété qui ne change rien à l'écran.
	 */
	protected void garder(final String pPropriete, final Object pValeur)
	{
		mProprietes.put(pPropriete, pValeur);
	}

	// ---------------------------------------------------------------- cycle de vie

	public void initialiserObjet()
	{
	}

	public void initialiserSousObjets()
	{
	}

	public void activerEcoute()
	{
	}

	/**
	 * Traitement d'initialisation du champ.
	 */
	public void init()
	{
	}

	public void terminerInitialisation()
	{
		garder("Initialisé", true);
	}

	/**
	 * Exécute un traitement du champ, avec le champ pour MoiMême.
	 */
	protected void executer(final String pTraitement, final Runnable pCode)
	{
		final WDContexte contexte = WDContexte.ouvrir(mNom + "." + pTraitement, this, mFenetre);
		try
		{
			pCode.run();
		}
		finally
		{
			// Closed in finally so the context ends even when the handler throws.
			contexte.finExecFoncWL();
		}
	}

	// ---------------------------------------------------------------- vue

	/**
	 * Crée une nouvelle vue du champ.
	 */
	protected abstract View creerVue(Context pContexte);

	/**
	 * Montre les propriétés du champ sur une de ses vues.
	 */
	protected void majVue(final View pVue)
	{
		// INVISIBLE rather than GONE, so a hidden element keeps its space.
		pVue.setVisibility(mVisible ? View.VISIBLE : View.INVISIBLE);
		// Only state 4 disables the view; any other state leaves it enabled.
		pVue.setEnabled(mEtat != 4);
		// -1 leaves whatever background the view already has.
		if (mCouleurFond != -1)
		{
			pVue.setBackgroundColor(couleur(mCouleurFond));
		}
		if (pVue instanceof TextView)
		{
			// Only views that are themselves TextViews get font, colour and gravity here;
			// composite subclasses style their inner children themselves.
			appliquerTexte((TextView) pVue, mPolice, mCouleur);
			((TextView) pVue).setGravity(gravite());
		}
	}

	/**
	 * Montre sur une vue du champ une valeur (celle d'une ligne de zone répétée).
	 */
	void afficherValeur(final View pVue, final WDObjet pValeur)
	{
	}

	protected void maj()
	{
		// Before getVue has run there is no view; the stored fields are applied when it is built.
		if (mVue != null)
		{
			majVue(mVue);
		}
	}

	public View getVue()
	{
		if (mVue == null)
		{
			// Built once and cached; the majVue right after creation shows every property set
			// before the view existed.
			mVue = creerVue(mFenetre.getActivite());
			majVue(mVue);
		}
		return mVue;
	}

	/**
	 * Place de la vue dans sa fenêtre ou sa ligne de zone répétée.
	 */
	FrameLayout.LayoutParams getPlacement(final Context pContexte)
	{
		// Width, height and the left and top margins all convert from dp, e.g. x 10 at density 2
		// gives a 20px left margin.
		final FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(dp(pContexte, mLargeur), dp(pContexte, mHauteur));
		lp.leftMargin = dp(pContexte, mX);
		lp.topMargin = dp(pContexte, mY);
		return lp;
	}

	static int dp(final Context pContexte, final int pValeur)
	{
		// Rounds dp times screen density: 15dp at density 1.5 gives 22.5, rounded to 23.
		return Math.round(pValeur * pContexte.getResources().getDisplayMetrics().density);
	}

	/**
	 * Couleur Android d'une couleur WL (0xBBVVRR).
	 */
	public static int couleur(final int pCouleurWL)
	{
		// Red comes from the low byte and blue from the high byte: 0x0000FF gives pure red,
		// 0xFF0000 pure blue; alpha is always opaque.
		return Color.rgb(pCouleurWL & 0xFF, (pCouleurWL >> 8) & 0xFF, (pCouleurWL >> 16) & 0xFF);
	}

	static void appliquerTexte(final TextView pVue, final Police pPolice, final int pCouleur)
	{
		if (pPolice != null)
		{
			pPolice.appliquer(pVue);
		}
		if (pCouleur != -1)
		{
			pVue.setTextColor(couleur(pCouleur));
		}
	}

	/**
	 * Gravité Android du cadrage du texte du champ.
	 */
	int gravite()
	{
		return gravite(mCadrageH, mCadrageV);
	}

	/**
	 * Gravité Android d'un cadrage : horizontal 0 gauche, 1 centré, 2 droite ; vertical 0 haut, 1
	 * centré, 2 bas.
	 */
	public static int gravite(final int pHorizontal, final int pVertical)
	{
		final int[] h = { Gravity.LEFT, Gravity.CENTER_HORIZONTAL, Gravity.RIGHT };
		final int[] v = { Gravity.TOP, Gravity.CENTER_VERTICAL, Gravity.BOTTOM };
		// Out-of-range codes are clamped, so (5, -1) yields RIGHT | TOP.
		return h[Math.min(2, Math.max(0, pHorizontal))] | v[Math.min(2, Math.max(0, pVertical))];
	}

	/**
	 * Image d'un chemin du projet : image associée au chemin (R.drawable), fichier de assets/ du
	 * même nom, ou fichier de l'appareil ; null si aucune.
	 */
	static Drawable image(final Context pContexte, final String pChemin)
	{
		if (pChemin == null || pChemin.length() == 0)
		{
			return null;
		}
		final int id = WDProjet.getInstance().getIdFichierAssocie(pChemin);
		if (id != 0)
		{
			return pContexte.getDrawable(id);
		}
		final String nom = nomFichier(pChemin);
		try
		{
			// Assets are looked up by file name only, so a path "C:\\img\\a.png" is read as
			// assets/a.png.
			return Drawable.createFromStream(pContexte.getAssets().open(nom), nom);
		}
		catch (final java.io.IOException e)
		{
			// A missing asset falls back to the path as a device file, and null if that is not a
			// file either.
			return new java.io.File(pChemin).isFile() ? Drawable.createFromPath(pChemin) : null;
		}
	}

	/**
	 * Nom du fichier d'un chemin (séparé par \\ ou /).
	 */
	static String nomFichier(final String pChemin)
	{
		// Takes what follows the last \\ or /; with neither, both lastIndexOf calls give -1 and
		// the whole string is returned, while "img\\a.png" gives "a.png".
		return pChemin.substring(Math.max(pChemin.lastIndexOf('\\'), pChemin.lastIndexOf('/')) + 1);
	}

	// ---------------------------------------------------------------- propriétés montrées

	public void setFenetre(final WDFenetre pFenetre)
	{
		mFenetre = pFenetre;
	}

	public void setNom(final String pNom)
	{
		mNom = pNom;
	}

	public String getNom()
	{
		return mNom;
	}

	public void setLibelle(final String pLibelle)
	{
		// Windows line breaks become \n before display; a null label throws.
		mLibelle = pLibelle.replace("\r\n", "\n");
		maj();
	}

	/**
	 * Stores the position only; unlike most setters it does not call maj, so it takes effect when
	 * getPlacement is next called.
	 */
	public void setPositionInitiale(final int pX, final int pY)
	{
		mX = pX;
		mY = pY;
	}

	public void setTailleInitiale(final int pLargeur, final int pHauteur)
	{
		mLargeur = pLargeur;
		mHauteur = pHauteur;
	}

	public void setVisibleInitial(final boolean pVisible)
	{
		setVisible(pVisible);
	}

	public void setVisible(final boolean pVisible)
	{
		mVisible = pVisible;
		maj();
	}

	public void setEtatInitial(final int pEtat)
	{
		setEtat(pEtat);
	}

	/**
	 * État du champ : 0 actif, 4 grisé.
	 */
	public void setEtat(final int pEtat)
	{
		mEtat = pEtat;
		maj();
	}

	public void setCouleur(final int pCouleur)
	{
		mCouleur = pCouleur;
		maj();
	}

	public void setCouleurFond(final int pCouleur)
	{
		mCouleurFond = pCouleur;
		maj();
	}

	public void setCadrageHorizontal(final int pCadrage)
	{
		mCadrageH = pCadrage;
		maj();
	}

	public void setCadrageVertical(final int pCadrage)
	{
		mCadrageV = pCadrage;
		maj();
	}

	public void setStyleLibelle(final int pCouleur, final Police pPolice, final int pOptions)
	{
		mCouleur = pCouleur;
		mPolice = pPolice;
		maj();
	}

	public void setStyleLibelle(final int pCouleur, final int pCouleurFond, final Police pPolice, final int pOptions)
	{
		// The background is stored first so the single maj of the three-argument overload shows
		// both.
		mCouleurFond = pCouleurFond;
		setStyleLibelle(pCouleur, pPolice, pOptions);
	}

	public void setValeurInitiale(final String pValeur)
	{
		setValeur(pValeur);
	}

	// ---------------------------------------------------------------- propriétés gardées

	public void setType(final int pType)
	{
		garder("Type", pType);
	}

	public void setQuid(final long pQuid)
	{
		garder("Quid", pQuid);
	}

	public void setChecksum(final String pChecksum)
	{
		garder("Checksum", pChecksum);
	}

	public void setNote(final String pNote)
	{
		garder("Note", pNote);
	}

	public void setMenuContextuelSysteme()
	{
		garder("MenuContextuel", "système");
	}

	public void setTailleMin(final int pLargeur, final int pHauteur)
	{
		garder("TailleMin", new int[] { pLargeur, pHauteur });
	}

	public void setTailleMax(final int pLargeur, final int pHauteur)
	{
		garder("TailleMax", new int[] { pLargeur, pHauteur });
	}

	public void setPersistant(final boolean pPersistant)
	{
		garder("Persistant", pPersistant);
	}

	public void setPlan(final int pPlan)
	{
		garder("Plan", pPlan);
	}

	public void setAncrage(final int pAncrage)
	{
		garder("Ancrage", pAncrage);
	}

	public void setTauxAncrage(final int pX, final int pY, final int pLargeur, final int pHauteur)
	{
		garder("TauxAncrage", new int[] { pX, pY, pLargeur, pHauteur });
	}

	public void setAltitude(final int pAltitude)
	{
		garder("Altitude", pAltitude);
	}

	public void setNumTab(final int pNumero)
	{
		garder("NumTab", pNumero);
	}

	public void setNavigable(final boolean pNavigable)
	{
		garder("Navigable", pNavigable);
	}

	public void setLettreAppel(final int pLettre)
	{
		garder("LettreAppel", pLettre);
	}

	public void setPresenceLibelle(final boolean pPresence)
	{
		garder("PrésenceLibellé", pPresence);
	}

	public void setEllipse(final int pEllipse)
	{
		garder("Ellipse", pEllipse);
	}

	public void setTypeSaisie(final int pType)
	{
		garder("TypeSaisie", pType);
	}

	public void setMasqueSaisie(final WDObjet pMasque)
	{
		garder("MasqueSaisie", pMasque.getString());
	}

	public void setRectCompPrincipal(final int pX, final int pY, final int pLargeur, final int pHauteur)
	{
		// Read by composite subclasses only when they build their view, so it must be set before
		// getVue; a built view is not laid out again.
		mRectPrincipal = new int[] { pX, pY, pLargeur, pHauteur };
	}

	public void setRectLibelle(final int pX, final int pY, final int pLargeur, final int pHauteur)
	{
		mRectLibelle = new int[] { pX, pY, pLargeur, pHauteur };
	}

	public void setModeAscenseur(final int pHorizontal, final int pVertical)
	{
		garder("ModeAscenseur", new int[] { pHorizontal, pVertical });
	}

	public void setModeAffichage(final int pMode)
	{
		garder("ModeAffichage", pMode);
	}

	public void setCadreExterieur(final int pType, final int pCouleurFond, final int pCouleur, final int pEpaisseur, final int pRayonX, final int pRayonY)
	{
		garder("CadreExtérieur", new int[] { pType, pCouleurFond, pCouleur, pEpaisseur, pRayonX, pRayonY });
	}
}
