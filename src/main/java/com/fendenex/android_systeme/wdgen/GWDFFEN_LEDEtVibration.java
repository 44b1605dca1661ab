/*
 * Builds an Android window that lights the device LED on request and vibrates while the phone is
 * being shaken. Each nested control class sets its own layout, style and listeners in
 * initialiserObjet. The window creates every control in creerChamps, then initializes each one and
 * registers it by name in its own initialiserObjet. BTN_LED reads the colour combo, the duration
 * field and the blinking switch and passes them to ledAllume, while BTN_LEDEteind calls ledEteint.
 * init hooks two procedures to the shake sensor API: the start procedure begins vibrating and the
 * end procedure stops it and reports how long the shake lasted.
 */
package com.fendenex.android_systeme.wdgen;

import fr.pcsoft.wdjava.api.WDCOM.WDAPICapteur;
import fr.pcsoft.wdjava.api.WDMAT.WDAPIMath;
import fr.pcsoft.wdjava.api.WDOBJ.WDAPIDessin;
import fr.pcsoft.wdjava.api.WDOBJ.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDOBJ.WDAPIListe;
import fr.pcsoft.wdjava.framework.WDBooleen;
import fr.pcsoft.wdjava.framework.WDChaine;
import fr.pcsoft.wdjava.framework.WDEntier;
import fr.pcsoft.wdjava.framework.WDObjet;
import fr.pcsoft.wdjava.framework.ihm.WDAbstractChamp;
import fr.pcsoft.wdjava.framework.ihm.WDBouton;
import fr.pcsoft.wdjava.framework.ihm.WDCaseACocher;
import fr.pcsoft.wdjava.framework.ihm.WDChampSaisieSimple;
import fr.pcsoft.wdjava.framework.ihm.WDCombo;
import fr.pcsoft.wdjava.framework.ihm.WDFenetre;
import fr.pcsoft.wdjava.framework.ihm.WDImage;
import fr.pcsoft.wdjava.framework.ihm.WDInterrupteur;
import fr.pcsoft.wdjava.framework.ihm.WDLibelle;
import fr.pcsoft.wdjava.framework.ihm.activite.WDActivite;

