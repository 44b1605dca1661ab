/*
 * Shows a live camera preview, a button that saves a photo, and a thumbnail of the latest photo.
 * declarerGlobale builds the folder path in vWD_gsRepertoire, which both the button click and
 * fWD_dernierePhoto join with a file name or pattern; since the field starts null, it must be set
 * before either runs. At startup the thumbnail IMG_Last calls fWD_dernierePhoto to pick the
 * greatest .jpg name in that folder. Each later click writes a new file named from the system date
 * and time and points the thumbnail at it. creerChamps builds the controls that initialiserObjet
 * then sets up and registers.
 */
package com.fendenex.android_systeme.wdgen;

import fr.pcsoft.wdjava.framework.WDChaine;
import fr.pcsoft.wdjava.framework.WDChaineOptionnelle;
import fr.pcsoft.wdjava.framework.WDEntier;
import fr.pcsoft.wdjava.framework.ihm.WDBouton;
import fr.pcsoft.wdjava.framework.ihm.WDChampCamera;
import fr.pcsoft.wdjava.framework.ihm.WDFenetre;
import fr.pcsoft.wdjava.framework.ihm.WDImage;
import fr.pcsoft.wdjava.framework.projet.WDContexte;

/**
 * Java wClass pour la fenetre FEN_Caméra.
 */
