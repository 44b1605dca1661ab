/*
 * Menu window whose two buttons each open another window of the project as a child, through
 * WDAPIFenetre.ouvreFille. creerChamps instantiates the buttons. initialiserObjet configures the
 * window with a background image, then initialises and registers each button, and each button's
 * activerEcoute enables the click listener that runs its handler. The target windows come from the
 * project object GWDPAndroid_Systeme.ms_Project, as does the instance WDActiviteFenetre hands to
 * the activity; the window keeps no state of its own.
 */
package com.fendenex.android_systeme.wdgen;

import fr.pcsoft.wdjava.api.WDOBJ.WDAPIFenetre;
import fr.pcsoft.wdjava.framework.ihm.WDBouton;
import fr.pcsoft.wdjava.framework.ihm.WDFenetre;
import fr.pcsoft.wdjava.framework.ihm.activite.WDActivite;

public class GWDFFEN_Multimedia extends WDFenetre
{
	@Override
	protected void creerChamps()
	{
		mWD_BTN_Wifi = new GWDBTN_Wifi();
		mWD_BTN_Multitouch = new GWDBTN_Multitouch();
	}

	/**
	 * Empty at window level: only the buttons listen, each enabling its own click listener during
	 * its initialiserObjet.
	 */
	@Override
	public void activerEcoute()
	{
	}
	/// BTN_Wifi-> Bouton (Bouton)
	public GWDBTN_Wifi mWD_BTN_Wifi;
	/**
	 * Despite its field name, this button's caption reads Champ Vidéo and its handler opens
	 * FEN_Video. As a non-static inner class it reaches the window through GWDFFEN_Multimedia.this
	 * for setFenetre.
	 */
	class GWDBTN_Wifi extends WDBouton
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

