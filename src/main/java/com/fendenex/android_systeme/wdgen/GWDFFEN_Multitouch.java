/*
 * Defines a full-screen window that holds one image component, built in two steps. creerChamps
 * creates the component object, then initialiserObjet sets the window's properties, initializes
 * the component and registers it under its name before finishing. initialiserObjet needs
 * creerChamps to have run first, since it dereferences mWD_IMG_SansNom1. The nested activity class
 * builds no window of its own and instead returns the instance held on the project's static
 * ms_Project field. The boolean overrides fix the display as maximized, with no title bar, system
 * bar, action bar or automatic scrollbars.
 */
package com.fendenex.android_systeme.wdgen;

import fr.pcsoft.wdjava.framework.ihm.WDFenetre;
import fr.pcsoft.wdjava.framework.ihm.WDImage;
import fr.pcsoft.wdjava.framework.ihm.activite.WDActivite;

public class GWDFFEN_Multitouch extends WDFenetre
{
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPAndroid_Systeme.ms_Project.mWD_FEN_Multitouch;
		}
	}

	// Composants de la fenêtre
	public GWDIMG_SansNom1 mWD_IMG_SansNom1;

	@Override
	public void activerEcoute()
	{
	}

	@Override
	protected void creerChamps()
	{
		// Only creates the object; its properties are set later, in initialiserObjet.
		mWD_IMG_SansNom1 = new GWDIMG_SansNom1();
	}

	@Override
	public void initialiserObjet()
	{
		setQuid(3369373084702407056L);
		setChecksum("");
		setNom("FEN_Multitouch");
		setType(1);
		setMenuContextuelSysteme();
		setNote("");
		setCouleur(0);
		setCouleurFond(1644825);
		setPositionInitiale(0, 0);
		// This is the same 320 by 480 size as the image set up below, which sits at 0,0, so the
		// image starts out covering the whole window.
		setTailleInitiale(320, 480);
		setTitre("");
		setTailleMin(-1, -1);
		setTailleMax(20000, 20000);
		setVisibleInitial(true);
		setPersistant(true);
		setGFI(true);
		setAnimationFenetre(0);
		setImageFond("", 4, 0, 1);
		activerEcoute();
		
		// Composant IMG_SansNom1
		mWD_IMG_SansNom1.initialiserObjet();
		// The component is initialized before this call, so it is registered with its properties
		// already set.
		ajouter("IMG_SansNom1",mWD_IMG_SansNom1);

		terminerInitialisation();
	}

	@Override
	public boolean isMaximisee()
	{
		return true;
	}

	@Override
	public boolean isAvecBarreDeTitre()
	{
		return false;
	}

	@Override
	public boolean isAvecBarreSysteme()
	{
		return false;
	}

	@Override
	public boolean isAvecAscenseurAuto()
	{
		return false;
	}

	@Override
	public boolean isAvecActionBar()
	{
		return false;
	}

	@Override
	public String getNomGabarit()
	{
		return "150 ActivAndroid 2";
	}

	// Composant IMG_SansNom1 d'identifiant 3369376344583081240
	class GWDIMG_SansNom1 extends WDImage
	{

		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			// This relies on GWDIMG_SansNom1 being an inner, non-static class: the outer-instance
			// reference binds the image to the window object that created it.
			setFenetre(GWDFFEN_Multitouch.this.getWDFenetreThis());
			setQuid(3369376344583081240L);
			setChecksum("");
			setNom("IMG_SansNom1");
			setType(30001);
			setLibelle("");
			setMenuContextuelSysteme();
			setNote("");
			setEtatInitial(0);
			setPositionInitiale(0, 0);
			setTailleInitiale(320, 480);
			setValeurInitiale("D:\\WXSpooler\\Exemples\\Android Système\\images\\img.jpg");
			setPlan(0);
			setAncrage(10);
			setTailleMin(0, 0);
			setTailleMax(2147483647, 2147483647);
			setVisibleInitial(true);
			setAltitude(1);
			setTauxAncrage(1000, 1000, 1000, 1000);
			setTransparence(1);
			setParamImage(6, 2, true, 500);
			setZoneClicage(true);
			setPCodeMultitouch(false);
			setSymetrie(0);
			setPresenceLibelle(false);
			setStyleLibelle(0xffffff, creerPolice("Droid Sans", -9, 0), 0);
			setCadreExterieur(1, -1, 1644825, 0, 4, 4);
			activerEcoute();

			terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
		}
	}

}
