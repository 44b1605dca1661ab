/*
 * Shows the device camera preview on a SurfaceView. The camera is opened through getCamera when
 * the surface is created, and released when the surface is destroyed or the view leaves its
 * window, whichever comes first.
 */
package fr.pcsoft.wdjava.framework.ihm;

import android.content.Context;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import java.io.IOException;

/**
 * Champ caméra : l'aperçu de la caméra de l'appareil, ouverte à la demande et libérée quand le
 * champ quitte l'écran.
 */
public class WDChampCamera extends WDAbstractChamp
{
	/**
	 * Null when not opened; liberer resets it so that getCamera reopens it for the next surface.
	 */
	private Camera mCamera;

	@Override
	protected View creerVue(final Context pContexte)
	{
		final SurfaceView vue = new SurfaceView(pContexte);
		vue.getHolder().addCallback(new SurfaceHolder.Callback()
		{
			@Override
			public void surfaceCreated(final SurfaceHolder pSurface)
			{
				try
				{
					getCamera().setPreviewDisplay(pSurface);
					mCamera.startPreview();
				}
				catch (final IOException | RuntimeException e)
				{
					// Failures are logged under the element name instead of escaping the surface
					// callback.
					fr.pcsoft.wdjava.Log.error(mNom, e);
				}
			}

			@Override
			public void surfaceChanged(final SurfaceHolder pSurface, final int pFormat, final int pLargeur, final int pHauteur)
			{
			}

			@Override
			public void surfaceDestroyed(final SurfaceHolder pSurface)
			{
				liberer();
			}
		});
		vue.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener()
		{
			@Override
			public void onViewAttachedToWindow(final View pVue)
			{
			}

			@Override
			public void onViewDetachedFromWindow(final View pVue)
			{
				liberer();
			}
		});
		return vue;
	}

	/**
	 * Caméra du champ, ouverte si elle ne l'est pas.
	 */
	public Camera getCamera()
	{
		if (mCamera == null)
		{
			mCamera = Camera.open();
		}
		return mCamera;
	}

	private void liberer()
	{
		// The null check makes the second release, from the other callback, a no-op.
		if (mCamera != null)
		{
			mCamera.release();
			mCamera = null;
		}
	}

	@Override
	public String getString()
	{
		return "";
	}
}