			setFenetre(GWDFFEN_Multimedia.this.getWDFenetreThis());
			setQuid(3369371379576793746L);
			setChecksum("852319005");
			setNom("BTN_Wifi");
			setType(4);
			setLibelle("Champ Vidéo");
			setMenuContextuelSysteme();
			setNote("");
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(63, 250);		
			setTailleInitiale(194, 79);
			setPlan(0);
			setAncrage(13);
			setImageEtat(1);
			setImageFondEtat(4);
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(1);
			setTauxAncrage(500, 1000, 250, 500);
			setNumTab(1);
			setLettreAppel(0xFFFF);
			setTypeBouton(0);
			setTypeActionPredefinie(0);
			setBoutonOnOff(false);
			setPresenceLibelle(true);
			setImage("", 0, 2);
			setLibelleVAlign(1);
			setLibelleHAlign(1);
			setStyleLibelleRepos(0,creerPolice("Droid Sans", -9.0, 0));
			setStyleLibelleSurvol(0,creerPolice("Droid Sans", -9.0, 0));
			setStyleLibelleEnfonce(0,creerPolice("Droid Sans", -9.0, 0));
			setStyleCadreRepos(2, 13553358, 1644825, 0, 4, 4);
			setStyleCadreSurvol(2, 13553358, 1644825, 0, 4, 4);
			setStyleCadreEnfonce(2, 13553358, 1644825, 0, 4, 4);
			setImageFond9Images(new int[]{1, 4, 1, 2, 2, 2, 1, 4, 1}, 10, 10, 10, 9);
			setImageFond("D:\\WXSpooler\\Exemples\\Android Système\\images\\boutton_4etats_transparent.png?E4_3NP_9_10_10_10", 1, 0, 1, 1);
			// Enables the click listener through the override below, before
			// terminerInitialisation.
			activerEcoute();
			terminerInitialisation();
		}
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			
			// Opens the FEN_Video instance held by the project object as a child of this window,
			// rather than constructing a new window; nothing is passed to it.
			WDAPIFenetre.ouvreFille(GWDPAndroid_Systeme.ms_Project.mWD_FEN_Video);

		}

		@Override
		public void activerEcoute()
		{
			activerEcouteurClic();
		}
	}
	/// BTN_Multitouch-> Bouton (Bouton)
	public GWDBTN_Multitouch mWD_BTN_Multitouch;
	/**
	 * Same setup as BTN_Wifi, placed higher on the window (y 90 instead of 250) and second in tab
	 * order.
	 */
	class GWDBTN_Multitouch extends WDBouton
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

			setFenetre(GWDFFEN_Multimedia.this.getWDFenetreThis());
			setQuid(3369371379576924833L);
			setChecksum("852450092");
			setNom("BTN_Multitouch");
			setType(4);
			setLibelle("Multitouch dans un champ image");
			setMenuContextuelSysteme();
			setNote("");
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(63, 90);		
			setTailleInitiale(194, 79);
			setPlan(0);
			setAncrage(13);
			setImageEtat(1);
			setImageFondEtat(4);
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(2);
			setTauxAncrage(500, 1000, 250, 500);
			setNumTab(2);
			setLettreAppel(0xFFFF);
			setTypeBouton(0);
			setTypeActionPredefinie(0);
			setBoutonOnOff(false);
			setPresenceLibelle(true);
			setImage("", 0, 2);
			setLibelleVAlign(1);
			setLibelleHAlign(1);
			setStyleLibelleRepos(0,creerPolice("Droid Sans", -9.0, 0));
			setStyleLibelleSurvol(0,creerPolice("Droid Sans", -9.0, 0));
			setStyleLibelleEnfonce(0,creerPolice("Droid Sans", -9.0, 0));
			setStyleCadreRepos(2, 13553358, 1644825, 0, 4, 4);
			setStyleCadreSurvol(2, 13553358, 1644825, 0, 4, 4);
			setStyleCadreEnfonce(2, 13553358, 1644825, 0, 4, 4);
			setImageFond9Images(new int[]{1, 4, 1, 2, 2, 2, 1, 4, 1}, 10, 10, 10, 9);
			setImageFond("D:\\WXSpooler\\Exemples\\Android Système\\images\\boutton_4etats_transparent.png?E4_3NP_9_10_10_10", 1, 0, 1, 1);
			activerEcoute();
			terminerInitialisation();
		}
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Opens the project's FEN_Multitouch instance as a child window, in the same way as
			// the other button.
			WDAPIFenetre.ouvreFille(GWDPAndroid_Systeme.ms_Project.mWD_FEN_Multitouch);

		}

		@Override
		public void activerEcoute()
		{
			activerEcouteurClic();
		}
	}

	@Override
	public boolean isMaximisee()
	{
		return true;
	}
	@Override
	public boolean isAvecBarreDeTitre()
	{
		return true;
	}	
	@Override
	public boolean isAvecBarreSysteme()
	{
		return true;
	}
	@Override
	public boolean isAvecAscenseurAuto()
	{
		return true;
	}
	@Override
	public boolean isAvecActionBar()
	{
		return false;
	}
	/**
	 * Window properties are set first. Then each button is initialised and added by name in
	 * creation order, and terminerInitialisation runs once both are registered.
	 */
	@Override
	public void initialiserObjet()
	{
		setQuid(3369370924308581753L);
		setChecksum("855258467");
		setNom("FEN_Multimédia");
		setType(1);
		setMenuContextuelSysteme();
		setNote("");
		setCouleur(0);
		setCouleurFond(0xFFFFFF);
		setPositionInitiale(0, 0);		
		setTailleInitiale(320, 430);
		setTitre("Multimédia");
		setTailleMin(-1, -1);
		setTailleMax(20000, 20000);
		setVisibleInitial(true);
		setPersistant(true);
		setGFI(true);
		setAnimationFenetre(0);
		setImageFond("D:\\WXSpooler\\Exemples\\Android Système\\images\\wm17.jpg", 2, 0,	1);
		
		activerEcoute();
		
		mWD_BTN_Wifi.initialiserObjet();
		ajouter("BTN_Wifi", mWD_BTN_Wifi);
		mWD_BTN_Multitouch.initialiserObjet();
		ajouter("BTN_Multitouch", mWD_BTN_Multitouch);
		
		terminerInitialisation();
	}
	@Override
	public String getNomGabarit()
	{
		return "150 ActivAndroid 2";
	}
	/**
	 * Returns the instance stored on the project object, so the activity shows the same window
	 * object that the rest of the project refers to.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPAndroid_Systeme.ms_Project.mWD_FEN_Multimedia;
		}
	}	

}
