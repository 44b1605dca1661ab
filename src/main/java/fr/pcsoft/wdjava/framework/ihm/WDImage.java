/*
 * Image field: its view is an ImageView showing the image named by a path, with a scale type and a
 * rotation. The value is either a path string or another WDImage, whose path and rotation are both
 * copied. setValeur, tourner and setPositionImage change the state and then call maj.
 * afficherValeur applies the scale type, drawable and rotation to a given view, and WDZoneRepetee
 * also calls it for each row.
 */
package fr.pcsoft.wdjava.framework.ihm;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import fr.pcsoft.wdjava.framework.WDObjet;

/**
 * Champ image : sa valeur est le chemin de l'image, ou l'image d'un autre champ image.
 */
public class WDImage extends WDAbstractChamp
{
	private String mImage = "";
	private double mRotation;
	private ImageView.ScaleType mCadrage = ImageView.ScaleType.FIT_CENTER;

	@Override
	protected View creerVue(final Context pContexte)
	{
		return new ImageView(pContexte);
	}

	@Override
	protected void majVue(final View pVue)
	{
		super.majVue(pVue);
		afficherValeur(pVue, this);
	}

	/**
	 * A WDImage value gives its own path and rotation. Any other value is read as a path through
	 * getString, with the rotation reset to 0. The scale type always comes from this field, even
	 * when showing another field's image.
	 */
	@Override
	void afficherValeur(final View pVue, final WDObjet pValeur)
	{
		final ImageView vue = (ImageView) pVue;
		vue.setScaleType(mCadrage);
		if (pValeur instanceof WDImage)
		{
			vue.setImageDrawable(image(pVue.getContext(), ((WDImage) pValeur).mImage));
			vue.setRotation((float) ((WDImage) pValeur).mRotation);
		}
		else
		{
			vue.setImageDrawable(image(pVue.getContext(), pValeur.getString()));
			vue.setRotation(0);
		}
	}

	@Override
	public String getString()
	{
		return mImage;
	}

	@Override
	public void setValeur(final WDObjet pValeur)
	{
		mImage = pValeur instanceof WDImage ? ((WDImage) pValeur).mImage : pValeur.getString();
		mRotation = pValeur instanceof WDImage ? ((WDImage) pValeur).mRotation : 0;
		maj();
	}

	/**
	 * Tourne l'image de pAngle degrés (sens des aiguilles d'une montre).
	 */
	public void tourner(final double pAngle)
	{
		// Java's % keeps the sign of the left operand: 350 + 20 gives 10, but 0 - 30 gives -30
		// rather than 330, and setRotation accepts the negative angle.
		mRotation = (mRotation + pAngle) % 360;
		maj();
	}

	/**
	 * Position de l'image dans le champ : 1 centrée, 2 étirée, autre homothétique.
	 */
	public void setPositionImage(final int pPosition)
	{
		// 1 gives CENTER (no scaling), 2 gives FIT_XY (stretched to the field, aspect ratio lost),
		// and any other number, 0 included, gives FIT_CENTER.
		mCadrage = pPosition == 1 ? ImageView.ScaleType.CENTER : pPosition == 2 ? ImageView.ScaleType.FIT_XY : ImageView.ScaleType.FIT_CENTER;
		maj();
	}

	public void setTransparence(final int pTransparence)
	{
		garder("Transparence", pTransparence);
	}

	public void setZoneClicage(final boolean pZone)
	{
		garder("ZoneClicage", pZone);
	}

	public void setSymetrie(final int pSymetrie)
	{
		garder("Symétrie", pSymetrie);
	}

	public void setParamImage(final int pMode, final int pPosition, final boolean pDefilement, final int pZoomMax)
	{
		// pDefilement is not kept; only the mode, position and maximum zoom go to garder.
		garder("ParamImage", new int[] { pMode, pPosition, pZoomMax });
	}

	public void setPCodeMultitouch(final boolean pActif)
	{
		garder("PCodeMultitouch", pActif);
	}
}
