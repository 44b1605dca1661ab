/*
 * Takes a photo with the camera of a WDChampCamera and writes the JPEG bytes to a file. The caller
 * is held in a BlockingTask until the picture callback has finished.
 */
package fr.pcsoft.wdjava.api.WDOBJ;

import fr.pcsoft.wdjava.framework.WDBooleen;
import fr.pcsoft.wdjava.framework.exception.WDErreurManager;
import fr.pcsoft.wdjava.framework.ihm.WDChampCamera;
import fr.pcsoft.wdjava.framework.projet.FunctionEntry;
import fr.pcsoft.wdjava.framework.projet.WDContexte;
import fr.pcsoft.wdjava.task.BlockingTask;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Fonctions WL multimédia.
 */
public class WDAPIMedia
{
	/**
	 * Capture de la caméra d'un champ caméra dans pFichier ; pType 2 prend une photo (jpeg).
	 */
	public static WDBooleen videoCapture(final WDChampCamera pCamera, final String pFichier, final int pType)
	{
		final WDContexte context = FunctionEntry.enter("VidéoCapture", true);
		try
		{
			// Only type 2 is handled; any other type is reported and gives false.
			if (pType != 2)
			{
				WDErreurManager.signaler(context, "Seule la capture d'une photo est disponible.", String.valueOf(pType));
				return new WDBooleen(false);
			}
			final File fichier = new File(pFichier);
			// Missing parent directories are created. A path without a parent makes getParentFile
			// return null, which ends in the catch below.
			fichier.getParentFile().mkdirs();
			final BlockingTask photo = new BlockingTask()
			{
				@Override
				protected void start()
				{
					// The preview is started before takePicture, which the camera needs in order
					// to capture.
					pCamera.getCamera().startPreview();
					pCamera.getCamera().takePicture(null, null, (jpeg, camera) -> {
						try (FileOutputStream out = new FileOutputStream(fichier))
						{
							out.write(jpeg);
							// TRUE is stored only after the write succeeds; finish() runs in
							// either case so the wait ends even when the write fails.
							setValue(Boolean.TRUE);
						}
						catch (final Exception ex)
						{
							WDErreurManager.signaler(context, ex.getMessage(), pFichier);
						}
						finish();
					});
				}
			};
			photo.execute(0, "", 0);
			// A non-null result means the file was written.
			return new WDBooleen(photo.getResult() != null);
		}
		catch (final Exception ex)
		{
			WDErreurManager.signaler(context, ex.getMessage(), pFichier);
			return new WDBooleen(false);
		}
		finally
		{
			context.finExecFoncWL();
		}
	}
}
