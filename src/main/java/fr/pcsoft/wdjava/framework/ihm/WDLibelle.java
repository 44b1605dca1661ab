/*
 * Label: a TextView that shows mLibelle. setValeur goes through setLibelle, so the value and the
 * caption are the same text.
 */
package fr.pcsoft.wdjava.framework.ihm;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import fr.pcsoft.wdjava.framework.WDObjet;

/**
 * Libellé : son texte est sa valeur.
 */
public class WDLibelle extends WDAbstractChamp
{
	@Override
	protected View creerVue(final Context pContexte)
	{
		return new TextView(pContexte);
	}

	@Override
	protected void majVue(final View pVue)
	{
		super.majVue(pVue);
		((TextView) pVue).setText(mLibelle);
	}

	/**
	 * Shows pValeur's text without changing mLibelle, as WDZoneRepetee does for each row.
	 */
	@Override
	void afficherValeur(final View pVue, final WDObjet pValeur)
	{
		((TextView) pVue).setText(pValeur.getString());
	}

	@Override
	public String getString()
	{
		return mLibelle;
	}

	@Override
	public void setValeur(final WDObjet pValeur)
	{
		setLibelle(pValeur.getString());
	}
}
