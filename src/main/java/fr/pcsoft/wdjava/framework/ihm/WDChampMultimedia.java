package fr.pcsoft.wdjava.framework.ihm;

import android.content.Context;
import android.view.View;
import android.widget.MediaController;
import android.widget.VideoView;

import fr.pcsoft.wdjava.framework.WDObjet;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Champ multimédia : lit la vidéo dont le chemin est sa valeur (un fichier de l'appareil, ou un
 * fichier de assets/ du même nom).
 */
public class WDChampMultimedia extends WDAbstractChamp
{
	private String mFichier = "";
	/**
	 * 0 means no playback controls.
	 */
	private int mControles;

	@Override
	protected View creerVue(final Context pContexte)
	{
		return new VideoView(pContexte);
	}

	@Override
	protected void majVue(final View pVue)
	{
		super.majVue(pVue);
		final VideoView video = (VideoView) pVue;
		video.setMediaController(mControles != 0 ? new MediaController(pVue.getContext()) : null);
		// This runs on every maj, so any property change sets the path and starts playback again.
		final String chemin = chemin(pVue.getContext());
		if (chemin.length() > 0)
		{
			video.setVideoPath(chemin);
			video.start();
		}
	}

	/**
	 * Chemin lisible de la vidéo : le fichier lui-même, ou la copie de l'asset du même nom.
	 */
	private String chemin(final Context pContexte)
	{
		if (mFichier.length() == 0 || new File(mFichier).isFile())
		{
			return mFichier;
		}
		final String nom = nomFichier(mFichier);
		// Copied into the cache under the asset's name, replacing any earlier copy.
		final File copie = new File(pContexte.getCacheDir(), nom);
		try (InputStream in = pContexte.getAssets().open(nom); OutputStream out = new FileOutputStream(copie))
		{
			final byte[] tampon = new byte[8192];
			// read returns -1 at the end of the asset, which ends the copy.
			for (int n; (n = in.read(tampon)) > 0;)
			{
				out.write(tampon, 0, n);
			}
			return copie.getAbsolutePath();
		}
		catch (final IOException e)
		{
			// A missing or unreadable asset gives an empty path, so nothing is played.
			return "";
		}
	}

	@Override
	public String getString()
	{
		return mFichier;
	}

	@Override
	public void setValeur(final WDObjet pValeur)
	{
		mFichier = pValeur.getString();
		maj();
	}

	/**
	 * Barre de contrôle de la lecture : 0 aucune.
	 */
	public void setParamControles(final int pControles)
	{
		mControles = pControles;
		maj();
	}
}
