/*
 * Builds a window that shows a web page in an HTML control, with a top button that hands a fixed
 * address to WDAPIDivers.navigateurLanceAppli and three bottom buttons that call
 * WDAPIDivers.htmlNavigue on that control with action codes 0, 1 and 3. creerChamps fills the
 * eight public control fields, and the window's initialiserObjet then configures itself and, for
 * each control in the same order, runs that control's initialiserObjet and registers it with
 * ajouter. Each control binds itself to the enclosing window through setFenetre and ends its setup
 * with activerEcoute, which only the four buttons use to enable click handling. The static
 * WDActiviteFenetre returns the window instance held in the project's static ms_Project.
 */
package com.fendenex.android_systeme.wdgen;

import fr.pcsoft.wdjava.api.WDOBJ.WDAPIDivers;
import fr.pcsoft.wdjava.framework.WDChaine;
import fr.pcsoft.wdjava.framework.ihm.WDBouton;
import fr.pcsoft.wdjava.framework.ihm.WDChampHTML;
import fr.pcsoft.wdjava.framework.ihm.WDFenetre;
import fr.pcsoft.wdjava.framework.ihm.WDImage;
import fr.pcsoft.wdjava.framework.ihm.WDLibelle;
import fr.pcsoft.wdjava.framework.ihm.activite.WDActivite;
import fr.pcsoft.wdjava.framework.projet.WDContexte;

public class GWDFFEN_Internet extends WDFenetre {

	/**
	 * Like every control field here, this stays null until creerChamps assigns it, so the window's
	 * initialiserObjet depends on creerChamps having run first.
	 */
	public GWDIMG_Image2 mWD_IMG_Image2;
	/**
	 * Top image band spanning the full 320-pixel window width from y=75 to y=105, directly above
	 * the HTML control; it installs no listeners because its activerEcoute is empty.
	 */
	class GWDIMG_Image2 extends WDImage 	{

		@Override
		public void activerEcoute() {
		}

