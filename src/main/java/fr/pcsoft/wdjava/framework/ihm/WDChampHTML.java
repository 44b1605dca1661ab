/*
 * Shows a web page in a WebView; the value set is the address to load, and getString reports the
 * page actually shown when there is one.
 */
package fr.pcsoft.wdjava.framework.ihm;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import fr.pcsoft.wdjava.framework.WDObjet;

/**
 * Champ HTML : un navigateur dont la valeur est l'adresse affichée.
 */
public class WDChampHTML extends WDAbstractChamp
{
	private String mAdresse = "";
	private boolean mSecurite;

	@Override
	protected View creerVue(final Context pContexte)
	{
		final WebView vue = new WebView(pContexte);
		// A plain WebViewClient keeps followed links inside this view.
		vue.setWebViewClient(new WebViewClient());
		return vue;
	}

	@Override
	protected void majVue(final View pVue)
	{
		super.majVue(pVue);
		((WebView) pVue).getSettings().setJavaScriptEnabled(!mSecurite);
	}

	@Override
	public String getString()
	{
		// Before any page has loaded, or without a view, the stored address is returned.
		return mVue != null && ((WebView) mVue).getUrl() != null ? ((WebView) mVue).getUrl() : mAdresse;
	}

	@Override
	public void setValeur(final WDObjet pValeur)
	{
		mAdresse = pValeur.getString();
		if (mVue != null && mAdresse.length() > 0)
		{
			((WebView) mVue).loadUrl(mAdresse);
		}
	}

	/**
	 * Navigation : 0 page précédente, 1 page suivante, 3 actualisation.
	 */
	public void naviguer(final int pAction)
	{
		// getVue creates the view if needed; codes other than 0, 1 and 3 do nothing.
		final WebView vue = (WebView) getVue();
		switch (pAction)
		{
			case 0:
				vue.goBack();
				break;
			case 1:
				vue.goForward();
				break;
			case 3:
				vue.reload();
				break;
		}
	}

	/**
	 * Sécurité : le JavaScript des pages est désactivé.
	 */
	public void setSecuriteHTML(final boolean pSecurite)
	{
		mSecurite = pSecurite;
		maj();
	}
}
