/*
 * Shows live accelerometer readings and scores a punch game from them. init subscribes the
 * procedure named "DetectionAcceleration" to acceleration changes. On each event,
 * fWD_detectionAcceleration writes the formatted x, y and z values into three text fields, then
 * passes the absolute integer part of z to fWD_traiteVitesseLaterale. That method raises the gauge
 * only on a new maximum and refreshes the score and comment labels. The maximum lives in
 * vWD_gnVitesseLateraleMax, created in declarerGlobale and zeroed, along with the gauge, by
 * fWD_initialiseLeJeu when the button is clicked. creerChamps must build the controls before
 * initialiserObjet configures them.
 */
package com.fendenex.android_systeme.wdgen;

import fr.pcsoft.wdjava.api.WDCOM.WDAPICapteur;
import fr.pcsoft.wdjava.api.WDMAT.WDAPIMath;
import fr.pcsoft.wdjava.framework.WDChaine;
import fr.pcsoft.wdjava.framework.WDEntier;
import fr.pcsoft.wdjava.framework.WDObjet;
import fr.pcsoft.wdjava.framework.ihm.WDBouton;
import fr.pcsoft.wdjava.framework.ihm.WDChampSaisieSimple;
import fr.pcsoft.wdjava.framework.ihm.WDFenetre;
import fr.pcsoft.wdjava.framework.ihm.WDJauge;
import fr.pcsoft.wdjava.framework.ihm.WDLibelle;
import fr.pcsoft.wdjava.framework.ihm.activite.WDActivite;

public class GWDFFEN_Accelerometre extends WDFenetre {  
	public GWDSAI_Lateral mWD_SAI_Lateral;
	public GWDSAI_Longitudinal mWD_SAI_Longitudinal;
	public GWDSAI_Vertical mWD_SAI_Vertical;
	public GWDBTN_Reinitialiser mWD_BTN_Reinitialiser;
	public GWDLIB_Libelle2 mWD_LIB_Libelle2;
	public GWDJAUGE_Puissance mWD_JAUGE_Puissance;
	public GWDLIB_Note mWD_LIB_Note;
	public GWDLIB_Commentaire mWD_LIB_Commentaire;
	/**
	 * Shared best lateral speed for the current round. It stays null until declarerGlobale runs,
	 * and both game procedures call setValeur on it, so declarerGlobale must run before either
	 * one.
	 */
	public WDObjet vWD_gnVitesseLateraleMax=null;

	/**
	 * Sensor callback. x goes to SAI_Vertical, y to SAI_Longitudinal and z to SAI_Lateral. Only z
	 * feeds the scoring.
	 */
	public void fWD_detectionAcceleration(WDObjet pWD_x, WDObjet pWD_y, WDObjet pWD_z)
	{
		// Every procedure here opens with initExecProcLocale and closes with finExecProcLocale in
		// a finally block, so the pair stays matched even when a call in between throws.
		initExecProcLocale("DetectionAcceleration") ;
		// Local integer that receives the lateral speed, so any fraction from z is never carried
		// into the comparison with the stored maximum.
		WDObjet vWD_vlnVitesseLaterale=new WDEntier() ;
		try
		{

			// Builds the text as integer part, a dot, then up to four characters of the decimal
			// part's text starting at its third character. With 1-based positions, 9.81234 gives
			// "9" + "." + "8123", which displays as "9.8123".
			mWD_SAI_Vertical.setValeur(WDAPIMath.partieEntiere(pWD_x).opPlus(".").opPlus(WDAPIMath.partieDecimale(pWD_x).extraireSousChaine(3, 4)));
			mWD_SAI_Longitudinal.setValeur(WDAPIMath.partieEntiere(pWD_y).opPlus(".").opPlus(WDAPIMath.partieDecimale(pWD_y).extraireSousChaine(3, 4)));
			mWD_SAI_Lateral.setValeur(WDAPIMath.partieEntiere(pWD_z).opPlus(".").opPlus(WDAPIMath.partieDecimale(pWD_z).extraireSousChaine(3, 4)));

			// For a positive reading such as z = 4.6, the integer part 4 becomes the speed.
			vWD_vlnVitesseLaterale.setValeur(WDAPIMath.partieEntiere(pWD_z));
			// Negative readings are negated so that a blow in either direction along this axis
			// scores the same.
			if ((vWD_vlnVitesseLaterale).opInf(0))
			{
				vWD_vlnVitesseLaterale.setValeur(vWD_vlnVitesseLaterale.opMoinsUnaire());
			}

			// Scoring runs on every event, even when the speed is 0. This keeps the note and
			// comment labels refreshed after a reset.
			fWD_traiteVitesseLaterale(vWD_vlnVitesseLaterale);

		}
		finally
		{
			finExecProcLocale() ;
		}
	}