public class GWDFFEN_Camera extends WDFenetre
{
	/**
	 * Preview control that BTN_Photo passes to the capture call; it has no handlers of its own.
	 */
	class GWDCAM_camera extends WDChampCamera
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
			setFenetre(GWDFFEN_Camera.this.getWDFenetreThis());
			setQuid(3216894276889862966L);
			setChecksum("984007235");
			setNom("CAM_caméra");
			setType(24);
			setLibelle("");
			setNote("");
			setCouleurFond(0xffffffff);
			setEtatInitial(0);
			setPositionInitiale(16, 15);
			setTailleInitiale(335, 290);
			setPlan(0);
			setAncrage(10);
			setTailleMin(0, 0);
			setTailleMax(0x7fffffff, 0x7fffffff);
			setVisibleInitial(true);
			setAltitude(0);
			setTauxAncrage(1000, 1000, 1000, 1000);
			setPresenceLibelle(false);
			setStyleLibelle(0x0, creerPolice("MS Shell Dlg", -6d, 0), 0);
			activerEcoute();
		}
	}
	
	/**
	 * Button whose click handler is the only place in this class that writes a photo.
	 */
	class GWDBTN_Photo extends WDBouton
	{
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// With gsRepertoire already ending in "/", the optional "/" is dropped, so the name is
			// gsRepertoire followed by the date string, the time string and ".jpg", with no
			// separator between date and time.
			fr.pcsoft.wdjava.framework.WDObjet vWD_photo = new WDChaine();
			vWD_photo.setValeur(vWD_gsRepertoire.opPlus(new WDChaineOptionnelle("/")).opPlus(fr.pcsoft.wdjava.api.WDSTD.WDAPIDate.dateSys()).opPlus(fr.pcsoft.wdjava.api.WDSTD.WDAPIDate.heureSys()).opPlus(".jpg"));
			// Captures from mWD_CAM_camera into the path built above; the same string then becomes
			// the value of IMG_Last, so the thumbnail points at the file just named.
			fr.pcsoft.wdjava.api.WDOBJ.WDAPIMedia.videoCapture(mWD_CAM_camera, vWD_photo.getString(), 2);
			mWD_IMG_Last.setValeur(vWD_photo);
		}
		
		public void activerEcoute()
		{
			// Unlike the other controls in this window, this one turns on click listening, which
			// lets clicSurBoutonGauche run.
			activerEcouteurClic();
		}
		
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
		}
		
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_Camera.this.getWDFenetreThis());
			setQuid(3216894397149892651L);
			setChecksum("984943540");
			setNom("BTN_Photo");
			setType(4);
			setLibelle("");
			setMenuContextuelSysteme();
			setNote("");
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(374, 23);
			setTailleInitiale(82, 82);
			setPlan(0);
			setAncrage(4);
			setImageEtat(2);
			setImageFondEtat(2);
			setTailleMin(0, 0);
			setTailleMax(0x7fffffff, 0x7fffffff);
			setVisibleInitial(true);
			setNumTab(1);
			setAltitude(2);
			setTauxAncrage(1000, 1000, 1000, 1000);
			setLettreAppel(0xffff);
			setTypeBouton(0);
			setTypeActionPredefinie(0);
			setPresenceLibelle(true);
			setImage("", 0, 2);
			setLibelleVAlign(1);
			setLibelleHAlign(1);
			setStyleLibelleRepos(0, creerPolice("Droid Sans", -9d, 0));
			setStyleLibelleSurvol(0, creerPolice("Droid Sans", -9d, 0));
			setStyleLibelleEnfonce(0, creerPolice("Droid Sans", -9d, 0));
			setStyleCadreRepos(2, 0xffffffff, 0x00191919, 0, 4, 4);
			setStyleCadreSurvol(2, 0xffffffff, 0x00191919, 0, 4, 4);
			setStyleCadreEnfonce(2, 0xffffffff, 0x00191919, 0, 4, 4);
			setImageFond9Images(new int[] { 1, 4, 1, 2, 2, 2, 1, 4, 1 }, 0xa, 10, 6, 9);
			setImageFond("D:\\WXSpooler\\Exemples\\Android Système\\images\\boutton_photo_2etats.png?E2_3NP", 1, 0, 1, 1);
			activerEcoute();
		}
	}
	
	/**
	 * Frame around the thumbnail, with no handlers of its own.
	 */
	class GWDIMG_FondImage extends WDImage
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
			setFenetre(GWDFFEN_Camera.this.getWDFenetreThis());
			setQuid(3217213470069058775L);
			setChecksum("783765938");
			setNom("IMG_FondImage");
			setType(30001);
			setLibelle("");
			setMenuContextuelSysteme();
			setNote("");
			setCouleurFond(0xffffffff);
			setEtatInitial(0);
			// At (363,195) and 104x78 it encloses IMG_Last at (365,197) and 100x74: a 2-pixel
			// margin on every side (363+2=365, 104-2*2=100, 195+2=197, 78-2*2=74).
			setPositionInitiale(363, 195);
			setTailleInitiale(104, 78);
			setValeurInitiale("D:\\WXSpooler\\Exemples\\Android Système\\images\\fondImage.png?_3NP");
			setPlan(0);
			setAncrage(4);
			setTailleMin(0, 0);
			setTailleMax(0x7fffffff, 0x7fffffff);
			setVisibleInitial(true);
			setAltitude(3);
			setTauxAncrage(1000, 1000, 1000, 1000);
			setTransparence(1);
			setPositionImage(3);
			setZoneClicage(true);
			setSymetrie(0);
			setPresenceLibelle(false);
			setStyleLibelle(0x00ffffff, creerPolice("Droid Sans", -9d, 0), 0);
			activerEcoute();
		}
	}
	
	/**
	 * Thumbnail of the latest photo; filled once at init, then replaced on each photo click.
	 */
	class GWDIMG_Last extends WDImage
	{
		public void init()
		{
			super.init();
			// getMoiMeme refers to this control, so it takes the path returned by
			// fWD_dernierePhoto; when no photo is found the value is the empty string, matching
			// the empty setValeurInitiale.
			WDContexte.getMoiMeme().setValeur(fWD_dernierePhoto());
		}
		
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
			setFenetre(GWDFFEN_Camera.this.getWDFenetreThis());
			setQuid(3216905542611495341L);
			setChecksum("1006417529");
			setNom("IMG_Last");
			setType(30001);
			setLibelle("");
			setMenuContextuelSysteme();
			setNote("");
			setCouleurFond(0xffffffff);
			setEtatInitial(0);
			setPositionInitiale(365, 197);
			setTailleInitiale(100, 74);
			setValeurInitiale("");
			setPlan(0);
			setAncrage(4);
			setTailleMin(0, 0);
			setTailleMax(0x7fffffff, 0x7fffffff);
			setVisibleInitial(true);
			setAltitude(4);
			setTauxAncrage(1000, 1000, 1000, 1000);
			setTransparence(1);
			setPositionImage(6);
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
			return com.fendenex.android_systeme.wdgen.GWDPAndroid_Systeme.ms_Project.mWD_FEN_Camera;
		}
	}
	
	// Déclaration des champs
	public GWDCAM_camera mWD_CAM_camera;
	public GWDBTN_Photo mWD_BTN_Photo;
	public GWDIMG_FondImage mWD_IMG_FondImage;
	public GWDIMG_Last mWD_IMG_Last;
	/**
	 * Null until declarerGlobale runs; it is then also registered as the global gsRépertoire, and
	 * both the photo click and fWD_dernierePhoto read it.
	 */
	public fr.pcsoft.wdjava.framework.WDObjet vWD_gsRepertoire = null;
	
	/**
	 * Returns the greatest name among the listed .jpg files, or an empty string when nothing
	 * matches, because vWD_photo starts empty and is only set inside the loop.
	 */
	public fr.pcsoft.wdjava.framework.WDObjet fWD_dernierePhoto()
	{
		initExecProcLocale("DernièrePhoto");
		fr.pcsoft.wdjava.framework.WDObjet vWD_photo = new WDChaine();
		fr.pcsoft.wdjava.framework.WDObjet vWD_listePhoto = new WDChaine();
		try
		{
			
			// The listing comes back as a single string, which the loop below splits on "\r\n" to
			// get one entry at a time.
			vWD_listePhoto.setValeur(fr.pcsoft.wdjava.api.WDSTD.WDAPIFichier.fListeFichier(
				vWD_gsRepertoire.opPlus(new WDChaineOptionnelle("/")).opPlus("*.jpg").getString()
				, new WDEntier(2)));
			{
				// Keep the greatest file name, i.e. the most recent date-stamped photo
				fr.pcsoft.wdjava.framework.pourtout.IWDParcours vWD_ParcoursPour=null;
				try
				{
					vWD_ParcoursPour =  fr.pcsoft.wdjava.framework.pourtout.WDParcoursFactory.pourTouteSousChaine( new WDChaine() , vWD_listePhoto.getString(), "\r\n", 2);
					while (vWD_ParcoursPour.testParcours()) {	
						// The empty test takes the first entry unconditionally; after that only a
						// greater entry replaces it. With entries a.jpg, c.jpg and b.jpg: ""
						// becomes a.jpg, c.jpg beats a.jpg, b.jpg does not beat c.jpg, so c.jpg is
						// returned.
						if (vWD_photo.opEgal("")||vWD_ParcoursPour.getVariableParcours().opSup(vWD_photo)) {
							
							vWD_photo.setValeur(vWD_ParcoursPour.getVariableParcours());
							
						}
						
					}
				}
				finally
				{
					// Closes the iteration even if the loop throws; the null check covers a
					// failure in pourTouteSousChaine before the iterator exists.
					if (vWD_ParcoursPour!=null)
						vWD_ParcoursPour.finParcours();
				}
			}
		}
		finally
		{
			finExecProcLocale();
		}
		return vWD_photo;
	}
	
	/**
	 * Creates the folder path once and registers it as a global; plisteParam is not read.
	 */
	public void declarerGlobale(fr.pcsoft.wdjava.framework.WDObjet[] plisteParam)
	{
		vWD_gsRepertoire = new WDChaine();
		// Builds "/" + storage card path + "/android_systeme/", which ends in a slash; the optional
		// "/" that other code adds after it is then left out.
		vWD_gsRepertoire.setValeur(new WDChaineOptionnelle("/").opPlus(fr.pcsoft.wdjava.api.WDSTD.WDAPISys.sysRepCarteStockage()).opPlus(new WDChaineOptionnelle("/")).opPlus("android_systeme").opPlus(new WDChaineOptionnelle("/")));
		ajouterVariableGlobale("gsRépertoire", vWD_gsRepertoire);
	}
	
	public void activerEcoute()
	{
	}
	
	/**
	 * Only builds the four controls; the fields stay null until this runs, and initialiserObjet
	 * calls methods on them.
	 */
	protected void creerChamps()
	{
		mWD_CAM_camera = new GWDCAM_camera();
		mWD_BTN_Photo = new GWDBTN_Photo();
		mWD_IMG_FondImage = new GWDIMG_FondImage();
		mWD_IMG_Last = new GWDIMG_Last();
	}
	
	/**
	 * For each control, initialiserObjet runs before ajouter registers it under the same name the
	 * control gives itself with setNom.
	 */
	public void initialiserObjet()
	{
		setQuid(3216894195285333786L);
		setChecksum("987525725");
		setNom("FEN_Caméra");
		setType(1);
		setMenuContextuelSysteme();
		setNote("");
		setCouleur(0);
		setCouleurFond(0x00191919);
		setPositionInitiale(0, 0);
		setTailleInitiale(480, 320);
		setTitre("Caméra");
		setTailleMin(0xffffffff, 0xffffffff);
		setTailleMax(20000, 20000);
		setVisibleInitial(true);
		setPersistant(true);
		setGFI(true);
		setImageFond("D:\\WXSpooler\\Exemples\\Android Système\\images\\stripe.png", 4, 0, 1);
		activerEcoute();
		mWD_CAM_camera.initialiserObjet();
		ajouter("CAM_caméra", mWD_CAM_camera);
		mWD_BTN_Photo.initialiserObjet();
		ajouter("BTN_Photo", mWD_BTN_Photo);
		mWD_IMG_FondImage.initialiserObjet();
		ajouter("IMG_FondImage", mWD_IMG_FondImage);
		mWD_IMG_Last.initialiserObjet();
		ajouter("IMG_Last", mWD_IMG_Last);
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
