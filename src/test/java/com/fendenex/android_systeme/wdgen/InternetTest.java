/*
 * Opens the Internet window and checks two things: its buttons drive the WebView's history and
 * reload, and another button starts an external view intent.
 */
package com.fendenex.android_systeme.wdgen;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InternetTest
{
	private final GWDFFEN_Internet mFenetre = GWDPAndroid_Systeme.ms_Project.mWD_FEN_Internet;

	@Test
	public void precedentSuivantEtActualiserDansLeChampHTML()
	{
		Appli.ouvrir(a -> a.mWD_BTN_Internet);
		final WebView web = (WebView) mFenetre.mWD_HTM_WEB.getVue();
		// The HTML field opens on this URL.
		assertEquals("http://m.google.fr", web.getUrl());
		// deux pages visitées, que le moteur garde dans son historique
		for (final String page : new String[] { "http://www.editeur.example/", "http://www.editeur.example/page" })
		{
			web.loadUrl(page);
			// loadUrl sets the current URL, and the shadow history entry gives the Precedent and
			// Suivant buttons something to move between.
			shadowOf(web).pushEntryToHistory(page);
		}
		mFenetre.mWD_BTN_Precedent.getVue().performClick();
		assertEquals("http://www.editeur.example/", web.getUrl());
		// The field's string value follows the WebView's current URL.
		assertEquals("http://www.editeur.example/", mFenetre.mWD_HTM_WEB.getString());
		mFenetre.mWD_BTN_Suivant.getVue().performClick();
		assertEquals("http://www.editeur.example/page", web.getUrl());
		// The button named mWD_BTN_Precedent1 reloads the page, which the shadow counts once.
		mFenetre.mWD_BTN_Precedent1.getVue().performClick();
		assertEquals(1, shadowOf(web).getReloadInvocations());
	}

	@Test
	public void leBoutonOuvreLeNavigateur()
	{
		final Activity activite = Appli.ouvrir(a -> a.mWD_BTN_Internet).get();
		mFenetre.mWD_BTN_Navigateur.getVue().performClick();
		final Intent intent = shadowOf(activite).getNextStartedActivity();
		// An ACTION_VIEW intent with the site address as data hands the page to another app
		// instead of the embedded WebView.
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("http://www.editeur.example", intent.getDataString());
	}
}
