package fr.pcsoft.wdjava.framework.ihm;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import fr.pcsoft.wdjava.framework.WDObjet;
import fr.pcsoft.wdjava.framework.exception.ErrorHandler;
import fr.pcsoft.wdjava.framework.ihm.activite.WDActivite;
import fr.pcsoft.wdjava.framework.projet.WDContexte;
import fr.pcsoft.wdjava.framework.projet.WDProjet;
import fr.pcsoft.wdjava.framework.ressource.message.WDMSG;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * Fenêtre : une activité (sa classe interne WDActiviteFenetre) dont la vue place les champs à
 * leur position. À l'ouverture : creerChamps, initialiserObjet, declarerGlobale, init de chaque
 * champ, puis init de la fenêtre ; fermetureFenetre à la fermeture.
 */
public abstract class WDFenetre extends WDAbstractChamp implements IWDElementActivite
{
	private Activity mActivite;
	private final LinkedHashMap<String, WDAbstractChamp> mChamps = new LinkedHashMap<>();
	private final HashMap<String, WDObjet> mGlobales = new HashMap<>();
	private final ArrayDeque<WDContexte> mProcedures = new ArrayDeque<>();
	private String mTitre = "";
	private String mImageFond = "";
	private boolean mOuverte;

	public WDFenetre()
	{
		// A window is its own window for the field base class.
		mFenetre = this;
	}

	protected abstract void creerChamps();

	public void declarerGlobale(final WDObjet[] pParametres)
	{
	}

	/**
	 * Traitement de fermeture de la fenêtre.
	 */
	public void fermetureFenetre()
	{
	}

	public boolean isMaximisee()
	{
		return true;
	}

	public boolean isAvecBarreDeTitre()
	{
		return true;
	}

	public boolean isAvecBarreSysteme()
	{
		return true;
	}

	public boolean isAvecAscenseurAuto()
	{
		return false;
	}

	public boolean isAvecActionBar()
	{
		return false;
	}

	public String getNomGabarit()
	{
		return "";
	}

	public WDFenetre getWDFenetreThis()
	{
		return this;
	}

	@Override
	public Activity getActivite()
	{
		return mActivite;
	}

	@Override
	public String getString()
	{
		return mTitre;
	}

	// ---------------------------------------------------------------- ouverture et fermeture

	/**
	 * Ouvre la fenêtre dans une nouvelle activité lancée depuis pDepuis.
	 */
	public void lancer(final Activity pDepuis)
	{
		try
		{
			// The activity is the nested class WDActiviteFenetre, looked up by name. Without it,
			// an error is raised instead of an exception escaping.
			pDepuis.startActivity(new Intent(pDepuis, Class.forName(getClass().getName() + "$WDActiviteFenetre")));
		}
		catch (final ClassNotFoundException e)
		{
			ErrorHandler.raiseError(WDMSG.formatMessage("La fenêtre %1 n'a pas d'activité.", getClass().getName()));
		}
	}

	/**
	 * Construit la fenêtre dans son activité.
	 */
	public void ouvrir(final WDActivite pActivite)
	{
		mActivite = pActivite;
		// Cleared so a reopening does not keep fields or globals from the previous opening.
		mChamps.clear();
		mGlobales.clear();
		// Must exist before creerChamps, because ajouter adds each field's view to it.
		mVue = new FrameLayout(pActivite);
		creerChamps();
		// Every step below runs in this window's context. The finally block closes it even if an
		// init handler fails.
		final WDContexte contexte = WDContexte.ouvrir(mNom, this, this);
		try
		{
			initialiserObjet();
			mVue.setMinimumWidth(dp(pActivite, mLargeur));
			mVue.setMinimumHeight(dp(pActivite, mHauteur));
			majVue(mVue);
			if (isAvecAscenseurAuto())
			{
				final ScrollView defilement = new ScrollView(pActivite);
				defilement.addView(mVue);
				pActivite.setContentView(defilement);
			}
			else
			{
				pActivite.setContentView(mVue);
			}
			// Set before declarerGlobale and the init handlers, so verifierOuverte passes inside
			// them.
			mOuverte = true;
			declarerGlobale(new WDObjet[0]);
			// Iterates over a copy because an init handler may add fields to mChamps.
			for (final WDAbstractChamp champ : new ArrayList<>(mChamps.values()))
			{
				champ.executer("init", champ::init);
			}
			// The window's init runs last, after every field's init.
			init();
		}
		finally
		{
			contexte.finExecFoncWL();
		}
	}

	/**
	 * Ferme la fenêtre : son traitement de fermeture, puis la fermeture du projet si c'était sa
	 * première fenêtre.
	 */
	public void fermer()
	{
		// A second call, or a call on a window never opened, does nothing.
		if (!mOuverte)
		{
			return;
		}
		// The closing handler runs while the window still counts as open.
		executer("fermeture", this::fermetureFenetre);
		mOuverte = false;
		mActivite = null;
		if (WDProjet.getInstance().getFenetreLancement() == this)
		{
			WDProjet.getInstance().fermerProjet();
		}
	}

	public void verifierOuverte()
	{
		if (!mOuverte)
		{
			ErrorHandler.raiseError(WDMSG.formatMessage("La fenêtre %1 n'est pas ouverte.", mNom));
		}
	}

	@Override
	protected View creerVue(final Context pContexte)
	{
		// The view was already built by ouvrir.
		return mVue;
	}

	@Override
	protected void majVue(final View pVue)
	{
		super.majVue(pVue);
		final Drawable fond = image(pVue.getContext(), mImageFond);
		if (fond != null)
		{
			pVue.setBackground(fond);
		}
	}

	// ---------------------------------------------------------------- champs et code

	/**
	 * Ajoute un champ à la fenêtre, à sa position.
	 */
	public void ajouter(final String pNom, final WDAbstractChamp pChamp)
	{
		// Only valid once ouvrir has created mVue. Placement uses mActivite to convert dp.
		mChamps.put(pNom, pChamp);
		((FrameLayout) mVue).addView(pChamp.getVue(), pChamp.getPlacement(mActivite));
	}

	public void ajouterVariableGlobale(final String pNom, final WDObjet pVariable)
	{
		mGlobales.put(pNom, pVariable);
	}

	/**
	 * Entrée dans une procédure locale de la fenêtre.
	 */
	public void initExecProcLocale(final String pNom)
	{
		// Procedures nest as a stack. Each finExecProcLocale closes the most recent one, and an
		// extra call on the empty deque throws NoSuchElementException.
		mProcedures.push(WDContexte.ouvrir(pNom, null, this));
	}

	/**
	 * Sortie de la procédure locale en cours.
	 */
	public void finExecProcLocale()
	{
		mProcedures.pop().finExecFoncWL();
	}

	// ---------------------------------------------------------------- propriétés

	public void setTitre(final String pTitre)
	{
		mTitre = pTitre;
		// Without an activity, only the value is kept.
		if (mActivite != null)
		{
			mActivite.setTitle(pTitre);
		}
	}

	/**
	 * Image de fond de la fenêtre (mode d'affichage, position et transparence gardés).
	 */
	public void setImageFond(final String pImage, final int pMode, final int pPosition, final int pTransparence)
	{
		mImageFond = pImage;
		garder("ImageFond", new int[] { pMode, pPosition, pTransparence });
		maj();
	}

	public void setGFI(final boolean pGFI)
	{
		garder("GFI", pGFI);
	}

	public void setAnimationFenetre(final int pAnimation)
	{
		garder("AnimationFenêtre", pAnimation);
	}
}
