/*
 * Gauge drawn by a horizontal-style ProgressBar. Each majVue rebuilds its progress drawable from a
 * background layer and a clipped fill layer, each taken from an image or else from a colour. The
 * value is clamped to [mMin, mMax], and the bar itself works on offsets from mMin.
 */
package fr.pcsoft.wdjava.framework.ihm;

import android.content.Context;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.ProgressBar;

import fr.pcsoft.wdjava.framework.WDObjet;

/**
 * Jauge : une barre qui se remplit de sa valeur entre son minimum et son maximum, vers le haut
 * quand elle est plus haute que large.
 */
public class WDJauge extends WDAbstractChamp
{
	private int mMin;
	private int mMax = 100;
	private int mValeur;
	private String mImage = "";
	private String mImageFond = "";
	/**
	 * -1 means that no colour was set, and majVue then uses its default colours.
	 */
	private int mCouleurBarre = -1;
	private int mCouleurFondBarre = -1;

	@Override
	protected View creerVue(final Context pContexte)
	{
		return new ProgressBar(pContexte, null, android.R.attr.progressBarStyleHorizontal);
	}

	@Override
	protected void majVue(final View pVue)
	{
		super.majVue(pVue);
		final ProgressBar barre = (ProgressBar) pVue;
		Drawable plein = image(pVue.getContext(), mImage);
		Drawable fond = image(pVue.getContext(), mImageFond);
		// An image, when it loads, wins over a colour; with no image and a colour of -1, fixed
		// opaque colours are used.
		plein = plein != null ? plein : new ColorDrawable(mCouleurBarre == -1 ? 0xFF00C000 : couleur(mCouleurBarre));
		fond = fond != null ? fond : new ColorDrawable(mCouleurFondBarre == -1 ? 0xFF191919 : couleur(mCouleurFondBarre));
		// The orientation follows the size: 50 wide by 200 high is vertical, filling up from the
		// bottom; equal sides count as horizontal, filling from the left.
		final boolean vertical = mHauteur > mLargeur;
		final ClipDrawable remplissage = new ClipDrawable(plein, vertical ? Gravity.BOTTOM : Gravity.LEFT,
				vertical ? ClipDrawable.VERTICAL : ClipDrawable.HORIZONTAL);
		final LayerDrawable dessin = new LayerDrawable(new Drawable[] { fond, remplissage });
		// These ids let the ProgressBar find which layer is the background and which layer to clip
		// by the progress level.
		dessin.setId(0, android.R.id.background);
		dessin.setId(1, android.R.id.progress);
		barre.setProgressDrawable(dessin);
		// With min 20, max 120 and value 70, the bar gets max 100 and progress 50, so it is half
		// full.
		barre.setMax(mMax - mMin);
		barre.setProgress(mValeur - mMin);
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
		// The value is clamped to the bounds: with min 0 and max 100, 150 becomes 100 and -5
		// becomes 0.
		mValeur = Math.max(mMin, Math.min(mMax, pValeur.getInt()));
		maj();
	}

	/**
	 * Bornes de la jauge.
	 */
	public void setParamJauge(final int pMin, final int pMax, final int pPas, final int pMode, final boolean pInverse)
	{
		// pInverse is not used; the step and mode only go to garder.
		mMin = pMin;
		mMax = pMax;
		garder("ParamJauge", new int[] { pPas, pMode });
		maj();
	}

	/**
	 * Couleurs de la jauge : barre, texte, bord et fond.
	 */
	public void setStyleJauge(final int pCouleurBarre, final int pCouleurTexte, final int pCouleurBord, final int pCouleurFond, final boolean pDegrade)
	{
		// Only the bar and background colours are kept; the text colour, border colour and
		// pDegrade are ignored.
		mCouleurBarre = pCouleurBarre;
		mCouleurFondBarre = pCouleurFond;
		maj();
	}

	/**
	 * Image de la partie remplie.
	 */
	public void setImage(final String pImage, final int pMode, final int pPosition, final int pTransparence)
	{
		mImage = pImage;
		maj();
	}

	/**
	 * Image de la partie vide.
	 */
	public void setImageFond(final String pImage, final int pMode, final int pPosition, final int pTransparence)
	{
		mImageFond = pImage;
		maj();
	}
}
