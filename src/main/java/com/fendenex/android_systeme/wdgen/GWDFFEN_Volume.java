/*
 * Builds a 320 by 430 volume screen of six rows, each holding a caption label, a "-" button, a
 * value label and a "+" button, and keeps the value labels matched to what
 * WDAPIHardware.volumeRecupere returns. creerChamps constructs the 24 control objects.
 * initialiserObjet then sets the window's own properties and initialises and registers each
 * control by name. declarerGlobale fills the value labels through fWD_rafraichitAffichageVolumes.
 * Every button click passes a row-specific pair of integers to WDAPIHardware.volumeModifie and
 * then reruns that same refresh, so all six labels are reread after any click. The control classes
 * are non-static inner classes, so each one reaches its window and the shared refresh method
 * through GWDFFEN_Volume.this.
 */
package com.fendenex.android_systeme.wdgen;

import fr.pcsoft.wdjava.api.WDOBJ.WDAPIHardware;
import fr.pcsoft.wdjava.framework.WDChaineU;
import fr.pcsoft.wdjava.framework.WDObjet;
import fr.pcsoft.wdjava.framework.ihm.WDBouton;
import fr.pcsoft.wdjava.framework.ihm.WDFenetre;
import fr.pcsoft.wdjava.framework.ihm.WDLibelle;
import fr.pcsoft.wdjava.framework.ihm.activite.WDActivite;

/**
 * Owns the controls as public fields. Those fields are null until creerChamps has run, and
 * initialiserObjet, fWD_rafraichitAffichageVolumes and every click handler dereference them
 * without a check, so creerChamps must come first.
 */
public class GWDFFEN_Volume extends WDFenetre
{

	/**
	 * The fields fall into six rows. The code pairs each row with one integer argument: Sonnerie
	 * 2, Notifications 5, Médias 3, Alarmes 4, Système 1 and Appels 0. A new or edited row must
	 * use the same integer in its value label's volumeRecupere call and in the second argument of
	 * both of its buttons.
	 */
	public GWDLIB_SansNom1 mWD_LIB_SansNom1;
	public GWDBTN_Plus_Sonnerie mWD_BTN_Plus_Sonnerie;
	/**
	 * Its displayed text comes only from volumeRecupere(2) in the refresh method; the "100" set at
	 * initialisation is replaced on the first refresh.
	 */
	public GWDLIB_Volume_Sonnerie mWD_LIB_Volume_Sonnerie;
	public GWDBTN_Moins_Sonnerie mWD_BTN_Moins_Sonnerie;
	public GWDBTN_Plus_Notifications mWD_BTN_Plus_Notifications;
	public GWDLIB_Volume_Notifications mWD_LIB_Volume_Notifications;
	public GWDBTN_Moins_Notifications mWD_BTN_Moins_Notifications;
	public GWDLIB_SansNom2 mWD_LIB_SansNom2;
	public GWDBTN_Plus_Medias mWD_BTN_Plus_Medias;
	public GWDLIB_Volume_Medias mWD_LIB_Volume_Medias;
	public GWDBTN_Moins_Medias mWD_BTN_Moins_Medias;
	public GWDBTN_Plus_Alarmes mWD_BTN_Plus_Alarmes;
	public GWDBTN_Moins_Alarmes mWD_BTN_Moins_Alarmes;
	public GWDLIB_SansNom3 mWD_LIB_SansNom3;
	public GWDLIB_SansNom4 mWD_LIB_SansNom4;
	public GWDLIB_Volume_Alarmes mWD_LIB_Volume_Alarmes;
	public GWDBTN_Plus_Systeme mWD_BTN_Plus_Systeme;
	public GWDLIB_Volume_Systeme mWD_LIB_Volume_Systeme;
	public GWDBTN_Plus_Appels mWD_BTN_Plus_Appels;
	public GWDLIB_Volume_Appels mWD_LIB_Volume_Appels;
	public GWDBTN_Moins_Systeme mWD_BTN_Moins_Systeme;
	public GWDBTN_Moins_Appels mWD_BTN_Moins_Appels;
	public GWDLIB_SansNom5 mWD_LIB_SansNom5;
	public GWDLIB_SansNom6 mWD_LIB_SansNom6;


	/**
	 * These window options are fixed literals. Nothing in this class varies them at run time, so
	 * changing an option means changing the returned value.
	 */
	public boolean isMaximisee()
	{
		return true;
	}


	public boolean isAvecBarreDeTitre()
	{
		return true;
	}


	public boolean isAvecBarreSysteme()
	{
		return true;
	}


	public boolean isAvecAscenseurAuto()
	{
		return true;
	}


	public boolean isAvecActionBar()
	{
		return false;
	}


	/**
	 * The template name is a literal string and is returned unchanged on every call.
	 */
	public String getNomGabarit()
	{
		return "150 ActivAndroid 2";
	}


