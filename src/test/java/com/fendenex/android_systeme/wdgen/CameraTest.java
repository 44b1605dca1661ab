/*
 * Opens the camera window, takes two photos with its button, and checks the files written to the
 * "android_systeme" folder under the app's external files directory. It also checks which photo
 * the image field shows. The field starts empty, then holds the absolute path of the later photo,
 * and still holds it after the window is closed and reopened.
 */
package com.fendenex.android_systeme.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.ImageView;


import java.io.File;
import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSystemClock;

@RunWith(RobolectricTestRunner.class)
public class CameraTest
{
	@Test
	public void deuxPhotosPuisLaDerniereALaReouverture()
	{
		final GWDFFEN_Camera camera = GWDPAndroid_Systeme.ms_Project.mWD_FEN_Camera;
		ActivityController<Activity> fenetre = Appli.ouvrir(a -> a.mWD_BTN_Camera);
		final File dossier = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "android_systeme");
		assertEquals(dossier.getAbsolutePath() + "/", camera.vWD_gsRepertoire.getString());
		assertEquals("", camera.mWD_IMG_Last.getString());
		assertNull(((ImageView) camera.mWD_IMG_Last.getVue()).getDrawable());

		camera.mWD_BTN_Photo.getVue().performClick();
		// The clock is moved on two seconds between the two shots; the test then expects two
		// distinct files.
		ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
		camera.mWD_BTN_Photo.getVue().performClick();
		final String[] photos = dossier.list();
		// Once sorted, photos[1] is the greater name, and the field must show that file.
		Arrays.sort(photos);
		assertEquals(2, photos.length);
		for (final String photo : photos)
		{
			assertTrue(photo, photo.matches("20\\d{14}\\.jpg"));
		}
		assertEquals(new File(dossier, photos[1]).getAbsolutePath(), camera.mWD_IMG_Last.getString());

		Appli.fermer(fenetre);
		fenetre = Appli.ouvrir(a -> a.mWD_BTN_Camera);
		assertEquals(new File(dossier, photos[1]).getAbsolutePath(), camera.mWD_IMG_Last.getString());
	}
}