	/**
	 * Starts a new round by zeroing the stored maximum and the gauge. The note and comment labels
	 * keep their old text until the next sensor event recalculates them from the zeroed gauge.
	 */
	public void fWD_initialiseLeJeu()
	{
		initExecProcLocale("InitialiseLeJeu") ;
		try
		{

			vWD_gnVitesseLateraleMax.setValeur(0);
			mWD_JAUGE_Puissance.setValeur(0);

		}
		finally
		{
			finExecProcLocale() ;
		}
	}

	/**
	 * Turns a non-negative lateral speed into a gauge value, a "/100" note and a rating comment.
	 */
	public void fWD_traiteVitesseLaterale(WDObjet pWD_vlnVitesseLat)
	{
		initExecProcLocale("TraiteVitesseLatérale") ;
		try
		{

			// The gauge moves only when the speed beats the round's maximum and is above 1, so
			// readings of 0 or 1 never register. Both tests use the non-short-circuit &, so both
			// are always evaluated.
			if (((pWD_vlnVitesseLat).opSup(vWD_gnVitesseLateraleMax)) & ((pWD_vlnVitesseLat).opSup(1)))
			{
				// The gauge shows five times the speed. For example, a speed of 12 against a
				// maximum of 8 sets the gauge to 60 and the maximum to 12. Any speed above 20
				// gives a product over 100.
				mWD_JAUGE_Puissance.setValeur((pWD_vlnVitesseLat).opMult(5));
				vWD_gnVitesseLateraleMax.setValeur(pWD_vlnVitesseLat);

			} 

			// Builds the note from the gauge's current value. A gauge at 60 gives "60/100".
			mWD_LIB_Note.setValeur(mWD_JAUGE_Puissance.opPlus("/100"));

			// The thresholds are checked from highest to lowest: 70 or more, 50 to 69, 30 to 49,
			// then anything below. Because the gauge is five times the speed, a best speed of 14
			// reaches the top band and a speed of 6 reaches the third.
			if ((mWD_JAUGE_Puissance).opSupEgal(70))
			{
				mWD_LIB_Commentaire.setValeur("Excellent!!!");
			}
			else 
			{
				if ((mWD_JAUGE_Puissance).opSupEgal(50))
				{
					mWD_LIB_Commentaire.setValeur("Bien");
				}
				else 
				{
					if ((mWD_JAUGE_Puissance).opSupEgal(30))
					{
						mWD_LIB_Commentaire.setValeur("Pas mal");
					}
					else 
					{
						mWD_LIB_Commentaire.setValeur("Peut mieux faire");
					}
				}
			}

		}
		finally
		{
			finExecProcLocale() ;
		}
	}

	/**
	 * Creates the window-level integer and registers it under the name gnVitesseLateraleMax,
	 * giving the game procedures a non-null object to write into.
	 */
	@Override
	public void declarerGlobale(WDObjet []dimensions) {
		vWD_gnVitesseLateraleMax = new WDEntier();
		vWD_gnVitesseLateraleMax.setValeur(0);
		ajouterVariableGlobale("gnVitesseLateraleMax", vWD_gnVitesseLateraleMax);
	}

	/**
	 * The handler is named by a text string rather than a Java reference, so renaming
	 * fWD_detectionAcceleration or its procedure name is not checked by the compiler.
	 */
	@Override
	public void init() {
		// Abonnement aux changements d'accélération : appelle DetectionAcceleration
		WDAPICapteur.capteurDetecteChangementAcceleration(new WDChaine("DetectionAcceleration"),
				7, 1);
	}