	/**
	 * A static nested activity, so it holds no reference to a window instance of its own and must
	 * look the window up through the project.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		/**
		 * Returns the instance stored in GWDPAndroid_Systeme.ms_Project.mWD_FEN_Volume rather than
		 * constructing a window. The activity and any other reader of that static field therefore
		 * share one set of controls and labels, and this returns null if that field has not been
		 * set.
		 */
		protected WDFenetre getFenetre()
		{
			return GWDPAndroid_Systeme.ms_Project.mWD_FEN_Volume;
		}
	}


	/**
	 * Procédure locale 'RafraichitAffichageVolumes'
	 * 
	 */
	public void fWD_rafraichitAffichageVolumes()
	{
		// Opens the local-procedure context under the name "RafraichitAffichageVolumes". The
		// finally block below pairs it with finExecProcLocale.
		initExecProcLocale("RafraichitAffichageVolumes");
		try
		{
			// Reads six values and writes each into the value label of its row. Example: the
			// Sonnerie label gets volumeRecupere(2), and both Sonnerie buttons pass 2 as their
			// second argument. If a label and its buttons disagreed, a click would change one
			// value while the row showed another.
			mWD_LIB_Volume_Sonnerie.setValeur(WDAPIHardware.volumeRecupere(2));
			mWD_LIB_Volume_Notifications.setValeur(WDAPIHardware.volumeRecupere(5));
			mWD_LIB_Volume_Medias.setValeur(WDAPIHardware.volumeRecupere(3));
			mWD_LIB_Volume_Alarmes.setValeur(WDAPIHardware.volumeRecupere(4));
			mWD_LIB_Volume_Systeme.setValeur(WDAPIHardware.volumeRecupere(1));
			// All six labels are rewritten on every call, not only the one whose button was
			// clicked, so a change made elsewhere also shows after any click.
			mWD_LIB_Volume_Appels.setValeur(WDAPIHardware.volumeRecupere(0));
		}
		finally
		{
			// Runs even when a read or setValeur throws, so the context opened by
			// initExecProcLocale is always closed before the exception leaves this method.
			finExecProcLocale();
		}
	}


	/**
	 * The pValeursParFenetre array is not read here. The only effect is one refresh, which swaps
	 * each value label's design caption "100" for the value read at that moment.
	 */
	public void declarerGlobale(WDObjet[] pValeursParFenetre)
	{
		// Appel de la procédure interne 
		// 'GWDFFEN_Volume.RafraichitAffichageVolumes'
		fWD_rafraichitAffichageVolumes();
	}


	/**
	 * The window registers no listener of its own. initialiserObjet still calls this once, before
	 * any control is initialised.
	 */
	public void activerEcoute()
	{
	}


	/**
	 * Only constructs the controls; none of their properties is set until initialiserObjet runs.
	 * Because each control class is an inner class, every instance created here is bound to this
	 * window object.
	 */
	protected void creerChamps()
	{
		mWD_LIB_SansNom1 = new GWDLIB_SansNom1();
		mWD_BTN_Plus_Sonnerie = new GWDBTN_Plus_Sonnerie();
		mWD_LIB_Volume_Sonnerie = new GWDLIB_Volume_Sonnerie();
		mWD_BTN_Moins_Sonnerie = new GWDBTN_Moins_Sonnerie();
		mWD_BTN_Plus_Notifications = new GWDBTN_Plus_Notifications();
		mWD_LIB_Volume_Notifications = new GWDLIB_Volume_Notifications();
		mWD_BTN_Moins_Notifications = new GWDBTN_Moins_Notifications();
		mWD_LIB_SansNom2 = new GWDLIB_SansNom2();
		mWD_BTN_Plus_Medias = new GWDBTN_Plus_Medias();
		mWD_LIB_Volume_Medias = new GWDLIB_Volume_Medias();
		mWD_BTN_Moins_Medias = new GWDBTN_Moins_Medias();
		mWD_BTN_Plus_Alarmes = new GWDBTN_Plus_Alarmes();
		mWD_BTN_Moins_Alarmes = new GWDBTN_Moins_Alarmes();
		mWD_LIB_SansNom3 = new GWDLIB_SansNom3();
		mWD_LIB_SansNom4 = new GWDLIB_SansNom4();
		mWD_LIB_Volume_Alarmes = new GWDLIB_Volume_Alarmes();
		mWD_BTN_Plus_Systeme = new GWDBTN_Plus_Systeme();
		mWD_LIB_Volume_Systeme = new GWDLIB_Volume_Systeme();
		mWD_BTN_Plus_Appels = new GWDBTN_Plus_Appels();
		mWD_LIB_Volume_Appels = new GWDLIB_Volume_Appels();
		mWD_BTN_Moins_Systeme = new GWDBTN_Moins_Systeme();
		mWD_BTN_Moins_Appels = new GWDBTN_Moins_Appels();
		mWD_LIB_SansNom5 = new GWDLIB_SansNom5();
		mWD_LIB_SansNom6 = new GWDLIB_SansNom6();

	}


	/**
	 * Sets the window's properties first. It then initialises each control before registering it
	 * with ajouter, so every control is already configured when added, and it calls
	 * terminerInitialisation only after all 24 controls are added.
	 */
	public void initialiserObjet()
	{
		// The identification literals (quid, checksum, name, type) are passed as they stand and
		// are not computed from anything in this class.
		setQuid(3382690575646903787L);
		setChecksum("834078716");
		setNom("FEN_Volume");
		setType(1);
		setMenuContextuelSysteme();
		setNote("");
		setCouleur(0);
		setCouleurFond(0xFFFFFF);
		setPositionInitiale(0, 0);
		// The controls fit this size. In each row the caption runs from x 18 to 138, "-" from 147
		// to 195, the value from 197 to 253 and "+" from 255 to 303, all within the width of 320.
		// The lowest buttons end at y 377 + 32 = 409, within the height of 430.
		setTailleInitiale(320, 430);
		setTitre("Gestion du volume");
		setTailleMin(-1, -1);
		setTailleMax(20000, 20000);
		setVisibleInitial(true);
		setPersistant(true);
		setGFI(true);
		setAnimationFenetre(0);
		setImageFond("", 4, 0, 1);
		// Calls the window's empty activerEcoute defined above; any window-level listener added
		// there would be registered at this point, before the controls exist in the window.
		activerEcoute();

		// Each control's registration name matches the string its own initialiserObjet passes to
		// setNom, so lookups by either name reach the same object.
		mWD_LIB_SansNom1.initialiserObjet();
		ajouter("LIB_SansNom1", mWD_LIB_SansNom1);
		mWD_BTN_Plus_Sonnerie.initialiserObjet();
		ajouter("BTN_Plus_Sonnerie", mWD_BTN_Plus_Sonnerie);
		mWD_LIB_Volume_Sonnerie.initialiserObjet();
		ajouter("LIB_Volume_Sonnerie", mWD_LIB_Volume_Sonnerie);
		mWD_BTN_Moins_Sonnerie.initialiserObjet();
		ajouter("BTN_Moins_Sonnerie", mWD_BTN_Moins_Sonnerie);
		mWD_BTN_Plus_Notifications.initialiserObjet();
		ajouter("BTN_Plus_Notifications", mWD_BTN_Plus_Notifications);
		mWD_LIB_Volume_Notifications.initialiserObjet();
		ajouter("LIB_Volume_Notifications", mWD_LIB_Volume_Notifications);
		mWD_BTN_Moins_Notifications.initialiserObjet();
		ajouter("BTN_Moins_Notifications", mWD_BTN_Moins_Notifications);
		mWD_LIB_SansNom2.initialiserObjet();
		ajouter("LIB_SansNom2", mWD_LIB_SansNom2);
		mWD_BTN_Plus_Medias.initialiserObjet();
		// The registered names keep their accents ("Médias", "Système") while the Java field names
		// drop them, so a name-based lookup must use the accented form.
		ajouter("BTN_Plus_Médias", mWD_BTN_Plus_Medias);
		mWD_LIB_Volume_Medias.initialiserObjet();
		ajouter("LIB_Volume_Médias", mWD_LIB_Volume_Medias);
		mWD_BTN_Moins_Medias.initialiserObjet();
		ajouter("BTN_Moins_Médias", mWD_BTN_Moins_Medias);
		mWD_BTN_Plus_Alarmes.initialiserObjet();
		ajouter("BTN_Plus_Alarmes", mWD_BTN_Plus_Alarmes);
		mWD_BTN_Moins_Alarmes.initialiserObjet();
		ajouter("BTN_Moins_Alarmes", mWD_BTN_Moins_Alarmes);
		mWD_LIB_SansNom3.initialiserObjet();
		ajouter("LIB_SansNom3", mWD_LIB_SansNom3);
		mWD_LIB_SansNom4.initialiserObjet();
		ajouter("LIB_SansNom4", mWD_LIB_SansNom4);
		mWD_LIB_Volume_Alarmes.initialiserObjet();
		ajouter("LIB_Volume_Alarmes", mWD_LIB_Volume_Alarmes);
		mWD_BTN_Plus_Systeme.initialiserObjet();
		ajouter("BTN_Plus_Système", mWD_BTN_Plus_Systeme);
		mWD_LIB_Volume_Systeme.initialiserObjet();
		ajouter("LIB_Volume_Système", mWD_LIB_Volume_Systeme);
		mWD_BTN_Plus_Appels.initialiserObjet();
		ajouter("BTN_Plus_Appels", mWD_BTN_Plus_Appels);
		mWD_LIB_Volume_Appels.initialiserObjet();
		ajouter("LIB_Volume_Appels", mWD_LIB_Volume_Appels);
		mWD_BTN_Moins_Systeme.initialiserObjet();
		ajouter("BTN_Moins_Système", mWD_BTN_Moins_Systeme);
		mWD_BTN_Moins_Appels.initialiserObjet();
		ajouter("BTN_Moins_Appels", mWD_BTN_Moins_Appels);
		mWD_LIB_SansNom5.initialiserObjet();
		ajouter("LIB_SansNom5", mWD_LIB_SansNom5);
		mWD_LIB_SansNom6.initialiserObjet();
		ajouter("LIB_SansNom6", mWD_LIB_SansNom6);
		// Closes the window's initialisation after the last ajouter. Adding a control after this
		// call would place it outside the sequence above.
		terminerInitialisation();
	}

	/**
	 * Static caption label for the Sonnerie row. Its text is fixed at initialisation and no code
	 * here updates it.
	 */
	class GWDLIB_SansNom1 extends WDLibelle
	{

		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();

		}


		public void initialiserObjet()
		{
			super.initialiserObjet();
			// Binds the control to the enclosing window through GWDFFEN_Volume.this; every control
			// class below does the same first, right after the superclass initialisation.
			setFenetre(GWDFFEN_Volume.this.getWDFenetreThis());
			setQuid(3387562292623419430L);
			setChecksum("827766643");
			setNom("LIB_SansNom1");
			setType(3);
			setTypeSaisie(0);
			setMasqueSaisie(new WDChaineU("0"));
			setLibelle("Sonnerie : ");
			setNote("");
			setEtatInitial(0);
			// The label is vertically centred on its row. The buttons start at y 22 with height 32
			// (centre 38), and this label starts at 27 with height 22 (centre 38).
			setPositionInitiale(18, 27);
			setTailleInitiale(120, 22);
			setPlan(0);
			setCadrageHorizontal(0);
			setCadrageVertical(0);
			setAncrage(4);
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(1);
			setTauxAncrage(1000, 1000, 500, 1000);
			setEllipse(0);
			setPresenceLibelle(true);
			setStyleLibelle(0, 0xffffffff, creerPolice("Droid Sans", -9.0, 0), 3);
			setCadreExterieur(1, 0xffffffff, 0x191919, 0, 4, 4);
			// Calls the empty activerEcoute below, so caption labels register no click listener.
			activerEcoute();
			terminerInitialisation();
		}


		public void activerEcoute()
		{
		}
	}


	/**
	 * The "+" button of the Sonnerie row; its click handler uses 2 as the row's integer, the same
	 * value the refresh reads into LIB_Volume_Sonnerie.
	 */
	class GWDBTN_Plus_Sonnerie extends WDBouton
	{

		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();

		}


		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_Volume.this.getWDFenetreThis());
			setQuid(3387562292623550518L);
			setChecksum("827898187");
			setNom("BTN_Plus_Sonnerie");
			setType(4);
			setLibelle("+");
			setMenuContextuelSysteme();
			setNote("");
			setNavigable(true);
			setEtatInitial(0);
			// x 255 plus width 48 puts the right edge at 303, the rightmost control edge in the
			// window of width 320.
			setPositionInitiale(255, 22);
			setTailleInitiale(48, 32);
			setPlan(0);
			setAncrage(4);
			setImageEtat(1);
			setImageFondEtat(4);
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(2);
			setTauxAncrage(1000, 1000, 500, 1000);
			// Tab order runs 1 to 12 over the buttons only. Labels set no tab number.
			setNumTab(1);
			setLettreAppel(65535);
			setTypeBouton(0);
			setTypeActionPredefinie(0);
			setBoutonOnOff(false);
			setPresenceLibelle(true);
			setImage("", 0, 2);
			setLibelleVAlign(1);
			setLibelleHAlign(1);
			setStyleLibelleRepos(0, creerPolice("Droid Sans", -9.0, 0));
			setStyleLibelleSurvol(0, creerPolice("Droid Sans", -9.0, 0));
			setStyleLibelleEnfonce(0, creerPolice("Droid Sans", -9.0, 0));
			setStyleCadreRepos(2, 0xcecece, 0x191919, 0, 4, 4);
			setStyleCadreSurvol(2, 0xcecece, 0x191919, 0, 4, 4);
			setStyleCadreEnfonce(2, 0xcecece, 0x191919, 0, 4, 4);
			setImageFond9Images(new int[] { 1, 4, 1, 2, 2, 2, 1, 4, 1 }, 10, 10, 10, 9);
			setImageFond("D:\\WXSpooler\\Exemples\\Android Système\\images\\boutton_4etats_transparent.png?E4_3NP_9_10_10_10", 1, 0, 1, 1);
			activerEcoute();
			terminerInitialisation();
		}


		public void activerEcoute()
		{
			// Registers the click listener. Without it this button's clicSurBoutonGauche override
			// would have no registration to go through.
			activerEcouteurClic();
		}


		/**
		 * Runs the superclass click handling first, then passes (-1, 2) to volumeModifie, then
		 * refreshes. Because the refresh comes after volumeModifie, the labels show values read
		 * after the change call.
		 */
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Code exécuté suite à une action de l'utilisateur
			WDAPIHardware.volumeModifie(-1, 2);
			fWD_rafraichitAffichageVolumes();
		}
	}


	/**
	 * Value label of the Sonnerie row. Unlike the caption labels it is rewritten by every refresh,
	 * and its initial "100" is only a design placeholder.
	 */
	class GWDLIB_Volume_Sonnerie extends WDLibelle
	{

		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();

		}


		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_Volume.this.getWDFenetreThis());
			setQuid(3387562292623681590L);
			setChecksum("828028803");
			setNom("LIB_Volume_Sonnerie");
			setType(3);
			setTypeSaisie(0);
			setMasqueSaisie(new WDChaineU("0"));
			setLibelle("100");
			setNote("");
			setEtatInitial(0);
			// y 28 with height 21 gives a centre of 38.5, level with the row's buttons at 22 plus
			// 16.
			setPositionInitiale(197, 28);
			setTailleInitiale(56, 21);
			setPlan(0);
			setCadrageHorizontal(1);
			setCadrageVertical(0);
			setAncrage(4);
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(3);
			setTauxAncrage(1000, 1000, 500, 1000);
			setEllipse(0);
			setPresenceLibelle(true);
			setStyleLibelle(0, 0xffffffff, creerPolice("Droid Sans", -9.0, 1), 3);
			setCadreExterieur(1, 0xffffffff, 0x191919, 0, 4, 4);
			activerEcoute();
			terminerInitialisation();
		}


		public void activerEcoute()
		{
		}
	}


	/**
	 * The "-" button of the Sonnerie row. It sits left of the value label at x 147 and uses the
	 * same row integer 2 as its "+" partner.
	 */
	class GWDBTN_Moins_Sonnerie extends WDBouton
	{

		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();

		}


		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_Volume.this.getWDFenetreThis());
			setQuid(3387562292623943734L);
			setChecksum("828291403");
			setNom("BTN_Moins_Sonnerie");
			setType(4);
			setLibelle("-");
			setMenuContextuelSysteme();
			setNote("");
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(147, 22);
			setTailleInitiale(48, 32);
			setPlan(0);
			setAncrage(4);
			setImageEtat(1);
			setImageFondEtat(4);
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(4);
			setTauxAncrage(1000, 1000, 500, 1000);
			// Tab number 2 follows the row's "+" button at 1, so tabbing visits "+" before "-"
			// within this row.
			setNumTab(2);
			setLettreAppel(65535);
			setTypeBouton(0);
			setTypeActionPredefinie(0);
			setBoutonOnOff(false);
			setPresenceLibelle(true);
			setImage("", 0, 2);
			setLibelleVAlign(1);
			setLibelleHAlign(1);
			setStyleLibelleRepos(0, creerPolice("Droid Sans", -9.0, 0));
			setStyleLibelleSurvol(0, creerPolice("Droid Sans", -9.0, 0));
			setStyleLibelleEnfonce(0, creerPolice("Droid Sans", -9.0, 0));
			setStyleCadreRepos(2, 0xcecece, 0x191919, 0, 4, 4);
			setStyleCadreSurvol(2, 0xcecece, 0x191919, 0, 4, 4);
			setStyleCadreEnfonce(2, 0xcecece, 0x191919, 0, 4, 4);
			setImageFond9Images(new int[] { 1, 4, 1, 2, 2, 2, 1, 4, 1 }, 10, 10, 10, 9);
			setImageFond("D:\\WXSpooler\\Exemples\\Android Système\\images\\boutton_4etats_transparent.png?E4_3NP_9_10_10_10", 1, 0, 1, 1);
			activerEcoute();
			terminerInitialisation();
		}


		public void activerEcoute()
		{
			// Registers the click listener, as every button class here does in activerEcoute.
			activerEcouteurClic();
		}


		/**
		 * Same sequence as the "+" handler, but it passes (-2, 2), so the two buttons of a row
		 * differ only in the first argument.
		 */
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Code exécuté suite à une action de l'utilisateur
			WDAPIHardware.volumeModifie(-2, 2);
			fWD_rafraichitAffichageVolumes();
		}
	}


	/**
	 * Caption label for the Notifications row. The rows sit 71 units apart: 27, 98, 169, 240, 311
	 * and 382 for the captions.
	 */
	class GWDLIB_SansNom2 extends WDLibelle
	{

		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();

		}


		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_Volume.this.getWDFenetreThis());
			setQuid(3387565269047654718L);
			setChecksum("839666496");
			setNom("LIB_SansNom2");
			setType(3);
			setTypeSaisie(0);
			setMasqueSaisie(new WDChaineU("0"));
			setLibelle("Notifications : ");
			setNote("");
			setEtatInitial(0);
			setPositionInitiale(18, 98);
			setTailleInitiale(120, 22);
			setPlan(0);
			setCadrageHorizontal(0);
			setCadrageVertical(0);
			setAncrage(4);
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(8);
			setTauxAncrage(1000, 1000, 500, 1000);
			setEllipse(0);
			setPresenceLibelle(true);
			setStyleLibelle(0, 0xffffffff, creerPolice("Droid Sans", -9.0, 0), 3);
			setCadreExterieur(1, 0xffffffff, 0x191919, 0, 4, 4);
			activerEcoute();
			terminerInitialisation();
		}


		public void activerEcoute()
		{
		}
	}


	/**
	 * The "+" button of the Notifications row. This row pairs with integer 5, not with its
	 * position among the rows.
	 */
	class GWDBTN_Plus_Notifications extends WDBouton
	{

		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();

		}


		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_Volume.this.getWDFenetreThis());
			setQuid(3387565269047261487L);
			setChecksum("839273721");
			setNom("BTN_Plus_Notifications");
			setType(4);
			setLibelle("+");
			setMenuContextuelSysteme();
			setNote("");
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(255, 93);
			setTailleInitiale(48, 32);
			setPlan(0);
			setAncrage(4);
			setImageEtat(1);
			setImageFondEtat(4);
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(5);
			setTauxAncrage(1000, 1000, 500, 1000);
			// Tab numbers keep going by rows: 3 for this "+" and 4 for the row's "-".
			setNumTab(3);
			setLettreAppel(65535);
			setTypeBouton(0);
			setTypeActionPredefinie(0);
			setBoutonOnOff(false);
			setPresenceLibelle(true);
			setImage("", 0, 2);
			setLibelleVAlign(1);
			setLibelleHAlign(1);
			setStyleLibelleRepos(0, creerPolice("Droid Sans", -9.0, 0));
			setStyleLibelleSurvol(0, creerPolice("Droid Sans", -9.0, 0));
			setStyleLibelleEnfonce(0, creerPolice("Droid Sans", -9.0, 0));
			setStyleCadreRepos(2, 0xcecece, 0x191919, 0, 4, 4);
			setStyleCadreSurvol(2, 0xcecece, 0x191919, 0, 4, 4);
			setStyleCadreEnfonce(2, 0xcecece, 0x191919, 0, 4, 4);
			setImageFond9Images(new int[] { 1, 4, 1, 2, 2, 2, 1, 4, 1 }, 10, 10, 10, 9);
			setImageFond("D:\\WXSpooler\\Exemples\\Android Système\\images\\boutton_4etats_transparent.png?E4_3NP_9_10_10_10", 1, 0, 1, 1);
			activerEcoute();
			terminerInitialisation();
		}


		public void activerEcoute()
		{
			activerEcouteurClic();
		}


		/**
		 * Passes (-1, 5) and then refreshes all six labels.
		 */
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Code exécuté suite à une action de l'utilisateur
			WDAPIHardware.volumeModifie(-1, 5);
			fWD_rafraichitAffichageVolumes();
		}
	}


	/**
	 * Value label of the Notifications row, filled by volumeRecupere(5) in the refresh method.
	 */
	class GWDLIB_Volume_Notifications extends WDLibelle
	{

		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();

		}


		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_Volume.this.getWDFenetreThis());
			setQuid(3387565269047392559L);
			setChecksum("839404337");
			setNom("LIB_Volume_Notifications");
			setType(3);
			setTypeSaisie(0);
			setMasqueSaisie(new WDChaineU("0"));
			setLibelle("100");
			setNote("");
			setEtatInitial(0);
			// y 99 is the Sonnerie value label's y 28 plus the row spacing of 71.
			setPositionInitiale(197, 99);
			setTailleInitiale(56, 21);
			setPlan(0);
			setCadrageHorizontal(1);
			setCadrageVertical(0);
			setAncrage(4);
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(6);
			setTauxAncrage(1000, 1000, 500, 1000);
			setEllipse(0);
			setPresenceLibelle(true);
			setStyleLibelle(0, 0xffffffff, creerPolice("Droid Sans", -9.0, 1), 3);
			setCadreExterieur(1, 0xffffffff, 0x191919, 0, 4, 4);
			activerEcoute();
			terminerInitialisation();
		}


		public void activerEcoute()
		{
		}
	}


	/**
	 * The "-" button of the Notifications row, at y 93 like its "+" partner.
	 */
	class GWDBTN_Moins_Notifications extends WDBouton
	{

		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();

		}


		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_Volume.this.getWDFenetreThis());
			setQuid(3387565269047523646L);
			setChecksum("839535880");
			setNom("BTN_Moins_Notifications");
			setType(4);
			setLibelle("-");
			setMenuContextuelSysteme();
			setNote("");
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(147, 93);
			setTailleInitiale(48, 32);
			setPlan(0);
			setAncrage(4);
			setImageEtat(1);
			setImageFondEtat(4);
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(7);
			setTauxAncrage(1000, 1000, 500, 1000);
			setNumTab(4);
			setLettreAppel(65535);
			setTypeBouton(0);
			setTypeActionPredefinie(0);
			setBoutonOnOff(false);
			setPresenceLibelle(true);
			setImage("", 0, 2);
			setLibelleVAlign(1);
			setLibelleHAlign(1);
			setStyleLibelleRepos(0, creerPolice("Droid Sans", -9.0, 0));
			setStyleLibelleSurvol(0, creerPolice("Droid Sans", -9.0, 0));
			setStyleLibelleEnfonce(0, creerPolice("Droid Sans", -9.0, 0));
			setStyleCadreRepos(2, 0xcecece, 0x191919, 0, 4, 4);
			setStyleCadreSurvol(2, 0xcecece, 0x191919, 0, 4, 4);
			setStyleCadreEnfonce(2, 0xcecece, 0x191919, 0, 4, 4);
			setImageFond9Images(new int[] { 1, 4, 1, 2, 2, 2, 1, 4, 1 }, 10, 10, 10, 9);
			setImageFond("D:\\WXSpooler\\Exemples\\Android Système\\images\\boutton_4etats_transparent.png?E4_3NP_9_10_10_10", 1, 0, 1, 1);
			activerEcoute();
			terminerInitialisation();
		}


		public void activerEcoute()
		{
			activerEcouteurClic();
		}


		/**
		 * Passes (-2, 5). The second argument must stay equal to the one used for
		 * LIB_Volume_Notifications, or the row would show a value other than the one changed.
		 */
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Code exécuté suite à une action de l'utilisateur
			WDAPIHardware.volumeModifie(-2, 5);
			fWD_rafraichitAffichageVolumes();
		}
	}


	/**
	 * Caption label for the Médias row, at y 169.
	 */
	class GWDLIB_SansNom3 extends WDLibelle
	{

		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();

		}


		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_Volume.this.getWDFenetreThis());
			setQuid(3387568494640017583L);
			setChecksum("911590816");
			setNom("LIB_SansNom3");
			setType(3);
			setTypeSaisie(0);
			setMasqueSaisie(new WDChaineU("0"));
			setLibelle("Médias : ");
			setNote("");
			setEtatInitial(0);
			setPositionInitiale(18, 169);
			setTailleInitiale(120, 22);
			setPlan(0);
			setCadrageHorizontal(0);
			setCadrageVertical(0);
			setAncrage(4);
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(14);
			setTauxAncrage(1000, 1000, 500, 1000);
			setEllipse(0);
			setPresenceLibelle(true);
			setStyleLibelle(0, 0xffffffff, creerPolice("Droid Sans", -9.0, 0), 3);
			setCadreExterieur(1, 0xffffffff, 0x191919, 0, 4, 4);
			activerEcoute();
			terminerInitialisation();
		}


		public void activerEcoute()
		{
		}
	}


	/**
	 * The "+" button of the Médias row. This row pairs with integer 3.
	 */
	class GWDBTN_Plus_Medias extends WDBouton
	{

		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();

		}


		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_Volume.this.getWDFenetreThis());
			setQuid(3387568494639362207L);
			setChecksum("910935896");
			setNom("BTN_Plus_Médias");
			setType(4);
			setLibelle("+");
			setMenuContextuelSysteme();
			setNote("");
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(255, 164);
			setTailleInitiale(48, 32);
			setPlan(0);
			setAncrage(4);
			setImageEtat(1);
			setImageFondEtat(4);
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(9);
			setTauxAncrage(1000, 1000, 500, 1000);
			// Tab number 5; the row's "-" takes 6.
			setNumTab(5);
			setLettreAppel(65535);
			setTypeBouton(0);
			setTypeActionPredefinie(0);
			setBoutonOnOff(false);
			setPresenceLibelle(true);
			setImage("", 0, 2);
			setLibelleVAlign(1);
			setLibelleHAlign(1);
			setStyleLibelleRepos(0, creerPolice("Droid Sans", -9.0, 0));
			setStyleLibelleSurvol(0, creerPolice("Droid Sans", -9.0, 0));
			setStyleLibelleEnfonce(0, creerPolice("Droid Sans", -9.0, 0));
			setStyleCadreRepos(2, 0xcecece, 0x191919, 0, 4, 4);
			setStyleCadreSurvol(2, 0xcecece, 0x191919, 0, 4, 4);
			setStyleCadreEnfonce(2, 0xcecece, 0x191919, 0, 4, 4);
			setImageFond9Images(new int[] { 1, 4, 1, 2, 2, 2, 1, 4, 1 }, 10, 10, 10, 9);
			setImageFond("D:\\WXSpooler\\Exemples\\Android Système\\images\\boutton_4etats_transparent.png?E4_3NP_9_10_10_10", 1, 0, 1, 1);
			activerEcoute();
			terminerInitialisation();
		}


		public void activerEcoute()
		{
			activerEcouteurClic();
		}


		/**
		 * Passes (-1, 3) and then refreshes.
		 */
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Code exécuté suite à une action de l'utilisateur
			WDAPIHardware.volumeModifie(-1, 3);
			fWD_rafraichitAffichageVolumes();
		}
	}


	/**
	 * Value label of the Médias row, filled by volumeRecupere(3).
	 */
	class GWDLIB_Volume_Medias extends WDLibelle
	{

		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();

		}


		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_Volume.this.getWDFenetreThis());
			setQuid(3387568494639493279L);
			setChecksum("911066512");
			setNom("LIB_Volume_Médias");
			setType(3);
			setTypeSaisie(0);
			setMasqueSaisie(new WDChaineU("0"));
			setLibelle("100");
			setNote("");
			setEtatInitial(0);
			setPositionInitiale(197, 170);
			setTailleInitiale(56, 21);
			setPlan(0);
			setCadrageHorizontal(1);
			setCadrageVertical(0);
			setAncrage(4);
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(10);
			setTauxAncrage(1000, 1000, 500, 1000);
			setEllipse(0);
			setPresenceLibelle(true);
			setStyleLibelle(0, 0xffffffff, creerPolice("Droid Sans", -9.0, 1), 3);
			setCadreExterieur(1, 0xffffffff, 0x191919, 0, 4, 4);
			activerEcoute();
			terminerInitialisation();
		}


		public void activerEcoute()
		{
		}
	}


	/**
	 * The "-" button of the Médias row, at x 147 and y 164.
	 */
	class GWDBTN_Moins_Medias extends WDBouton
	{

		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();

		}


		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_Volume.this.getWDFenetreThis());
			setQuid(3387568494639624351L);
			setChecksum("911198040");
			setNom("BTN_Moins_Médias");
			setType(4);
			setLibelle("-");
			setMenuContextuelSysteme();
			setNote("");
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(147, 164);
			setTailleInitiale(48, 32);
			setPlan(0);
			setAncrage(4);
			setImageEtat(1);
			setImageFondEtat(4);
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(11);
			setTauxAncrage(1000, 1000, 500, 1000);
			setNumTab(6);
			setLettreAppel(65535);
			setTypeBouton(0);
			setTypeActionPredefinie(0);
			setBoutonOnOff(false);
			setPresenceLibelle(true);
			setImage("", 0, 2);
			setLibelleVAlign(1);
			setLibelleHAlign(1);
			setStyleLibelleRepos(0, creerPolice("Droid Sans", -9.0, 0));
			setStyleLibelleSurvol(0, creerPolice("Droid Sans", -9.0, 0));
			setStyleLibelleEnfonce(0, creerPolice("Droid Sans", -9.0, 0));
			setStyleCadreRepos(2, 0xcecece, 0x191919, 0, 4, 4);
			setStyleCadreSurvol(2, 0xcecece, 0x191919, 0, 4, 4);
			setStyleCadreEnfonce(2, 0xcecece, 0x191919, 0, 4, 4);
			setImageFond9Images(new int[] { 1, 4, 1, 2, 2, 2, 1, 4, 1 }, 10, 10, 10, 9);
			setImageFond("D:\\WXSpooler\\Exemples\\Android Système\\images\\boutton_4etats_transparent.png?E4_3NP_9_10_10_10", 1, 0, 1, 1);
			activerEcoute();
			terminerInitialisation();
		}


		public void activerEcoute()
		{
			activerEcouteurClic();
		}


		/**
		 * Passes (-2, 3) and then refreshes, the same order as every other handler.
		 */
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Code exécuté suite à une action de l'utilisateur
			WDAPIHardware.volumeModifie(-2, 3);
			fWD_rafraichitAffichageVolumes();
		}
	}


	/**
	 * The "+" button of the Alarmes row. This row pairs with integer 4.
	 */
	class GWDBTN_Plus_Alarmes extends WDBouton
	{

		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();

		}


		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_Volume.this.getWDFenetreThis());
			setQuid(3387568494639755423L);
			setChecksum("911329112");
			setNom("BTN_Plus_Alarmes");
			setType(4);
			setLibelle("+");
			setMenuContextuelSysteme();
			setNote("");
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(255, 235);
			setTailleInitiale(48, 32);
			setPlan(0);
			setAncrage(4);
			setImageEtat(1);
			setImageFondEtat(4);
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(12);
			setTauxAncrage(1000, 1000, 500, 1000);
			// Tab number 7; the row's "-" takes 8.
			setNumTab(7);
			setLettreAppel(65535);
			setTypeBouton(0);
			setTypeActionPredefinie(0);
			setBoutonOnOff(false);
			setPresenceLibelle(true);
			setImage("", 0, 2);
			setLibelleVAlign(1);
			setLibelleHAlign(1);
			setStyleLibelleRepos(0, creerPolice("Droid Sans", -9.0, 0));
			setStyleLibelleSurvol(0, creerPolice("Droid Sans", -9.0, 0));
			setStyleLibelleEnfonce(0, creerPolice("Droid Sans", -9.0, 0));
			setStyleCadreRepos(2, 0xcecece, 0x191919, 0, 4, 4);
			setStyleCadreSurvol(2, 0xcecece, 0x191919, 0, 4, 4);
			setStyleCadreEnfonce(2, 0xcecece, 0x191919, 0, 4, 4);
			setImageFond9Images(new int[] { 1, 4, 1, 2, 2, 2, 1, 4, 1 }, 10, 10, 10, 9);
			setImageFond("D:\\WXSpooler\\Exemples\\Android Système\\images\\boutton_4etats_transparent.png?E4_3NP_9_10_10_10", 1, 0, 1, 1);
			activerEcoute();
			terminerInitialisation();
		}


		public void activerEcoute()
		{
			activerEcouteurClic();
		}


		/**
		 * Passes (-1, 4) and then refreshes.
		 */
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Code exécuté suite à une action de l'utilisateur
			WDAPIHardware.volumeModifie(-1, 4);
			fWD_rafraichitAffichageVolumes();
		}
	}


	/**
	 * The "-" button of the Alarmes row, at y 235 like its partner.
	 */
	class GWDBTN_Moins_Alarmes extends WDBouton
	{

		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();

		}


		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_Volume.this.getWDFenetreThis());
			setQuid(3387568494639886511L);
			setChecksum("911460200");
			setNom("BTN_Moins_Alarmes");
			setType(4);
			setLibelle("-");
			setMenuContextuelSysteme();
			setNote("");
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(147, 235);
			setTailleInitiale(48, 32);
			setPlan(0);
			setAncrage(4);
			setImageEtat(1);
			setImageFondEtat(4);
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(13);
			setTauxAncrage(1000, 1000, 500, 1000);
			setNumTab(8);
			setLettreAppel(65535);
			setTypeBouton(0);
			setTypeActionPredefinie(0);
			setBoutonOnOff(false);
			setPresenceLibelle(true);
			setImage("", 0, 2);
			setLibelleVAlign(1);
			setLibelleHAlign(1);
			setStyleLibelleRepos(0, creerPolice("Droid Sans", -9.0, 0));
			setStyleLibelleSurvol(0, creerPolice("Droid Sans", -9.0, 0));
			setStyleLibelleEnfonce(0, creerPolice("Droid Sans", -9.0, 0));
			setStyleCadreRepos(2, 0xcecece, 0x191919, 0, 4, 4);
			setStyleCadreSurvol(2, 0xcecece, 0x191919, 0, 4, 4);
			setStyleCadreEnfonce(2, 0xcecece, 0x191919, 0, 4, 4);
			setImageFond9Images(new int[] { 1, 4, 1, 2, 2, 2, 1, 4, 1 }, 10, 10, 10, 9);
			setImageFond("D:\\WXSpooler\\Exemples\\Android Système\\images\\boutton_4etats_transparent.png?E4_3NP_9_10_10_10", 1, 0, 1, 1);
			activerEcoute();
			terminerInitialisation();
		}


		public void activerEcoute()
		{
			activerEcouteurClic();
		}


		/**
		 * Passes (-2, 4) and then refreshes.
		 */
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Code exécuté suite à une action de l'utilisateur
			WDAPIHardware.volumeModifie(-2, 4);
			fWD_rafraichitAffichageVolumes();
		}
	}


	/**
	 * Caption label for the Alarmes row. It is constructed and registered after both Alarmes
	 * buttons, but its position, not the construction order, places it on the row.
	 */
	class GWDLIB_SansNom4 extends WDLibelle
	{

		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();

		}


		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_Volume.this.getWDFenetreThis());
			setQuid(3387568494640148655L);
			setChecksum("911721888");
			setNom("LIB_SansNom4");
			setType(3);
			setTypeSaisie(0);
			setMasqueSaisie(new WDChaineU("0"));
			setLibelle("Alarmes : ");
			setNote("");
			setEtatInitial(0);
			setPositionInitiale(18, 240);
			setTailleInitiale(120, 22);
			setPlan(0);
			setCadrageHorizontal(0);
			setCadrageVertical(0);
			setAncrage(4);
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(15);
			setTauxAncrage(1000, 1000, 500, 1000);
			setEllipse(0);
			setPresenceLibelle(true);
			setStyleLibelle(0, 0xffffffff, creerPolice("Droid Sans", -9.0, 0), 3);
			setCadreExterieur(1, 0xffffffff, 0x191919, 0, 4, 4);
			activerEcoute();
			terminerInitialisation();
		}


		public void activerEcoute()
		{
		}
	}


	/**
	 * Value label of the Alarmes row, filled by volumeRecupere(4).
	 */
	class GWDLIB_Volume_Alarmes extends WDLibelle
	{

		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();

		}


		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_Volume.this.getWDFenetreThis());
			setQuid(3387568494640279727L);
			setChecksum("911852960");
			setNom("LIB_Volume_Alarmes");
			setType(3);
			setTypeSaisie(0);
			setMasqueSaisie(new WDChaineU("0"));
			setLibelle("100");
			setNote("");
			setEtatInitial(0);
			// y 241 keeps this label 6 below the row's buttons at 235, the same offset as every
			// other value label.
			setPositionInitiale(197, 241);
			setTailleInitiale(56, 21);
			setPlan(0);
			setCadrageHorizontal(1);
			setCadrageVertical(0);
			setAncrage(4);
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(16);
			setTauxAncrage(1000, 1000, 500, 1000);
			setEllipse(0);
			setPresenceLibelle(true);
			setStyleLibelle(0, 0xffffffff, creerPolice("Droid Sans", -9.0, 1), 3);
			setCadreExterieur(1, 0xffffffff, 0x191919, 0, 4, 4);
			activerEcoute();
			terminerInitialisation();
		}


		public void activerEcoute()
		{
		}
	}


	/**
	 * Caption label for the Système row, at y 311.
	 */
	class GWDLIB_SansNom5 extends WDLibelle
	{

		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();

		}


		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_Volume.this.getWDFenetreThis());
			setQuid(3387569405192104813L);
			setChecksum("930611506");
			setNom("LIB_SansNom5");
			setType(3);
			setTypeSaisie(0);
			setMasqueSaisie(new WDChaineU("0"));
			setLibelle("Système : ");
			setNote("");
			setEtatInitial(0);
			setPositionInitiale(18, 311);
			setTailleInitiale(120, 22);
			setPlan(0);
			setCadrageHorizontal(0);
			setCadrageVertical(0);
			setAncrage(4);
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(23);
			setTauxAncrage(1000, 1000, 500, 1000);
			setEllipse(0);
			setPresenceLibelle(true);
			setStyleLibelle(0, 0xffffffff, creerPolice("Droid Sans", -9.0, 0), 3);
			setCadreExterieur(1, 0xffffffff, 0x191919, 0, 4, 4);
			activerEcoute();
			terminerInitialisation();
		}


		public void activerEcoute()
		{
		}
	}


	/**
	 * The "+" button of the Système row. This row pairs with integer 1.
	 */
	class GWDBTN_Plus_Systeme extends WDBouton
	{

		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();

		}


		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_Volume.this.getWDFenetreThis());
			setQuid(3387569405191318366L);
			setChecksum("929825515");
			setNom("BTN_Plus_Système");
			setType(4);
			setLibelle("+");
			setMenuContextuelSysteme();
			setNote("");
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(255, 306);
			setTailleInitiale(48, 32);
			setPlan(0);
			setAncrage(4);
			setImageEtat(1);
			setImageFondEtat(4);
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(17);
			setTauxAncrage(1000, 1000, 500, 1000);
			// Tab number 9. The Système "-" takes 11 and Appels "+" takes 10, so from here tab
			// order no longer follows rows: Système "+", Appels "+", Système "-", then Appels "-".
			setNumTab(9);
			setLettreAppel(65535);
			setTypeBouton(0);
			setTypeActionPredefinie(0);
			setBoutonOnOff(false);
			setPresenceLibelle(true);
			setImage("", 0, 2);
			setLibelleVAlign(1);
			setLibelleHAlign(1);
			setStyleLibelleRepos(0, creerPolice("Droid Sans", -9.0, 0));
			setStyleLibelleSurvol(0, creerPolice("Droid Sans", -9.0, 0));
			setStyleLibelleEnfonce(0, creerPolice("Droid Sans", -9.0, 0));
			setStyleCadreRepos(2, 0xcecece, 0x191919, 0, 4, 4);
			setStyleCadreSurvol(2, 0xcecece, 0x191919, 0, 4, 4);
			setStyleCadreEnfonce(2, 0xcecece, 0x191919, 0, 4, 4);
			setImageFond9Images(new int[] { 1, 4, 1, 2, 2, 2, 1, 4, 1 }, 10, 10, 10, 9);
			setImageFond("D:\\WXSpooler\\Exemples\\Android Système\\images\\boutton_4etats_transparent.png?E4_3NP_9_10_10_10", 1, 0, 1, 1);
			activerEcoute();
			terminerInitialisation();
		}


		public void activerEcoute()
		{
			activerEcouteurClic();
		}


		/**
		 * Passes (-1, 1) and then refreshes.
		 */
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Code exécuté suite à une action de l'utilisateur
			WDAPIHardware.volumeModifie(-1, 1);
			fWD_rafraichitAffichageVolumes();
		}
	}


	/**
	 * Value label of the Système row, filled by volumeRecupere(1).
	 */
	class GWDLIB_Volume_Systeme extends WDLibelle
	{

		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();

		}


		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_Volume.this.getWDFenetreThis());
			setQuid(3387569405191449438L);
			setChecksum("929956131");
			setNom("LIB_Volume_Système");
			setType(3);
			setTypeSaisie(0);
			setMasqueSaisie(new WDChaineU("0"));
			setLibelle("100");
			setNote("");
			setEtatInitial(0);
			setPositionInitiale(197, 312);
			setTailleInitiale(56, 21);
			setPlan(0);
			setCadrageHorizontal(1);
			setCadrageVertical(0);
			setAncrage(4);
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(18);
			setTauxAncrage(1000, 1000, 500, 1000);
			setEllipse(0);
			setPresenceLibelle(true);
			setStyleLibelle(0, 0xffffffff, creerPolice("Droid Sans", -9.0, 1), 3);
			setCadreExterieur(1, 0xffffffff, 0x191919, 0, 4, 4);
			activerEcoute();
			terminerInitialisation();
		}


		public void activerEcoute()
		{
		}
	}


	/**
	 * The "-" button of the Système row, at x 147 and y 306.
	 */
	class GWDBTN_Moins_Systeme extends WDBouton
	{

		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();

		}


		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_Volume.this.getWDFenetreThis());
			setQuid(3387569405191842669L);
			setChecksum("930349818");
			setNom("BTN_Moins_Système");
			setType(4);
			setLibelle("-");
			setMenuContextuelSysteme();
			setNote("");
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(147, 306);
			setTailleInitiale(48, 32);
			setPlan(0);
			setAncrage(4);
			setImageEtat(1);
			setImageFondEtat(4);
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(21);
			setTauxAncrage(1000, 1000, 500, 1000);
			// Tab number 11 places this button after Appels "+" (10), not directly after its own
			// row's "+" (9).
			setNumTab(11);
			setLettreAppel(65535);
			setTypeBouton(0);
			setTypeActionPredefinie(0);
			setBoutonOnOff(false);
			setPresenceLibelle(true);
			setImage("", 0, 2);
			setLibelleVAlign(1);
			setLibelleHAlign(1);
			setStyleLibelleRepos(0, creerPolice("Droid Sans", -9.0, 0));
			setStyleLibelleSurvol(0, creerPolice("Droid Sans", -9.0, 0));
			setStyleLibelleEnfonce(0, creerPolice("Droid Sans", -9.0, 0));
			setStyleCadreRepos(2, 0xcecece, 0x191919, 0, 4, 4);
			setStyleCadreSurvol(2, 0xcecece, 0x191919, 0, 4, 4);
			setStyleCadreEnfonce(2, 0xcecece, 0x191919, 0, 4, 4);
			setImageFond9Images(new int[] { 1, 4, 1, 2, 2, 2, 1, 4, 1 }, 10, 10, 10, 9);
			setImageFond("D:\\WXSpooler\\Exemples\\Android Système\\images\\boutton_4etats_transparent.png?E4_3NP_9_10_10_10", 1, 0, 1, 1);
			activerEcoute();
			terminerInitialisation();
		}


		public void activerEcoute()
		{
			activerEcouteurClic();
		}


		/**
		 * Passes (-2, 1) and then refreshes.
		 */
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Code exécuté suite à une action de l'utilisateur
			WDAPIHardware.volumeModifie(-2, 1);
			fWD_rafraichitAffichageVolumes();
		}
	}


	/**
	 * The "+" button of the Appels row. This row pairs with integer 0.
	 */
	class GWDBTN_Plus_Appels extends WDBouton
	{

		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();

		}


		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_Volume.this.getWDFenetreThis());
			setQuid(3387569405191580510L);
			setChecksum("930087659");
			setNom("BTN_Plus_Appels");
			setType(4);
			setLibelle("+");
			setMenuContextuelSysteme();
			setNote("");
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(255, 377);
			setTailleInitiale(48, 32);
			setPlan(0);
			setAncrage(4);
			setImageEtat(1);
			setImageFondEtat(4);
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(19);
			setTauxAncrage(1000, 1000, 500, 1000);
			// Tab number 10 reaches this button before the Système "-" at 11.
			setNumTab(10);
			setLettreAppel(65535);
			setTypeBouton(0);
			setTypeActionPredefinie(0);
			setBoutonOnOff(false);
			setPresenceLibelle(true);
			setImage("", 0, 2);
			setLibelleVAlign(1);
			setLibelleHAlign(1);
			setStyleLibelleRepos(0, creerPolice("Droid Sans", -9.0, 0));
			setStyleLibelleSurvol(0, creerPolice("Droid Sans", -9.0, 0));
			setStyleLibelleEnfonce(0, creerPolice("Droid Sans", -9.0, 0));
			setStyleCadreRepos(2, 0xcecece, 0x191919, 0, 4, 4);
			setStyleCadreSurvol(2, 0xcecece, 0x191919, 0, 4, 4);
			setStyleCadreEnfonce(2, 0xcecece, 0x191919, 0, 4, 4);
			setImageFond9Images(new int[] { 1, 4, 1, 2, 2, 2, 1, 4, 1 }, 10, 10, 10, 9);
			setImageFond("D:\\WXSpooler\\Exemples\\Android Système\\images\\boutton_4etats_transparent.png?E4_3NP_9_10_10_10", 1, 0, 1, 1);
			activerEcoute();
			terminerInitialisation();
		}


		public void activerEcoute()
		{
			activerEcouteurClic();
		}


		/**
		 * Passes (-1, 0) and then refreshes.
		 */
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Code exécuté suite à une action de l'utilisateur
			WDAPIHardware.volumeModifie(-1, 0);
			fWD_rafraichitAffichageVolumes();
		}
	}


	/**
	 * Value label of the Appels row, filled by volumeRecupere(0), the last read in the refresh
	 * method.
	 */
	class GWDLIB_Volume_Appels extends WDLibelle
	{

		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();

		}


		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_Volume.this.getWDFenetreThis());
			setQuid(3387569405191711582L);
			setChecksum("930218275");
			setNom("LIB_Volume_Appels");
			setType(3);
			setTypeSaisie(0);
			setMasqueSaisie(new WDChaineU("0"));
			setLibelle("100");
			setNote("");
			setEtatInitial(0);
			// y 383 is the lowest value label; with height 21 it ends at 404, inside the window
			// height of 430.
			setPositionInitiale(197, 383);
			setTailleInitiale(56, 21);
			setPlan(0);
			setCadrageHorizontal(1);
			setCadrageVertical(0);
			setAncrage(4);
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(20);
			setTauxAncrage(1000, 1000, 500, 1000);
			setEllipse(0);
			setPresenceLibelle(true);
			setStyleLibelle(0, 0xffffffff, creerPolice("Droid Sans", -9.0, 1), 3);
			setCadreExterieur(1, 0xffffffff, 0x191919, 0, 4, 4);
			activerEcoute();
			terminerInitialisation();
		}


		public void activerEcoute()
		{
		}
	}


	/**
	 * The "-" button of the Appels row, the last in tab order at 12.
	 */
	class GWDBTN_Moins_Appels extends WDBouton
	{

		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();

		}


		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_Volume.this.getWDFenetreThis());
			setQuid(3387569405191973741L);
			setChecksum("930480890");
			setNom("BTN_Moins_Appels");
			setType(4);
			setLibelle("-");
			setMenuContextuelSysteme();
			setNote("");
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(147, 377);
			setTailleInitiale(48, 32);
			setPlan(0);
			setAncrage(4);
			setImageEtat(1);
			setImageFondEtat(4);
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(22);
			setTauxAncrage(1000, 1000, 500, 1000);
			setNumTab(12);
			setLettreAppel(65535);
			setTypeBouton(0);
			setTypeActionPredefinie(0);
			setBoutonOnOff(false);
			setPresenceLibelle(true);
			setImage("", 0, 2);
			setLibelleVAlign(1);
			setLibelleHAlign(1);
			setStyleLibelleRepos(0, creerPolice("Droid Sans", -9.0, 0));
			setStyleLibelleSurvol(0, creerPolice("Droid Sans", -9.0, 0));
			setStyleLibelleEnfonce(0, creerPolice("Droid Sans", -9.0, 0));
			setStyleCadreRepos(2, 0xcecece, 0x191919, 0, 4, 4);
			setStyleCadreSurvol(2, 0xcecece, 0x191919, 0, 4, 4);
			setStyleCadreEnfonce(2, 0xcecece, 0x191919, 0, 4, 4);
			setImageFond9Images(new int[] { 1, 4, 1, 2, 2, 2, 1, 4, 1 }, 10, 10, 10, 9);
			setImageFond("D:\\WXSpooler\\Exemples\\Android Système\\images\\boutton_4etats_transparent.png?E4_3NP_9_10_10_10", 1, 0, 1, 1);
			activerEcoute();
			terminerInitialisation();
		}


		public void activerEcoute()
		{
			activerEcouteurClic();
		}


		/**
		 * Passes (-2, 0) and then refreshes, which rereads all six values including this row's.
		 */
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Code exécuté suite à une action de l'utilisateur
			WDAPIHardware.volumeModifie(-2, 0);
			fWD_rafraichitAffichageVolumes();
		}
	}


	/**
	 * Caption label for the Appels row. It is the last control constructed and registered, just
	 * before the window calls terminerInitialisation.
	 */
	class GWDLIB_SansNom6 extends WDLibelle
	{

		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();

		}


		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_Volume.this.getWDFenetreThis());
			setQuid(3387569405192235885L);
			setChecksum("930742578");
			setNom("LIB_SansNom6");
			setType(3);
			setTypeSaisie(0);
			setMasqueSaisie(new WDChaineU("0"));
			setLibelle("Appels : ");
			setNote("");
			setEtatInitial(0);
			// y 382 is the sixth caption position, 27 plus five row spacings of 71.
			setPositionInitiale(18, 382);
			setTailleInitiale(120, 22);
			setPlan(0);
			setCadrageHorizontal(0);
			setCadrageVertical(0);
			setAncrage(4);
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(24);
			setTauxAncrage(1000, 1000, 500, 1000);
			setEllipse(0);
			setPresenceLibelle(true);
			setStyleLibelle(0, 0xffffffff, creerPolice("Droid Sans", -9.0, 0), 3);
			setCadreExterieur(1, 0xffffffff, 0x191919, 0, 4, 4);
			activerEcoute();
			terminerInitialisation();
		}


		/**
		 * Left empty like every label's activerEcoute, so clicking this caption reaches no handler
		 * in this class.
		 */
		public void activerEcoute()
		{
		}
	}
}
