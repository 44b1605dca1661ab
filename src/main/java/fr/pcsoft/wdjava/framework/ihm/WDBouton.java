/*
 * A push button whose label doubles as its value. Its view is a Button with a top image and an
 * optional background image; a click runs clicSurBoutonGauche inside executer only once
 * activerEcouteurClic has been called. Most style setters only keep their arguments through
 * garder.
 */
package fr.pcsoft.wdjava.framework.ihm;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;

import fr.pcsoft.wdjava.framework.WDObjet;

/**
 * Bouton : son libellé est sa valeur ; un clic exécute clicSurBoutonGauche.
 */
public class WDBouton extends WDAbstractChamp
{
	private String mImage = "";
	private String mImageFond = "";
	/**
	 * Off by default; the click listener is always installed but does nothing until
	 * activerEcouteurClic sets this.
	 */
	private boolean mEcouteClic;

	/**
	 * Traitement du clic sur le bouton.
	 */
	public void clicSurBoutonGauche()
	{
	}

	public void activerEcouteurClic()
	{
		mEcouteClic = true;
	}

	@Override
	protected View creerVue(final Context pContexte)
	{
		final Button bouton = new Button(pContexte);
		// Keeps the label's case as given instead of the platform's upper-case button text.
		bouton.setAllCaps(false);
		bouton.setOnClickListener(v -> {
			if (mEcouteClic)
			{
				// Runs inside executer so the handler has its own context, closed even if it
				// throws.
				executer("clic", this::clicSurBoutonGauche);
			}
		});
		return bouton;
	}

	@Override
	protected void majVue(final View pVue)
	{
		super.majVue(pVue);
		final Button bouton = (Button) pVue;
		bouton.setText(mLibelle);
		// The image goes in the top slot, above the label; an empty or unresolved path gives null
		// and clears that slot.
		bouton.setCompoundDrawablesWithIntrinsicBounds(null, image(pVue.getContext(), mImage), null, null);
		final Drawable fond = image(pVue.getContext(), mImageFond);
		// Without a resolvable background image the current background is kept.
		if (fond != null)
		{
			bouton.setBackground(fond);
		}
	}

	@Override
	int gravite()
	{
		// A fixed centre, so setCadrageHorizontal and setCadrageVertical do not move a button's
		// text.
		return Gravity.CENTER;
	}

	@Override
	public String getString()
	{
		return mLibelle;
	}

	@Override
	public void setValeur(final WDObjet pValeur)
	{
		// The value is shown as the label, and getString reads it back.
		setLibelle(pValeur.getString());
	}

	/**
	 * Image du bouton, au-dessus de son libellé.
	 */
	public void setImage(final String pImage, final int pMode, final int pPosition)
	{
		mImage = pImage;
		garder("ModeImage", new int[] { pMode, pPosition });
		maj();
	}

	/**
	 * Image de fond du bouton (ses états dans une seule ressource).
	 */
	public void setImageFond(final String pImage, final int pEtats, final int pMode, final int pPosition, final int pTransparence)
	{
		mImageFond = pImage;
		garder("ModeImageFond", new int[] { pEtats, pMode, pPosition, pTransparence });
		maj();
	}

	public void setStyleLibelleRepos(final int pCouleur, final Police pPolice)
	{
		mCouleur = pCouleur;
		mPolice = pPolice;
		maj();
	}

	public void setStyleLibelleSurvol(final int pCouleur, final Police pPolice)
	{
		garder("StyleLibelléSurvol", pCouleur);
	}

	public void setStyleLibelleEnfonce(final int pCouleur, final Police pPolice)
	{
		garder("StyleLibelléEnfoncé", pCouleur);
	}

	public void setStyleCadreRepos(final int pType, final int pCouleur, final int pCouleurFond, final int pEpaisseur, final int pRayonX, final int pRayonY)
	{
		garder("StyleCadreRepos", new int[] { pType, pCouleur, pCouleurFond, pEpaisseur, pRayonX, pRayonY });
	}

	public void setStyleCadreSurvol(final int pType, final int pCouleur, final int pCouleurFond, final int pEpaisseur, final int pRayonX, final int pRayonY)
	{
		garder("StyleCadreSurvol", new int[] { pType, pCouleur, pCouleurFond, pEpaisseur, pRayonX, pRayonY });
	}

	public void setStyleCadreEnfonce(final int pType, final int pCouleur, final int pCouleurFond, final int pEpaisseur, final int pRayonX, final int pRayonY)
	{
		garder("StyleCadreEnfoncé", new int[] { pType, pCouleur, pCouleurFond, pEpaisseur, pRayonX, pRayonY });
	}

	public void setImageFond9Images(final int[] pZones, final int pGauche, final int pHaut, final int pDroite, final int pBas)
	{
		garder("ImageFond9Images", pZones);
	}

	public void setImageEtat(final int pEtats)
	{
		garder("ImageEtat", pEtats);
	}

	public void setImageFondEtat(final int pEtats)
	{
		garder("ImageFondEtat", pEtats);
	}

	public void setTypeBouton(final int pType)
	{
		garder("TypeBouton", pType);
	}

	public void setTypeActionPredefinie(final int pAction)
	{
		garder("TypeActionPrédéfinie", pAction);
	}

	public void setLibelleVAlign(final int pCadrage)
	{
		garder("LibelléVAlign", pCadrage);
	}

	public void setLibelleHAlign(final int pCadrage)
	{
		garder("LibelléHAlign", pCadrage);
	}

	public void setBoutonOnOff(final boolean pOnOff)
	{
		garder("BoutonOnOff", pOnOff);
	}
}