		@Override
		public void initialiserSousObjets() {
			super.initialiserSousObjets();
		}

		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			// The outer instance is passed so the control belongs to this window; a control
			// created for another window would need that window here.
			setFenetre(GWDFFEN_Internet.this.getWDFenetreThis());
			setQuid(3219817521680017287L);
			setChecksum("838864065");
			setNom("IMG_Image2");
			setType(30001);
			setLibelle("");
			setMenuContextuelSysteme();
			setNote("");
			setCouleurFond(0xffffffff);
			setEtatInitial(0);
			setPositionInitiale(0, 75);
			setTailleInitiale(320, 30);
			setValeurInitiale("D:\\WXSpooler\\Exemples\\Android Système\\images\\navigateur\\bottom_bar.png");
			setPlan(0);
			setAncrage(8);
			setTailleMin(0, 0);
			// Integer.MAX_VALUE in both directions, so the maximum size sets no practical cap on
			// this control.
			setTailleMax(2147483647, 2147483647);
			setVisibleInitial(true);
			setAltitude(1);
			setTauxAncrage(1000,1000,1000,1000);
			setTransparence(1);
			setPositionImage(3);
			setZoneClicage(true);
			setSymetrie(0);
			setPresenceLibelle(false);
			setStyleLibelle(0xffffff,creerPolice("Droid Sans",-9.0,0),0);
			activerEcoute();
		}
	}
	public GWDBTN_Navigateur mWD_BTN_Navigateur;
	/**
	 * Full-width button at the top: x=2 with width 316 ends at 318, leaving a 2-pixel margin on
	 * each side of the 320-pixel window.
	 */
	class GWDBTN_Navigateur extends WDBouton 	{

		@Override
		public void activerEcoute() {
			// Without this call the clicSurBoutonGauche override below would never be reached,
			// since it is the only listener any button registers.
			activerEcouteurClic();
		}

		@Override
		public void clicSurBoutonGauche() {
			super.clicSurBoutonGauche();
			// The address is a constant, so this button always opens the same page regardless of
			// what the HTML control is currently showing.
			WDAPIDivers.navigateurLanceAppli("http://www.editeur.example");
		}

		@Override
		public void initialiserSousObjets() {
			super.initialiserSousObjets();
		}

		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			setFenetre(GWDFFEN_Internet.this.getWDFenetreThis());
			setQuid(3218348320684557703L);
			setChecksum("780839782");
			setNom("BTN_Navigateur");
			setType(4);
			setLibelle("Lancer le navigateur natif");
			setMenuContextuelSysteme();
			setNote("");
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(2, 15);
			setTailleInitiale(316, 48);
			setPlan(0);
			setAncrage(8);
			setImageEtat(1);
			setImageFondEtat(5);
			setTailleMin(0, 0);
			setTailleMax(2147483647, 2147483647);
			setVisibleInitial(true);
			// Tab numbers run 0 to 4 over the five navigable controls: HTML control 0, this button
			// 1, then the three bottom buttons 2, 3 and 4 from left to right.
			setNumTab(1);
			setAltitude(2);
			setTauxAncrage(1000,1000,500,500);
			setLettreAppel(65535);
			setTypeBouton(0);
			setTypeActionPredefinie(0);
			setPresenceLibelle(true);
			setImage("", 0, 2);
			setLibelleVAlign(1);
			setLibelleHAlign(1);
			setStyleLibelleRepos(0,creerPolice("Droid Sans",-9.0,0));
			setStyleLibelleSurvol(0,creerPolice("Droid Sans",-9.0,0));
			setStyleLibelleEnfonce(0,creerPolice("Droid Sans",-9.0,0));
			setStyleCadreRepos(2,0xcecece,0x191919,0,4,4);
			setStyleCadreSurvol(2,0xcecece,0x191919,0,4,4);
			setStyleCadreEnfonce(2,0xcecece,0x191919,0,4,4);
			setImageFond9Images(new int[] {1,4,1,2,2,2,1,4,1},10,10,6,9);
			setImageFond("##SYSTEM##?E5_3NP", 1, 0, 1, 1);
			activerEcoute();
		}
	}
	public GWDHTM_WEB mWD_HTM_WEB;
	/**
	 * The HTML control fills the middle of the window, from y=105 to y=371, which overlaps the
	 * bottom image band starting at y=370 by one pixel.
	 */
	class GWDHTM_WEB extends WDChampHTML 	{

		@Override
		public void init() {
			// The start address is applied only after super.init() has run, setting the value of
			// the object returned by WDContexte.getMoiMeme() rather than going through the
			// mWD_HTM_WEB field.
			super.init();
			WDContexte.getMoiMeme().setValeur("http://m.google.fr");
		}

		@Override
		public void activerEcoute() {
		}

		@Override
		public void initialiserSousObjets() {
			super.initialiserSousObjets();
		}

		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			setFenetre(GWDFFEN_Internet.this.getWDFenetreThis());
			setQuid(3219804967430671534L);
			setChecksum("778928437");
			setNom("HTM_WEB");
			setType(23);
			setLibelle("HTML");
			setMenuContextuelSysteme();
			setNote("");
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(0, 105);
			setTailleInitiale(320, 266);
			// The initial value is empty, so the page shown at start-up comes from init(), not
			// from this setup.
			setValeurInitiale("");
			setPlan(0);
			setAncrage(10);
			setTailleMin(0, 0);
			setTailleMax(2147483647, 2147483647);
			setVisibleInitial(true);
			setNumTab(0);
			setAltitude(3);
			setTauxAncrage(1000,1000,500,500);
			setSecuriteHTML(true);
			setPresenceLibelle(false);
			setStyleLibelle(0,creerPolice("MS Shell Dlg",-6.0,0),0);
			activerEcoute();
		}
	}
	public GWDIMG_Image1 mWD_IMG_Image1;
	/**
	 * Bottom image band from y=370 to y=430, ending exactly at the window's height of 430; it
	 * reuses the same image file as IMG_Image2 and serves as the backdrop for the three navigation
	 * buttons.
	 */
	class GWDIMG_Image1 extends WDImage 	{

		@Override
		public void activerEcoute() {
		}

		@Override
		public void initialiserSousObjets() {
			super.initialiserSousObjets();
		}

		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			setFenetre(GWDFFEN_Internet.this.getWDFenetreThis());
			setQuid(3219810374816269253L);
			setChecksum("800694911");
			setNom("IMG_Image1");
			setType(30001);
			setLibelle("");
			setMenuContextuelSysteme();
			setNote("");
			setCouleurFond(0xffffffff);
			setEtatInitial(0);
			setPositionInitiale(0, 370);
			setTailleInitiale(320, 60);
			setValeurInitiale("D:\\WXSpooler\\Exemples\\Android Système\\images\\navigateur\\bottom_bar.png");
			setPlan(0);
			setAncrage(9);
			setTailleMin(0, 0);
			setTailleMax(2147483647, 2147483647);
			setVisibleInitial(true);
			setAltitude(4);
			setTauxAncrage(1000,1000,1000,1000);
			setTransparence(1);
			setPositionImage(3);
			setZoneClicage(true);
			setSymetrie(0);
			setPresenceLibelle(false);
			setStyleLibelle(0xffffff,creerPolice("Droid Sans",-9.0,0),0);
			activerEcoute();
		}
	}
	public GWDLIB_Libelle1 mWD_LIB_Libelle1;
	/**
	 * Text label placed at y=80 with height 21, inside the 30-pixel band of IMG_Image2, with the
	 * same 2-pixel side margins as BTN_Navigateur.
	 */
	class GWDLIB_Libelle1 extends WDLibelle 	{

		@Override
		public void activerEcoute() {
		}

		@Override
		public void initialiserSousObjets() {
			super.initialiserSousObjets();
		}

		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			setFenetre(GWDFFEN_Internet.this.getWDFenetreThis());
			setQuid(3219810765661987994L);
			setChecksum("804387527");
			// The accented name here is also the key given to ajouter, although the Java field and
			// class names drop the accent; both strings must stay identical.
			setNom("LIB_Libellé1");
			setType(3);
			setTypeSaisie(0);
			setMasqueSaisie(new WDChaine("0"));
			setLibelle("Ceci est un champ HTML");
			setNote("");
			setEtatInitial(0);
			setPositionInitiale(2, 80);
			setTailleInitiale(316, 21);
			setPlan(0);
			setCadrageHorizontal(0);
			setCadrageVertical(0);
			setAncrage(8);
			setTailleMin(0, 0);
			setTailleMax(2147483647, 2147483647);
			setVisibleInitial(true);
			setAltitude(5);
			setTauxAncrage(1000,1000,1000,1000);
			setEllipse(0);
			setPresenceLibelle(true);
			setStyleLibelle(0xffffff,0xffffffff,creerPolice("Droid Sans",-9.0,0),3);
			activerEcoute();
		}
	}
	public GWDBTN_Precedent mWD_BTN_Precedent;
	/**
	 * The three bottom buttons are 72 pixels wide at x=21, 124 and 227, so they are spaced 103
	 * pixels apart and leave 21 pixels on each outer side (227+72=299, 320-299=21).
	 */
	class GWDBTN_Precedent extends WDBouton 	{

		@Override
		public void activerEcoute() {
			activerEcouteurClic();
		}

		@Override
		public void clicSurBoutonGauche() {
			// The inherited click handling runs before the navigation call, and the call reads
			// mWD_HTM_WEB from the outer window, so the HTML control must be initialized before
			// this button is clicked.
			super.clicSurBoutonGauche();
			// back in the HTML control
			WDAPIDivers.htmlNavigue(mWD_HTM_WEB, 0);
		}

		@Override
		public void initialiserSousObjets() {
			super.initialiserSousObjets();
		}

		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			setFenetre(GWDFFEN_Internet.this.getWDFenetreThis());
			setQuid(3219826468119031094L);
			setChecksum("861000563");
			setNom("BTN_Précédent");
			setType(4);
			setLibelle("");
			setMenuContextuelSysteme();
			setNote("");
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(21, 377);
			// The two side buttons are 48 pixels high starting at y=377, while the middle one is
			// 55 pixels high starting at y=373.
			setTailleInitiale(72, 48);
			setPlan(0);
			setAncrage(5);
			setImageEtat(2);
			setImageFondEtat(2);
			setTailleMin(0, 0);
			setTailleMax(2147483647, 2147483647);
			setVisibleInitial(true);
			setNumTab(2);
			setAltitude(6);
			setTauxAncrage(0,1000,500,1000);
			setLettreAppel(65535);
			setTypeBouton(0);
			setTypeActionPredefinie(0);
			setPresenceLibelle(true);
			setImage("", 0, 2);
			setLibelleVAlign(1);
			setLibelleHAlign(1);
			setStyleLibelleRepos(0,creerPolice("Droid Sans",-9.0,0));
			setStyleLibelleSurvol(0,creerPolice("Droid Sans",-9.0,0));
			setStyleLibelleEnfonce(0,creerPolice("Droid Sans",-9.0,0));
			setStyleCadreRepos(2,0xcecece,0x191919,0,4,4);
			setStyleCadreSurvol(2,0xcecece,0x191919,0,4,4);
			setStyleCadreEnfonce(2,0xcecece,0x191919,0,4,4);
			setImageFond9Images(new int[] {1,4,1,2,2,2,1,4,1},10,10,6,9);
			setImageFond("D:\\WXSpooler\\Exemples\\Android Système\\images\\navigateur\\precedent_2etats.png?E2_3NP", 1, 0, 1, 1);
			activerEcoute();
		}
	}
	public GWDBTN_Suivant mWD_BTN_Suivant;
	class GWDBTN_Suivant extends WDBouton 	{

		@Override
		public void activerEcoute() {
			activerEcouteurClic();
		}

		@Override
		public void clicSurBoutonGauche() {
			super.clicSurBoutonGauche();
			// forward in the HTML control
			WDAPIDivers.htmlNavigue(mWD_HTM_WEB, 1);
		}

		@Override
		public void initialiserSousObjets() {
			super.initialiserSousObjets();
		}

		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			setFenetre(GWDFFEN_Internet.this.getWDFenetreThis());
			setQuid(3219827297050205987L);
			setChecksum("863487521");
			setNom("BTN_Suivant");
			setType(4);
			setLibelle("");
			setMenuContextuelSysteme();
			setNote("");
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(227, 377);
			setTailleInitiale(72, 48);
			setPlan(0);
			setAncrage(5);
			setImageEtat(1);
			setImageFondEtat(2);
			setTailleMin(0, 0);
			setTailleMax(2147483647, 2147483647);
			setVisibleInitial(true);
			setNumTab(3);
			setAltitude(7);
			setTauxAncrage(0,1000,500,1000);
			setLettreAppel(65535);
			setTypeBouton(0);
			setTypeActionPredefinie(0);
			setPresenceLibelle(true);
			setImage("", 0, 2);
			setLibelleVAlign(1);
			setLibelleHAlign(1);
			setStyleLibelleRepos(0,creerPolice("Droid Sans",-9.0,0));
			setStyleLibelleSurvol(0,creerPolice("Droid Sans",-9.0,0));
			setStyleLibelleEnfonce(0,creerPolice("Droid Sans",-9.0,0));
			setStyleCadreRepos(2,0xcecece,0x191919,0,4,4);
			setStyleCadreSurvol(2,0xcecece,0x191919,0,4,4);
			setStyleCadreEnfonce(2,0xcecece,0x191919,0,4,4);
			setImageFond9Images(new int[] {1,4,1,2,2,2,1,4,1},10,10,6,9);
			setImageFond("D:\\WXSpooler\\Exemples\\Android Système\\images\\navigateur\\suivant_2etats.png?E2_3NP", 1, 0, 1, 1);
			activerEcoute();
		}
	}
	public GWDBTN_Precedent1 mWD_BTN_Precedent1;
	/**
	 * Despite its name this is the middle button of the bottom bar, and its click action code 3
	 * differs from the 0 used by BTN_Précédent.
	 */
	class GWDBTN_Precedent1 extends WDBouton 	{

		@Override
		public void activerEcoute() {
			activerEcouteurClic();
		}

		@Override
		public void clicSurBoutonGauche() {
			super.clicSurBoutonGauche();
			// refresh the HTML control
			WDAPIDivers.htmlNavigue(mWD_HTM_WEB, 3);
		}

		@Override
		public void initialiserSousObjets() {
			super.initialiserSousObjets();
		}

		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			setFenetre(GWDFFEN_Internet.this.getWDFenetreThis());
			setQuid(3219828400859876025L);
			setChecksum("866562744");
			setNom("BTN_Précédent1");
			setType(4);
			setLibelle("");
			setMenuContextuelSysteme();
			setNote("");
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(124, 373);
			setTailleInitiale(72, 55);
			setPlan(0);
			setAncrage(5);
			setImageEtat(1);
			setImageFondEtat(2);
			setTailleMin(0, 0);
			setTailleMax(2147483647, 2147483647);
			setVisibleInitial(true);
			setNumTab(4);
			setAltitude(8);
			setTauxAncrage(0,1000,500,1000);
			setLettreAppel(65535);
			setTypeBouton(0);
			setTypeActionPredefinie(0);
			setPresenceLibelle(true);
			setImage("", 0, 2);
			setLibelleVAlign(1);
			setLibelleHAlign(1);
			setStyleLibelleRepos(0,creerPolice("Droid Sans",-9.0,0));
			setStyleLibelleSurvol(0,creerPolice("Droid Sans",-9.0,0));
			setStyleLibelleEnfonce(0,creerPolice("Droid Sans",-9.0,0));
			setStyleCadreRepos(2,0xcecece,0x191919,0,4,4);
			setStyleCadreSurvol(2,0xcecece,0x191919,0,4,4);
			setStyleCadreEnfonce(2,0xcecece,0x191919,0,4,4);
			setImageFond9Images(new int[] {1,4,1,2,2,2,1,4,1},10,10,6,9);
			setImageFond("D:\\WXSpooler\\Exemples\\Android Système\\images\\navigateur\\refresh_2etats.png?E2_3NP", 1, 0, 1, 1);
			activerEcoute();
		}
	}
	@Override
	protected void creerChamps() {
		mWD_IMG_Image2 = new GWDIMG_Image2();
		mWD_BTN_Navigateur = new GWDBTN_Navigateur();
		mWD_HTM_WEB = new GWDHTM_WEB();
		mWD_IMG_Image1 = new GWDIMG_Image1();
		mWD_LIB_Libelle1 = new GWDLIB_Libelle1();
		mWD_BTN_Precedent = new GWDBTN_Precedent();
		mWD_BTN_Suivant = new GWDBTN_Suivant();
		mWD_BTN_Precedent1 = new GWDBTN_Precedent1();
	} 
	
	@Override 
	public void activerEcoute() {
	}

	/**
	 * Activity entry point that never builds a window itself: it returns the single FEN_Internet
	 * instance held by the project object, so that field must already be set when the activity
	 * asks for it.
	 */
	public static class WDActiviteFenetre extends WDActivite {

		@Override
		protected WDFenetre getFenetre() {
			return GWDPAndroid_Systeme.ms_Project.mWD_FEN_Internet;
		}
	}

	@Override
	public void initialiserObjet() {
		setQuid(3218330732777065179L);
		setChecksum("769038468");
		setNom("FEN_Internet");
		setType(1);
		setMenuContextuelSysteme();
		setNote("");
		setCouleur(0);
		setCouleurFond(3355443);
		setPositionInitiale(0, 0);
		// The 320 by 430 size matches the layout of the children: every full-width control is 320
		// wide, and the lowest band ends at y=430.
		setTailleInitiale(320, 430);
		setTitre("Internet");
		setTailleMin(-1, -1);
		setTailleMax(20000, 20000);
		setVisibleInitial(true);
		setPersistant(true);
		setGFI(true);
		setImageFond("", 4, 0, 1);
		activerEcoute();
		mWD_IMG_Image2.initialiserObjet();
		// Each ajouter key repeats the name passed to that control's setNom, so renaming a control
		// means changing both strings together.
		ajouter("IMG_Image2",mWD_IMG_Image2);
		mWD_BTN_Navigateur.initialiserObjet();
		ajouter("BTN_Navigateur",mWD_BTN_Navigateur);
		mWD_HTM_WEB.initialiserObjet();
		ajouter("HTM_WEB",mWD_HTM_WEB);
		mWD_IMG_Image1.initialiserObjet();
		ajouter("IMG_Image1",mWD_IMG_Image1);
		mWD_LIB_Libelle1.initialiserObjet();
		ajouter("LIB_Libellé1",mWD_LIB_Libelle1);
		mWD_BTN_Precedent.initialiserObjet();
		ajouter("BTN_Précédent",mWD_BTN_Precedent);
		mWD_BTN_Suivant.initialiserObjet();
		ajouter("BTN_Suivant",mWD_BTN_Suivant);
		mWD_BTN_Precedent1.initialiserObjet();
		ajouter("BTN_Précédent1",mWD_BTN_Precedent1);
	}
	
	@Override
	public boolean isMaximisee() {
		return true;
	}
	
	@Override
	public boolean isAvecBarreDeTitre() {
		return true;
	}
	
	@Override
	public boolean isAvecBarreSysteme() {
		return true;
	}
	
	@Override
	public boolean isAvecAscenseurAuto() {
		return false;
	}
	
}
