/*
 * Starts the app in Robolectric through Appli.demarrer and prints the title of the window it
 * opens. It then walks the view tree from the content view, printing each visible view with its
 * text. Finally it lays out the root view at 320 by 480, draws it into a bitmap and writes that
 * bitmap to target/ecran.png.
 */
package com.fendenex.android_systeme;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.fendenex.android_systeme.wdgen.Appli;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Démarre l'application depuis son lanceur et montre la fenêtre ouverte : son titre, chacun de
 * ses champs avec son texte, et une image de l'écran dans target/ecran.png.
 * mvn test -Dtest=Demarrage
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Demarrage
{
	@Test
	public void demarrer() throws Exception
	{
		final Activity fenetre = Appli.demarrer().get();
		System.out.println("Fenêtre : " + fenetre.getTitle());
		final View contenu = fenetre.findViewById(android.R.id.content);
		montrer(contenu, "");
		// Measuring with EXACTLY fixes the root at 320 by 480 whatever screen Robolectric
		// simulates; measure and layout must come before draw, or the views have no size to draw.
		contenu.getRootView().measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY));
		contenu.getRootView().layout(0, 0, 320, 480);
		final Bitmap ecran = Bitmap.createBitmap(320, 480, Bitmap.Config.ARGB_8888);
		contenu.getRootView().draw(new Canvas(ecran));
		final File png = new File("target/ecran.png");
		try (FileOutputStream out = new FileOutputStream(png))
		{
			// PNG is lossless, so the quality value 100 has no effect.
			ecran.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Écran : " + png.getAbsolutePath());
	}

	/**
	 * Depth-first walk; each level adds two spaces to the indent.
	 */
	private static void montrer(final View pVue, final String pRetrait)
	{
		String texte = "";
		if (pVue instanceof TextView)
		{
			// Newlines are escaped so each view prints on a single line.
			texte = " \"" + ((TextView) pVue).getText().toString().replace("\n", "\\n") + "\"";
		}
		else if (pVue instanceof ImageView)
		{
			texte = ((ImageView) pVue).getDrawable() != null ? " (image)" : "";
		}
		// An invisible view is not printed, but its children are still visited.
		if (pVue.getVisibility() == View.VISIBLE)
		{
			System.out.println(pRetrait + pVue.getClass().getSimpleName() + texte);
		}
		// The children of list-like AdapterViews are adapter rows, so they are not walked.
		if (pVue instanceof ViewGroup && !(pVue instanceof android.widget.AdapterView))
		{
			for (int n = 0; n < ((ViewGroup) pVue).getChildCount(); n++)
			{
				montrer(((ViewGroup) pVue).getChildAt(n), pRetrait + "  ");
			}
		}
	}
}