@SuppressWarnings("rawtypes")
public class GWDFFEN_LEDEtVibration extends WDFenetre
{
	/**
	 * Button that lights the LED from the current values of three sibling controls, so those
	 * controls must exist and be initialized before it can be clicked.
	 */
	class GWDBTN_LED extends WDBouton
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
			// Links the control to the enclosing window instance; every nested control repeats
			// this so the framework knows which window owns it.
			setFenetre(GWDFFEN_LEDEtVibration.this.getWDFenetreThis());
			setQuid(3217240343765378933L);
			setChecksum("869719457");
			setNom("BTN_LED");
			setType(4);
			setLibelle("Allumer la LED");
			setMenuContextuelSysteme();
			setNote("");
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(3, 220);
			setTailleInitiale(156, 62);
			setPlan(0);
			setAncrage(8);
			setImageEtat(1);
			setImageFondEtat(5);
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setNumTab(1);
			setAltitude(1);
			setTauxAncrage(500, 1000, 1000, 1000);
			setLettreAppel(65535);
			setTypeBouton(0);
			setTypeActionPredefinie(0);
			setPresenceLibelle(true);
			setImage("", 0, 2);
			setLibelleVAlign(1);
			setLibelleHAlign(1);
			setStyleLibelleRepos(0, creerPolice("Droid Sans", -9.0, 0));
			setStyleLibelleSurvol(0, creerPolice("Droid Sans", -9.0, 0));
			setStyleLibelleEnfonce(0, creerPolice("Droid Sans", -9.0, 0));
			setStyleCadreRepos(2, 13553358, 1644825, 0, 4, 4);
			setStyleCadreSurvol(2, 13553358, 1644825, 0, 4, 4);
			setStyleCadreEnfonce(2, 13553358, 1644825, 0, 4, 4);
			setImageFond9Images(new int[] { 1, 4, 1, 2, 2, 2, 1, 4, 1 }, 10, 10, 6, 9);
			setImageFond("##SYSTEM##?E5_3NP", 1, 0, 1, 1);
			// Only the two buttons register a click listener here; the other controls leave
			// activerEcoute empty and are only read when a button is clicked.
			activerEcoute();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Framework wrapper objects are used so each control's value is converted to the right
			// type through setValeur before the plain int and boolean getters are called.
			WDObjet wdiCouleur = new WDEntier();
			WDObjet wdiDuree = new WDEntier();
			WDObjet wdiClignotante = new WDBooleen();
			// Takes the combo's memorized value, not its displayed text, so it picks up what init
			// attached through gLien next to each colour name.
			wdiCouleur.setValeur(mWD_COMBO_Couleur.getValeurMemorisee());
			// Whatever the user typed in the duration field becomes an int here; the field starts
			// at 3000 and its mask allows up to nine digits in groups of three.
			wdiDuree.setValeur(mWD_SAI_DureeLED);
			wdiClignotante.setValeur(mWD_INT_Clignotante);
			// All three arguments come from the current state of the window's controls, so
			// changing the combo entries or the field types changes what reaches ledAllume.
			WDAPIDivers.ledAllume(wdiCouleur.getInt(), wdiDuree.getInt(), wdiClignotante.getBoolean());
			// Shown after every request: it warns that on some phones the LED only lights once the
			// screen goes to sleep.
			WDAPIDivers.toastAffiche("Sur certains téléphones, il est nécessaire de mettre l'écran en veille afin que la LED s'allume.", 1);
		}

		@Override
		public void activerEcoute()
		{
			activerEcouteurClic();
		}
	}

	/**
	 * Colour picker whose entries are filled at runtime in init rather than from an initial
	 * content string.
	 */
	class GWDCOMBO_Couleur extends WDCombo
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
			setFenetre(GWDFFEN_LEDEtVibration.this.getWDFenetreThis());
			setRectLibelle(0, 0, 316, 23);
			setRectCompPrincipal(0, 23, 316, 47);
			setQuid(3217240343765444469L);
			setChecksum("870013555");
			setNom("COMBO_Couleur");
			setType(10002);
			setLibelle("Couleur de la LED : ");
			setMenuContextuelSysteme();
			setNote("");
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(2, 7);
			setTailleInitiale(316, 72);
			setValeurInitiale("");
			setPlan(0);
			setCadrageHorizontal(0);
			setAncrage(8);
			setContenuInitial("");
			// Sorting is off, so entries keep the order in which init adds them.
			setTriee(false);
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setNumTab(2);
			setAltitude(2);
			setTauxAncrage(1000, 1000, 1000, 1000);
			setLettreAppel(65535);
			setRetourneValeurProgrammation(true);
			setPersistant(false);
			setPresenceLibelle(true);
			setStyleLibelle(16777215, creerPolice("Droid Sans", -9.0, 0), 0);
			setStyleElement(0, 16185078, creerPolice("Droid Sans", -9.0, 0), 48);
			setStyleSelection(0, 47102, creerPolice("Droid Sans", -9.0, 0));
			activerEcoute();
		}

		/**
		 * Adds five entries, each a colour name followed by gLien of that colour's integer as
		 * text. Example: the first entry is "Rouge" joined with gLien("255"). Any new colour must
		 * follow the same pattern so BTN_LED still finds an integer in the memorized value.
		 */
		@Override
		public void init()
		{
			super.init();
			WDObjet wdCouleurR = new WDEntier(255);
			WDObjet wdCouleurV = new WDEntier(65280);
			WDObjet wdCouleurB = new WDEntier(16711680);
			WDObjet wdCouleurC = new WDEntier(16776960);
			WDObjet wdCouleurP = new WDEntier(16711935);
			WDAPIListe.listeAjoute(this, new WDChaine("Rouge").opPlus(WDAPIDessin.gLien(wdCouleurR.getString())).getString());
			WDAPIListe.listeAjoute(this, new WDChaine("Vert").opPlus(WDAPIDessin.gLien(wdCouleurV.getString())).getString());
			WDAPIListe.listeAjoute(this, new WDChaine("Bleu").opPlus(WDAPIDessin.gLien(wdCouleurB.getString())).getString());
			WDAPIListe.listeAjoute(this, new WDChaine("Cyan").opPlus(WDAPIDessin.gLien(wdCouleurC.getString())).getString());
			WDAPIListe.listeAjoute(this, new WDChaine("Rose").opPlus(WDAPIDessin.gLien(wdCouleurP.getString())).getString());
		}

		@Override
		public void activerEcoute()
		{
			;
		}
	}

	/**
	 * Numeric input field holding the LED lighting time in milliseconds, read by BTN_LED.
	 */
	class GWDSAI_DureeLED extends WDChampSaisieSimple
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
			setFenetre(GWDFFEN_LEDEtVibration.this.getWDFenetreThis());
			setRectLibelle(0, 0, 316, 23);
			setRectCompPrincipal(0, 23, 316, 48);
			setQuid(3217240343765510005L);
			setChecksum("869896078");
			// The registered name contains an accent while the Java identifier does not; the
			// window's ajouter call uses this accented name.
			setNom("SAI_DuréeLED");
			setType(20004);
			setLibelle("Durée d'allumage en millisecondes : ");
			setMenuContextuelSysteme();
			setNote("");
			setTypeSaisie(1);
			setMasqueSaisie(new WDChaine("999 999 999"));
			setTaille(0);
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(2, 89);
			setTailleInitiale(316, 73);
			setValeurInitiale("3000");
			setPlan(0);
			setCadrageHorizontal(2);
			setMotDePasse(false);
			setAncrage(8);
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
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
			setStyleLibelle(16777215, creerPolice("Droid Sans", -9.0, 0), 0);
			setCadreInterne9Images("D:\\WXSpooler\\Exemples\\Android Système\\ActivAndroid_Edt.png", new int[] { 1, 4, 1, 4, 2, 4, 1, 4, 1 }, new int[] { 6, 6, 8, 12 }, 5,
					5);
			setStyleSaisie(0, -1, creerPolice("Trebuchet MS", -11.0, 0));
			activerEcoute();
		}

		@Override
		public void activerEcoute()
		{
			;
		}
	}

	/**
	 * On/off switch with a single option. BTN_LED converts its value to the blink flag.
	 */
	class GWDINT_Clignotante extends WDInterrupteur
	{
		class GWDINT_Clignotante_Option_0 extends WDCaseACocher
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
				setLibelle("Clignotante");
				setHauteurOption(0);
				setStyleLibelleOption(16777215, WDAbstractChamp.creerPolice("Droid Sans", -9.0, 0));
			}
		}

		/**
		 * The option object is created with the switch itself, so it already exists when
		 * initialiserSousObjets adds it.
		 */
		public GWDINT_Clignotante_Option_0	mWD_INT_Clignotante_Option_0	= new GWDINT_Clignotante_Option_0();

		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			// Adds the single option and lays out the options; initialiserObjet calls this last,
			// after the switch's own size and style are set.
			ajouterOption(mWD_INT_Clignotante_Option_0);
			positionnerOptions();
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_LEDEtVibration.this.getWDFenetreThis());
			setRectCompPrincipal(0, 0, 198, 44);
			setQuid(3217240343765575541L);
			setChecksum("869916521");
			setNom("INT_Clignotante");
			setType(5);
			setLibelle("Clignotante");
			setMenuContextuelSysteme();
			setNote("");
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(2, 168);
			setTailleInitiale(198, 44);
			// The switch starts unchecked, so the LED does not blink unless the user turns it on.
			setValeurInitiale("0");
			setPlan(0);
			setAncrage(0);
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setNumTab(4);
			setAltitude(4);
			setTauxAncrage(1000, 1000, 1000, 1000);
			setNombreColonne(1);
			setLettreAppel(65535);
			setColonneProportionnelle(true);
			setPersistant(false);
			setLibelleMultiligne(false);
			setHauteurOptionAuto(true);
			setPresenceLibelle(false);
			setStyleLibelle(16777215, creerPolice("Droid Sans", -9.0, 0), 2);
			setImageCoche("D:\\WXSpooler\\Exemples\\Android Système\\ActivAndroid_CBox.png", 6);
			activerEcoute();
			// Sub-objects are initialized only once the switch's own properties are in place, so
			// option layout uses the final size.
			initialiserSousObjets();
		}

		@Override
		public void activerEcoute()
		{
			;
		}
	}

	/**
	 * Button that turns the LED off; it needs no input from other controls.
	 */
	class GWDBTN_LEDEteind extends WDBouton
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
			setFenetre(GWDFFEN_LEDEtVibration.this.getWDFenetreThis());
			setQuid(3217240343765706613L);
			setChecksum("870047137");
			setNom("BTN_LEDEteind");
			setType(4);
			setLibelle("Eteindre la LED");
			setMenuContextuelSysteme();
			setNote("");
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(161, 220);
			setTailleInitiale(156, 62);
			setPlan(0);
			setAncrage(12);
			setImageEtat(1);
			setImageFondEtat(5);
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setNumTab(5);
			setAltitude(5);
			// Laid out to the right of BTN_LED at the same height and size, so the two buttons sit
			// side by side.
			setTauxAncrage(500, 1000, 500, 1000);
			setLettreAppel(65535);
			setTypeBouton(0);
			setTypeActionPredefinie(0);
			setPresenceLibelle(true);
			setImage("", 0, 2);
			setLibelleVAlign(1);
			setLibelleHAlign(1);
			setStyleLibelleRepos(0, creerPolice("Droid Sans", -9.0, 0));
			setStyleLibelleSurvol(0, creerPolice("Droid Sans", -9.0, 0));
			setStyleLibelleEnfonce(0, creerPolice("Droid Sans", -9.0, 0));
			setStyleCadreRepos(2, 13553358, 1644825, 0, 4, 4);
			setStyleCadreSurvol(2, 13553358, 1644825, 0, 4, 4);
			setStyleCadreEnfonce(2, 13553358, 1644825, 0, 4, 4);
			setImageFond9Images(new int[] { 1, 4, 1, 2, 2, 2, 1, 4, 1 }, 10, 10, 6, 9);
			setImageFond("##SYSTEM##?E5_3NP", 1, 0, 1, 1);
			activerEcoute();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			WDAPIDivers.ledEteint();
		}

		@Override
		public void activerEcoute()
		{
			activerEcouteurClic();
		}
	}

	/**
	 * Static caption above the vibration picture, telling the user to shake the phone.
	 */
	class GWDLIB_Libelle1 extends WDLibelle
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
			setFenetre(GWDFFEN_LEDEtVibration.this.getWDFenetreThis());
			setQuid(3217267844523006124L);
			setChecksum("951756307");
			setNom("LIB_Libellé1");
			setType(3);
			setTypeSaisie(0);
			setMasqueSaisie(new WDChaine("0"));
			setLibelle("Secouer pour vibrer");
			setNote("");
			setEtatInitial(0);
			setPositionInitiale(2, 393);
			setTailleInitiale(316, 21);
			setPlan(0);
			setCadrageHorizontal(1);
			setCadrageVertical(0);
			setAncrage(8);
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(7);
			setTauxAncrage(1000, 1000, 1000, 1000);
			setEllipse(0);
			setPresenceLibelle(true);
			setStyleLibelle(16777215, -1, creerPolice("Droid Sans", -9.0, 0), 3);
			activerEcoute();
		}

		@Override
		public void activerEcoute()
		{
			;
		}
	}

	/**
	 * One-pixel-high image that acts as a separator between the LED controls and the vibration
	 * area.
	 */
	class GWDIMG_Image1 extends WDImage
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
			setFenetre(GWDFFEN_LEDEtVibration.this.getWDFenetreThis());
			setQuid(3217240343765772149L);
			setChecksum("870114497");
			setNom("IMG_Image1");
			setType(30001);
			setLibelle("");
			setMenuContextuelSysteme();
			setNote("");
			setCouleurFond(-1);
			setEtatInitial(0);
			setPositionInitiale(2, 298);
			setTailleInitiale(320, 1);
			setValeurInitiale("D:\\WXSpooler\\Exemples\\Android Système\\images\\séparateur_blanc.png");
			setPlan(0);
			setAncrage(8);
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(6);
			setTauxAncrage(1000, 1000, 1000, 1000);
			setTransparence(1);
			setPositionImage(3);
			setZoneClicage(true);
			setSymetrie(0);
			setPresenceLibelle(false);
			setStyleLibelle(16777215, creerPolice("Droid Sans", -9.0, 0), 0);
			activerEcoute();
		}

		@Override
		public void activerEcoute()
		{
			;
		}
	}

	/**
	 * Decorative vibration icon, centred under the separator.
	 */
	class GWDIMG_Image2 extends WDImage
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
			setFenetre(GWDFFEN_LEDEtVibration.this.getWDFenetreThis());
			setQuid(3217275425160792417L);
			setChecksum("972269205");
			setNom("IMG_Image2");
			setType(30001);
			setLibelle("");
			setMenuContextuelSysteme();
			setNote("");
			setCouleurFond(-1);
			setEtatInitial(0);
			setPositionInitiale(112, 301);
			setTailleInitiale(96, 96);
			setValeurInitiale("D:\\WXSpooler\\Exemples\\Android Système\\images\\ic_jog_dial_vibrate_on.png");
			setPlan(0);
			setAncrage(4);
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(8);
			setTauxAncrage(1000, 1000, 500, 1000);
			setTransparence(1);
			setPositionImage(1);
			setZoneClicage(true);
			setSymetrie(0);
			setPresenceLibelle(false);
			setStyleLibelle(16777215, creerPolice("Droid Sans", -9.0, 0), 0);
			activerEcoute();
		}

		@Override
		public void activerEcoute()
		{
			;
		}
	}

	/**
	 * Only instantiates the controls; their properties are set later, when initialiserObjet calls
	 * initialiserObjet on each field, and the fields stay null until this method runs.
	 */
	@Override
	protected void creerChamps()
	{
		mWD_BTN_LED = new GWDBTN_LED();
		mWD_COMBO_Couleur = new GWDCOMBO_Couleur();
		mWD_SAI_DureeLED = new GWDSAI_DureeLED();
		mWD_INT_Clignotante = new GWDINT_Clignotante();
		mWD_BTN_LEDEteind = new GWDBTN_LEDEteind();
		mWD_IMG_Image1 = new GWDIMG_Image1();
		mWD_LIB_Libelle1 = new GWDLIB_Libelle1();
		mWD_IMG_Image2 = new GWDIMG_Image2();
	}

	/**
	 * Sets the window's own properties, then initializes each control and registers it under its
	 * display name. A new control needs both steps, and the name passed to ajouter must match the
	 * one its class passes to setNom.
	 */
	@Override
	public void initialiserObjet()
	{
		setQuid(3217240343765313397L);
		setChecksum("874272106");
		setNom("FEN_LEDEtVibration");
		setType(1);
		setMenuContextuelSysteme();
		setNote("");
		setCouleur(0);
		setCouleurFond(1644825);
		setPositionInitiale(0, 0);
		setTailleInitiale(320, 430);
		setTitre("LED et vibration");
		setTailleMin(-1, -1);
		setTailleMax(20000, 20000);
		setVisibleInitial(true);
		setPersistant(true);
		setGFI(true);
		setImageFond("", 4, 0, 1);
		activerEcoute();
		mWD_BTN_LED.initialiserObjet();
		ajouter("BTN_LED", mWD_BTN_LED);
		mWD_COMBO_Couleur.initialiserObjet();
		ajouter("COMBO_Couleur", mWD_COMBO_Couleur);
		mWD_SAI_DureeLED.initialiserObjet();
		ajouter("SAI_DuréeLED", mWD_SAI_DureeLED);
		mWD_INT_Clignotante.initialiserObjet();
		ajouter("INT_Clignotante", mWD_INT_Clignotante);
		mWD_BTN_LEDEteind.initialiserObjet();
		ajouter("BTN_LEDEteind", mWD_BTN_LEDEteind);
		mWD_IMG_Image1.initialiserObjet();
		ajouter("IMG_Image1", mWD_IMG_Image1);
		mWD_LIB_Libelle1.initialiserObjet();
		ajouter("LIB_Libellé1", mWD_LIB_Libelle1);
		mWD_IMG_Image2.initialiserObjet();
		ajouter("IMG_Image2", mWD_IMG_Image2);
	}

	/**
	 * Runs when the sensor API reports that a shake has started, under the procedure name
	 * registered in init.
	 */
	public void fWD_detectionDebutSecousses()
	{
		// The name given here matches the string registered with capteurDetecteDebutSecousses;
		// keep the two in step if either changes.
		initExecProcLocale("DétectionDébutSecousses");
		try
		{
			// Starts the vibration; nothing in this method stops it, and vibrationArrete in
			// fWD_detectionFinSecousses is what ends it when the shake stops.
			WDAPIDivers.vibrationDeclenche(new WDEntier(60000));
		}
		finally
		{
			// finally keeps the procedure enter/exit calls paired even when the vibration call
			// throws.
			finExecProcLocale();
		}
	}

	/**
	 * Runs when the shake ends and receives the shake's duration in milliseconds.
	 */
	public void fWD_detectionFinSecousses(WDObjet pWD_dureeEnMs)
	{
		initExecProcLocale("DétectionFinSecousses");
		try
		{
			WDAPIDivers.vibrationArrete();
			// Divides the duration by 1000 and keeps the integer part. Example: 2750 ms gives
			// 2.75, then 2, so the toast reads "Fin de la secousse de 2 secondes."
			WDAPIDivers.toastAffiche(new WDChaine("Fin de la secousse de ").opPlus(WDAPIMath.partieEntiere(pWD_dureeEnMs.opDiv(1000))).opPlus(" secondes.").getString());
		}
		finally
		{
			finExecProcLocale();
		}
	}

	/**
	 * Registers both shake procedures by name, each with the same second argument of 250. The
	 * names must match the strings used in the initExecProcLocale calls of the two procedures.
	 */
	@Override
	public void init()
	{
		WDAPICapteur.capteurDetecteDebutSecousses(new WDChaine("DétectionDébutSecousses"), 250);
		WDAPICapteur.capteurDetecteFinSecousses(new WDChaine("DétectionFinSecousses"), 250);
	}

	/**
	 * Runs the base close first, then repeats both shake registrations with an empty procedure
	 * name and no second argument, mirroring the pair set up in init.
	 */
	@Override
	public void fermetureFenetre()
	{
		super.fermetureFenetre();
		WDAPICapteur.capteurDetecteDebutSecousses(new WDChaine(""));
		WDAPICapteur.capteurDetecteFinSecousses(new WDChaine(""));
	}

	@Override
	public void activerEcoute()
	{
		;
	}

	/**
	 * The four overrides below return fixed flags: maximized, with a title bar, a system bar and
	 * automatic scrollbars.
	 */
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

	/**
	 * Android activity bound to this window; it hands the framework the window instance held by
	 * the project object rather than creating a new one.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPAndroid_Systeme.ms_Project.mWD_FEN_LEDEtVibration;
		}
	}

	/**
	 * Control fields, assigned in creerChamps and read by initialiserObjet and by BTN_LED's click
	 * handler.
	 */
	public GWDBTN_LED			mWD_BTN_LED;

	public GWDCOMBO_Couleur	mWD_COMBO_Couleur;

	public GWDSAI_DureeLED		mWD_SAI_DureeLED;

	public GWDINT_Clignotante	mWD_INT_Clignotante;

	public GWDBTN_LEDEteind	mWD_BTN_LEDEteind;

	public GWDIMG_Image1		mWD_IMG_Image1;

	public GWDLIB_Libelle1		mWD_LIB_Libelle1;

	public GWDIMG_Image2		mWD_IMG_Image2;
}
