/*
 * Shows a compass window in which an arrow image is turned to follow the device heading. init
 * names fWD_detectionOrientation, by the string "DetectionOrientation", as the procedure for
 * orientation changes, and fermetureFenetre replaces that name with an empty one. On each call the
 * visible arrow IMG_Fleche is first reset from the off-screen copy IMG_FlecheOriginale and then
 * rotated, so one arrow control is the drawing source and the other the displayed result.
 * creerChamps must run before initialiserObjet, which sets up and adds the controls built there.
 */
package com.fendenex.android_systeme.wdgen;

import fr.pcsoft.wdjava.framework.WDChaine;
import fr.pcsoft.wdjava.framework.WDEntier;
import fr.pcsoft.wdjava.framework.ihm.WDFenetre;
import fr.pcsoft.wdjava.framework.ihm.WDImage;

/**
 * Java wClass pour la fenetre FEN_Boussole.
 */
public class GWDFFEN_Boussole extends WDFenetre
{
	class GWDIMG_FondBoussole extends WDImage
	{
		public void activerEcoute()
		{
		}
		
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
		}
		
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_Boussole.this.getWDFenetreThis());
			setQuid(3216773167189106554L);
			setChecksum("771027937");
			setNom("IMG_FondBoussole");
			setType(30001);
			setLibelle("");
			setMenuContextuelSysteme();
			setNote("");
			setCouleurFond(0xffffffff);
			setEtatInitial(0);
			setPositionInitiale(10, 84);
			setTailleInitiale(300, 312);
			setValeurInitiale("D:\\WXSpooler\\Exemples\\Android Système\\images\\Boussole.png");
			setPlan(0);
			setAncrage(8);
			setTailleMin(0, 0);
			setTailleMax(0x7fffffff, 0x7fffffff);
			setVisibleInitial(true);
			setAltitude(1);
			setTauxAncrage(1000, 500, 500, 500);
			setTransparence(1);
			setPositionImage(2);
			setZoneClicage(true);
			setSymetrie(0);
			setPresenceLibelle(false);
			setStyleLibelle(0x00ffffff, creerPolice("Droid Sans", -9d, 0), 0);
			activerEcoute();
		}
	}
	
	class GWDIMG_Fleche extends WDImage
	{
		public void activerEcoute()
		{
		}
		
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
		}
		
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_Boussole.this.getWDFenetreThis());
			setQuid(3216784806552664662L);
			setChecksum("773216595");
			setNom("IMG_Fleche");
			setType(30001);
			setLibelle("");
			setMenuContextuelSysteme();
			setNote("");
			setCouleurFond(0xffffffff);
			setEtatInitial(0);
			// As a signed int 0xffffffff is -1, so the displayed arrow starts one pixel left of
			// the window edge, at the same top (84) as the dial.
			setPositionInitiale(0xffffffff, 84);
			setTailleInitiale(322, 312);
			setValeurInitiale("D:\\WXSpooler\\Exemples\\Android Système\\images\\flecheBoussole.png");
			setPlan(0);
			setAncrage(8);
			setTailleMin(0, 0);
			setTailleMax(0x7fffffff, 0x7fffffff);
			setVisibleInitial(true);
			setAltitude(2);
			setTauxAncrage(1000, 500, 500, 500);
			setTransparence(1);
			setPositionImage(2);
			setZoneClicage(true);
			setSymetrie(0);
			setPresenceLibelle(false);
			setStyleLibelle(0x00ffffff, creerPolice("Droid Sans", -9d, 0), 0);
			activerEcoute();
		}
	}
	
	/**
	 * Source arrow for each rotation; it is copied into IMG_Fleche but never rotated itself.
	 */
	class GWDIMG_FlecheOriginale extends WDImage
	{
		public void activerEcoute()
		{
		}
		
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
		}
		
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_Boussole.this.getWDFenetreThis());
			setQuid(3216805473958651584L);
			setChecksum("796579977");
			setNom("IMG_FlecheOriginale");
			setType(30001);
			setLibelle("");
			setMenuContextuelSysteme();
			setNote("");
			setCouleurFond(0xffffffff);
			setEtatInitial(0);
			// 0xfffffe71 and 0xffffffb6 are -399 and -74 as signed ints; with the 300x300 size the
			// image starts spanning x from -399 to -99, wholly left of the window, so it only
			// serves as a source.
			setPositionInitiale(0xfffffe71, 0xffffffb6);
			setTailleInitiale(300, 300);
			setValeurInitiale("D:\\WXSpooler\\Exemples\\Android Système\\images\\flecheBoussole.png");
			setPlan(0);
			setAncrage(4);
			setTailleMin(0, 0);
			setTailleMax(0x7fffffff, 0x7fffffff);
			setVisibleInitial(true);
			setAltitude(3);
			setTauxAncrage(1000, 500, 500, 1000);
			setTransparence(1);
			setPositionImage(1);
			setZoneClicage(true);
			setSymetrie(0);
			setPresenceLibelle(false);
			setStyleLibelle(0x00ffffff, creerPolice("Droid Sans", -9d, 0), 0);
			activerEcoute();
		}
	}
	
	/**
	 * Gives the Android activity the window instance held by the project object rather than
	 * building a new one.
	 */
	public static class WDActiviteFenetre extends fr.pcsoft.wdjava.framework.ihm.activite.WDActivite 
	{
		protected fr.pcsoft.wdjava.framework.ihm.WDFenetre getFenetre()
		{
			return com.fendenex.android_systeme.wdgen.GWDPAndroid_Systeme.ms_Project.mWD_FEN_Boussole;
		}
	}
	
	// Déclaration des champs
	public GWDIMG_FondBoussole mWD_IMG_FondBoussole;
	/**
	 * Displayed arrow; fWD_detectionOrientation overwrites and rotates its image on every heading
	 * change.
	 */
	public GWDIMG_Fleche mWD_IMG_Fleche;
	/**
	 * Unrotated source read by fWD_detectionOrientation; nothing in this class changes it.
	 */
	public GWDIMG_FlecheOriginale mWD_IMG_FlecheOriginale;
	
	/**
	 * Turns the arrow by 360 minus the received heading: a heading of 90 gives 270, 0 gives 360 (a
	 * full turn), and 360 gives 0.
	 */
	public void fWD_detectionOrientation(fr.pcsoft.wdjava.framework.WDObjet vWD_oOrientation)
	{
		// initExecProcLocale and finExecProcLocale are paired through try/finally, so the local
		// procedure context is closed even when the copy or the rotation throws.
		initExecProcLocale("DetectionOrientation");
		try
		{
			// Restart from the unrotated arrow, then turn it against the heading
			mWD_IMG_Fleche.setValeur(mWD_IMG_FlecheOriginale);
			// Because each angle is applied to a fresh copy of the unrotated arrow, it is
			// absolute: two successive headings of 90 both give a 270 turn rather than adding up
			// to 540.
			fr.pcsoft.wdjava.api.WDOBJ.WDAPIDessin.dRotation(mWD_IMG_Fleche, new WDEntier(360).opMoins(vWD_oOrientation).getDouble());
		}
		finally
		{
			finExecProcLocale();
		}
	}
	
	public void init()
	{
		// The procedure is named by string, and the string matches the name given to
		// initExecProcLocale in fWD_detectionOrientation; renaming one without the other breaks
		// the link.
		fr.pcsoft.wdjava.api.WDCOM.WDAPICapteur.capteurDetecteChangementOrientation(new WDChaine("DetectionOrientation"), 1, 1, 3);
	}
	
	public void fermetureFenetre()
	{
		super.fermetureFenetre();
		// Runs after the parent's closing work and passes an empty procedure name in place of the
		// one set in init.
		fr.pcsoft.wdjava.api.WDCOM.WDAPICapteur.capteurDetecteChangementOrientation(new WDChaine(""), 1);
	}
	
	public void activerEcoute()
	{
	}
	
	/**
	 * Only builds the three controls; initialiserObjet calls methods on these fields and would
	 * fail on null if this had not run first.
	 */
	protected void creerChamps()
	{
		mWD_IMG_FondBoussole = new GWDIMG_FondBoussole();
		mWD_IMG_Fleche = new GWDIMG_Fleche();
		mWD_IMG_FlecheOriginale = new GWDIMG_FlecheOriginale();
	}
	
	/**
	 * Sets the window's own properties, then for each control runs its initialiserObjet before
	 * ajouter registers it under the same name the control gives itself with setNom.
	 */
	public void initialiserObjet()
	{
		setQuid(3216538773949349438L);
		setChecksum("1081544512");
		setNom("FEN_Boussole");
		setType(1);
		setMenuContextuelSysteme();
		setNote("");
		setCouleur(0);
		setCouleurFond(0x00191919);
		setPositionInitiale(0, 0);
		setTailleInitiale(320, 480);
		setTitre("Boussole");
		setTailleMin(0xffffffff, 0xffffffff);
		setTailleMax(20000, 20000);
		setVisibleInitial(true);
		setPersistant(true);
		setGFI(true);
		setImageFond("D:\\WXSpooler\\Exemples\\Android Système\\images\\bg_35796.png", 4, 0, 1);
		activerEcoute();
		mWD_IMG_FondBoussole.initialiserObjet();
		ajouter("IMG_FondBoussole", mWD_IMG_FondBoussole);
		mWD_IMG_Fleche.initialiserObjet();
		ajouter("IMG_Fleche", mWD_IMG_Fleche);
		mWD_IMG_FlecheOriginale.initialiserObjet();
		ajouter("IMG_FlecheOriginale", mWD_IMG_FlecheOriginale);
	}
	
	/**
	 * These four flags are constants and do not depend on any state of the window.
	 */
	public boolean isMaximisee()
	{
		return true;
	}
	
	public boolean isAvecBarreDeTitre()
	{
		return false;
	}
	
	public boolean isAvecBarreSysteme()
	{
		return false;
	}
	
	public boolean isAvecAscenseurAuto()
	{
		return true;
	}
	
}