	@Override
	public void fermetureFenetre()
	{
		// The parent close logic runs first, and only then is the sensor subscription replaced.
		super.fermetureFenetre();
		// Desactivation du capteur d'accelerometre
		WDAPICapteur.capteurDetecteChangementAcceleration(new WDChaine(""));
	}



	/**
	 * The window itself registers no listeners. initialiserObjet still calls this hook after
	 * setting the window's properties.
	 */
	@Override
	public void activerEcoute() {
	}

	/**
	 * The activity does not build its own window. It hands back the single instance held by the
	 * project object, so the state in this window is shared with that instance.
	 */
	public static class WDActiviteFenetre extends WDActivite {
		@Override
		protected WDFenetre getFenetre() {
			return GWDPAndroid_Systeme.ms_Project.mWD_FEN_Accelerometre;
		}
	}

	/**
	 * Only constructs the controls. initialiserObjet calls methods on each of these fields, so
	 * this method has to run first or those calls hit null.
	 */
	@Override
	protected void creerChamps() {
		mWD_SAI_Lateral = new GWDSAI_Lateral();
		mWD_SAI_Longitudinal = new GWDSAI_Longitudinal();
		mWD_SAI_Vertical = new GWDSAI_Vertical();
		mWD_BTN_Reinitialiser = new GWDBTN_Reinitialiser();
		mWD_LIB_Libelle2 = new GWDLIB_Libelle2();
		mWD_JAUGE_Puissance = new GWDJAUGE_Puissance();
		mWD_LIB_Note = new GWDLIB_Note();
		mWD_LIB_Commentaire = new GWDLIB_Commentaire();
	}
	/**
	 * Sets the window's own properties first. Then, for each control, it runs that control's
	 * initialiserObjet before ajouter registers it under its accented display name, which differs
	 * from the Java class name.
	 */
	@Override
	public void initialiserObjet() {
		
		setQuid(3216536119655600035L);
		
		setChecksum("1077083419");
		
		setNom("FEN_Accéléromètre");
		
		setType(1);
		
		setMenuContextuelSysteme();
		
		setNote("");
		
		setCouleur(0);
 
		
		setCouleurFond(3342387);
		
		setPositionInitiale(0, 0);
		
		setTailleInitiale(320, 430);
		
		setTitre("Accéléromètre");
		
		setTailleMin(-1, -1);
		
		setTailleMax(20000, 20000);
		
		setVisibleInitial(true);
		
		setPersistant(true);
		
		setGFI(true);
		
		setImageFond("D:\\WXSpooler\\Exemples\\Android Système\\images\\bg_5998.png", 4, 0, 1);
		
		activerEcoute();
		
		mWD_SAI_Lateral.initialiserObjet();
		
		ajouter("SAI_Latéral", mWD_SAI_Lateral);
		
		mWD_SAI_Longitudinal.initialiserObjet();
		
		ajouter("SAI_Longitudinal", mWD_SAI_Longitudinal);
		
		mWD_SAI_Vertical.initialiserObjet();
		
		ajouter("SAI_Vertical", mWD_SAI_Vertical);
		
		mWD_BTN_Reinitialiser.initialiserObjet();
		
		ajouter("BTN_Réinitialiser", mWD_BTN_Reinitialiser);
		
		mWD_LIB_Libelle2.initialiserObjet();
		
		ajouter("LIB_Libellé2", mWD_LIB_Libelle2);
		
		mWD_JAUGE_Puissance.initialiserObjet();
		
		ajouter("JAUGE_Puissance", mWD_JAUGE_Puissance);
		
		mWD_LIB_Note.initialiserObjet();
		
		ajouter("LIB_Note", mWD_LIB_Note);
		
		mWD_LIB_Commentaire.initialiserObjet();
		
		ajouter("LIB_Commentaire", mWD_LIB_Commentaire);
		
	}
	/**
	 * These four fixed answers mean the window always opens maximised, with a title bar, a system
	 * bar and automatic scrolling.
	 */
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
		return true;
	}

	/**
	 * This inner class is non-static, so each control reaches its window through
	 * GWDFFEN_Accelerometre.this. This field displays the z value.
	 */
	class GWDSAI_Lateral extends WDChampSaisieSimple {
		
		@Override
		public void initialiserSousObjets() {
			super.initialiserSousObjets();
		}
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			
			setFenetre(GWDFFEN_Accelerometre.this.getWDFenetreThis());
			
			// The label area (width 30) and the input area (starting at 30, width 67) add up to
			// 97, which matches the 97-wide initial size set below.
			setRectLibelle(0, 2, 30, 48);
			setRectCompPrincipal(30, 2, 67, 48);
			
			setQuid(3216851322795542744L);
			
			setChecksum("857594276");
			
			setNom("SAI_Latéral");
			
			setType(20001);
			
			setLibelle("X : ");
			
			setMenuContextuelSysteme();
			
			setNote("");
			
			setTypeSaisie(0);
			
			setMasqueSaisie(new WDChaine("0"));
			
			setTaille(0);
			
			setNavigable(true);
			
			setEtatInitial(0);
			
			setPositionInitiale(8, 2);
			
			setTailleInitiale(97, 52);
			
			setValeurInitiale("");
			
			setPlan(0);
			
			setCadrageHorizontal(0);
			
			setMotDePasse(false);
			
			setAncrage(0);
			
			setTailleMin(0, 0);
			
			setTailleMax(2147483647, 2147483647);
			
			setVisibleInitial(true);
			
			setNumTab(1);
			
			setAltitude(1);
			
			setTauxAncrage(1000, 1000, 1000, 1000);
			
			setEllipse(0);
			
			setIndication("");
			
			setModeAscenseur(2, 2);
			
			setEffacementAutomatique(true);
			
			setFinSaisieAutomatique(false);
			
			setLettreAppel(65535);
			
			setSelectionEnAffichage(true);
			
			setPersistant(false);
			
			setPresenceLibelle(true);
			
			setStyleLibelle(16777215, creerPolice("Droid Sans", -9.000000, 0), -2);
			
			setCadreInterne9Images("D:\\WXSpooler\\Exemples\\Android Système\\ActivAndroid_Edt.png", new int[] {1,4,1,4,2,4,1,4,1}, new int[] {6,6,8,12}, 5, 5);
			
			setStyleSaisie(0, -1, creerPolice("Trebuchet MS", -11.000000, 0));
			
			activerEcoute();
		}
		@Override
		public void activerEcoute() {
		}
	}
	/**
	 * Text field that displays the y value. It is laid out like the z field apart from its
	 * position, tab order and anchoring.
	 */
	class GWDSAI_Longitudinal extends WDChampSaisieSimple {
		
		@Override
		public void initialiserSousObjets() {
			super.initialiserSousObjets();
		}
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			
			setFenetre(GWDFFEN_Accelerometre.this.getWDFenetreThis());
			
			// Here the label is 29 wide and the input area starts at 29, so the two together cover
			// 96 of the 97-pixel width.
			setRectLibelle(0, 2, 29, 48);
			setRectCompPrincipal(29, 2, 67, 48);
			
			setQuid(3216851623444306127L);
			
			setChecksum("858647009");
			
			setNom("SAI_Longitudinal");
			
			setType(20001);
			
			setLibelle("Y : ");
			
			setMenuContextuelSysteme();
			
			setNote("");
			
			setTypeSaisie(0);
			
			setMasqueSaisie(new WDChaine("0"));
			
			setTaille(0);
			
			setNavigable(true);
			
			setEtatInitial(0);
			
			setPositionInitiale(112, 2);
			
			setTailleInitiale(97, 52);
			
			setValeurInitiale("");
			
			setPlan(0);
			
			setCadrageHorizontal(0);
			
			setMotDePasse(false);
			
			setAncrage(4);
			
			setTailleMin(0, 0);
			
			setTailleMax(2147483647, 2147483647);
			
			setVisibleInitial(true);
			
			setNumTab(2);
			
			setAltitude(2);
			
			setTauxAncrage(1000, 1000, 500, 1000);
			
			setEllipse(0);
			
			setIndication("");
			
			setModeAscenseur(2, 2);
			
			setEffacementAutomatique(true);
			
			setFinSaisieAutomatique(false);
			
			setLettreAppel(65535);
			
			setSelectionEnAffichage(true);
			
			setPersistant(false);
			
			setPresenceLibelle(true);
			
			setStyleLibelle(16777215, creerPolice("Droid Sans", -9.000000, 0), -2);
			
			setCadreInterne9Images("D:\\WXSpooler\\Exemples\\Android Système\\ActivAndroid_Edt.png", new int[] {1,4,1,4,2,4,1,4,1}, new int[] {6,6,8,12}, 5, 5);
			
			setStyleSaisie(0, -1, creerPolice("Trebuchet MS", -11.000000, 0));
			
			activerEcoute();
		}
		@Override
		public void activerEcoute() {
		}
	}
	/**
	 * Text field that displays the x value. It sits third from the left at position 216.
	 */
	class GWDSAI_Vertical extends WDChampSaisieSimple {
		
		@Override
		public void initialiserSousObjets() {
			super.initialiserSousObjets();
		}
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			
			setFenetre(GWDFFEN_Accelerometre.this.getWDFenetreThis());
			
			setRectLibelle(0, 2, 30, 48);
			setRectCompPrincipal(30, 2, 67, 48);
			
			setQuid(3216851765178653948L);
			
			setChecksum("859074095");
			
			setNom("SAI_Vertical");
			
			setType(20001);
			
			setLibelle("Z : ");
			
			setMenuContextuelSysteme();
			
			setNote("");
			
			setTypeSaisie(0);
			
			setMasqueSaisie(new WDChaine("0"));
			
			setTaille(0);
			
			setNavigable(true);
			
			setEtatInitial(0);
			
			setPositionInitiale(216, 2);
			
			setTailleInitiale(97, 52);
			
			setValeurInitiale("");
			
			setPlan(0);
			
			setCadrageHorizontal(0);
			
			setMotDePasse(false);
			
			setAncrage(4);
			
			setTailleMin(0, 0);
			
			setTailleMax(2147483647, 2147483647);
			
			setVisibleInitial(true);
			
			setNumTab(3);
			
			setAltitude(3);
			
			setTauxAncrage(1000, 1000, 1000, 1000);
			
			setEllipse(0);
			
			setIndication("");
			
			setModeAscenseur(2, 2);
			
			setEffacementAutomatique(true);
			
			setFinSaisieAutomatique(false);
			
			setLettreAppel(65535);
			
			setSelectionEnAffichage(true);
			
			setPersistant(false);
			
			setPresenceLibelle(true);
			
			setStyleLibelle(16777215, creerPolice("Droid Sans", -9.000000, 0), -2);
			
			setCadreInterne9Images("D:\\WXSpooler\\Exemples\\Android Système\\ActivAndroid_Edt.png", new int[] {1,4,1,4,2,4,1,4,1}, new int[] {6,6,8,12}, 5, 5);
			
			setStyleSaisie(0, -1, creerPolice("Trebuchet MS", -11.000000, 0));
			
			activerEcoute();
		}
		@Override
		public void activerEcoute() {
		}
	}
	/**
	 * The round-reset button, placed near the bottom of the 430-high window.
	 */
	class GWDBTN_Reinitialiser extends WDBouton {
		
		@Override
		public void initialiserSousObjets() {
			super.initialiserSousObjets();
		}
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			
			setFenetre(GWDFFEN_Accelerometre.this.getWDFenetreThis());
			
			setQuid(3216853388689121261L);
			
			setChecksum("871904810");
			
			setNom("BTN_Réinitialiser");
			
			setType(4);
			
			setLibelle("Recommencer");
			
			setMenuContextuelSysteme();
			
			setNote("");
			
			setNavigable(true);
			
			setEtatInitial(0);
			
			setPositionInitiale(72, 380);
			
			setTailleInitiale(177, 48);
			
			setPlan(0);
			
			setAncrage(8);
			
			setImageEtat(1);
			
			setImageFondEtat(5);
			
			setTailleMin(0, 0);
			
			setTailleMax(2147483647, 2147483647);
			
			setVisibleInitial(true);
			
			setNumTab(4);
			
			setAltitude(4);
			
			setTauxAncrage(1000, 1000, 1000, 1000);
			
			setLettreAppel(65535);
			
			setTypeBouton(0);
			
			setTypeActionPredefinie(0);
			
			setPresenceLibelle(true);
			
			setImage("", 0, 2);
			
			setLibelleVAlign(1);
			
			setLibelleHAlign(1);
			
			setStyleLibelleRepos(0, creerPolice("Droid Sans", -9.000000, 0));
			
			setStyleLibelleSurvol(0, creerPolice("Droid Sans", -9.000000, 0));
			
			setStyleLibelleEnfonce(0, creerPolice("Droid Sans", -9.000000, 0));
			
			setStyleCadreRepos(2, 13553358, 1644825, 0, 4, 4);
			
			setStyleCadreSurvol(2, 13553358, 1644825, 0, 4, 4);
			
			setStyleCadreEnfonce(2, 13553358, 1644825, 0, 4, 4);
			
			setImageFond9Images(new int[] {1,4,1,2,2,2,1,4,1}, 10, 10, 6, 9);
			
			setImageFond("##SYSTEM##?E5_3NP", 1, 0, 1, 1);
			
			activerEcoute();
		}
		/**
		 * Lets the base class handle the click first, then starts a new round.
		 */
		@Override
		public void clicSurBoutonGauche() {
			super.clicSurBoutonGauche();
			fWD_initialiseLeJeu();
		 
		}
		/**
		 * The only control whose activerEcoute registers a listener; every other control leaves
		 * this hook empty.
		 */
		@Override
		public void activerEcoute() {
			activerEcouteurClic();
		}
	}
	/**
	 * Static instruction text shown above the gauge.
	 */
	class GWDLIB_Libelle2 extends WDLibelle {
		
		@Override
		public void initialiserSousObjets() {
			super.initialiserSousObjets();
		}
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			
			setFenetre(GWDFFEN_Accelerometre.this.getWDFenetreThis());
			
			setQuid(3216858504017464035L);
			
			setChecksum("894198783");
			
			setNom("LIB_Libellé2");
			
			setType(3);
			
			setTypeSaisie(0);
			
			setMasqueSaisie(new WDChaine("0"));
			
			setLibelle("Mesurez votre force en mettant un coup de poing tout en tenant le téléphone.");
			
			setNote("");
			
			setEtatInitial(0);
			
			setPositionInitiale(2, 61);
			
			setTailleInitiale(316, 63);
			
			setPlan(0);
			
			setCadrageHorizontal(0);
			
			setCadrageVertical(0);
			
			setAncrage(8);
			
			setTailleMin(0, 0);
			
			setTailleMax(2147483647, 2147483647);
			
			setVisibleInitial(true);
			
			setAltitude(5);
			
			setTauxAncrage(1000, 1000, 1000, 1000);
			
			setEllipse(0);
			
			setPresenceLibelle(true);
			
			setStyleLibelle(16777215, -1, creerPolice("Droid Sans", -9.000000, 2), 3);
			
			activerEcoute();
		}
		@Override
		public void activerEcoute() {
		}
	}
	/**
	 * Gauge that displays five times the best lateral speed of the round. Its value is also the
	 * basis for the note and the rating thresholds.
	 */
	class GWDJAUGE_Puissance extends WDJauge {
		
		@Override
		public void initialiserSousObjets() {
			super.initialiserSousObjets();
		}
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			
			setFenetre(GWDFFEN_Accelerometre.this.getWDFenetreThis());
			
			setRectCompPrincipal(0, 0, 128, 209);
			
			setQuid(3216859264231374691L);
			
			setChecksum("898901416");
			
			setNom("JAUGE_Puissance");
			
			setType(10);
			
			setLibelle("Jauge");
			
			setNote("");
			
			setNavigable(false);
			
			setEtatInitial(0);
			
			setPositionInitiale(32, 142);
			
			setTailleInitiale(128, 209);
			
			setPlan(0);
			
			setAncrage(0);
			
			setTailleMin(0, 0);
			
			setTailleMax(2147483647, 2147483647);
			
			setVisibleInitial(true);
			
			setNumTab(-1);
			
			setAltitude(6);
			
			setTauxAncrage(1000, 1000, 500, 1000);
			
			setPresenceLibelle(false);
			
			setStyleLibelle(16777215, creerPolice("Droid Sans", -9.000000, 0), 4);
			
			setParamJauge(0, 100, 0, 0, false);
			
			setImage("D:\\WXSpooler\\Exemples\\Android Système\\ActivAndroid_PROGBAR_Activ.png?_3NP", 3, 0, 1);
			
			setImageFond("D:\\WXSpooler\\Exemples\\Android Système\\ActivAndroid_PROGBAR_Bg.png?_3NP", 3, 0, 1);
			
			setStyleJauge(49152, 255, 47102, 1644825, true);
			
			activerEcoute();
		}
		@Override
		public void activerEcoute() {
		}
	}
	/**
	 * Its starting text "0/100" matches the format that scoring writes, so the label reads the
	 * same before and after a reset event.
	 */
	class GWDLIB_Note extends WDLibelle {
		
		@Override
		public void initialiserSousObjets() {
			super.initialiserSousObjets();
		}
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			
			setFenetre(GWDFFEN_Accelerometre.this.getWDFenetreThis());
			
			setQuid(3216862227784337348L);
			
			setChecksum("924427331");
			
			setNom("LIB_Note");
			
			setType(3);
			
			setTypeSaisie(0);
			
			setMasqueSaisie(new WDChaine("0"));
			
			setLibelle("0/100");
			
			setNote("");
			
			setEtatInitial(0);
			
			setPositionInitiale(177, 173);
			
			setTailleInitiale(141, 41);
			
			setPlan(0);
			
			setCadrageHorizontal(0);
			
			setCadrageVertical(0);
			
			setAncrage(8);
			
			setTailleMin(0, 0);
			
			setTailleMax(2147483647, 2147483647);
			
			setVisibleInitial(true);
			
			setAltitude(7);
			
			setTauxAncrage(1000, 1000, 500, 1000);
			
			setEllipse(0);
			
			setPresenceLibelle(true);
			
			setStyleLibelle(16777215, -1, creerPolice("Droid Sans", -16.000000, 0), 3);
			
			activerEcoute();
		}
		@Override
		public void activerEcoute() {
		}
	}
	/**
	 * Starts empty and gets a rating only after the first sensor event reaches the scoring
	 * procedure.
	 */
	class GWDLIB_Commentaire extends WDLibelle {
		
		@Override
		public void initialiserSousObjets() {
			super.initialiserSousObjets();
		}
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			
			setFenetre(GWDFFEN_Accelerometre.this.getWDFenetreThis());
			
			setQuid(3216862665872938120L);
			
			setChecksum("926364013");
			
			setNom("LIB_Commentaire");
			
			setType(3);
			
			setTypeSaisie(0);
			
			setMasqueSaisie(new WDChaine("0"));
			
			setLibelle("");
			
			setNote("");
			
			setEtatInitial(0);
			
			setPositionInitiale(177, 250);
			
			setTailleInitiale(141, 90);
			
			setPlan(0);
			
			setCadrageHorizontal(0);
			
			setCadrageVertical(0);
			
			setAncrage(8);
			
			setTailleMin(0, 0);
			
			setTailleMax(2147483647, 2147483647);
			
			setVisibleInitial(true);
			
			setAltitude(8);
			
			setTauxAncrage(1000, 1000, 500, 1000);
			
			setEllipse(0);
			
			setPresenceLibelle(true);
			
			setStyleLibelle(16777215, -1, creerPolice("Droid Sans", -9.000000, 0), 3);
			
			activerEcoute();
		}
		@Override
		public void activerEcoute() {
		}
	}
}
