/*
 * Shows the device's Bluetooth state in one window: a button that switches the adapter on or off,
 * a switch for its visibility and a repeating zone listing the devices that the Bluetooth API
 * returns. Opening the window runs fWD_actualise, which sets the button caption, then refreshes
 * the switch through fWD_actualiseIntVisibilite, then rebuilds the list through
 * fWD_affichePeripheriques. The toggle button waits for the adapter's state to settle before it
 * calls fWD_actualise again, and the refresh button calls it directly. Changing the switch asks
 * for a visibility change, then resynchronises the switch from the real adapter state and reports
 * any failure.
 */
package com.fendenex.android_systeme.wdgen;

import fr.pcsoft.wdjava.framework.ihm.WDFenetre;
import fr.pcsoft.wdjava.framework.ihm.activite.WDActivite;

public class GWDFFEN_Bluetooth extends fr.pcsoft.wdjava.framework.ihm.WDFenetre 
{
	/**
	 * These control fields stay null until creerChamps runs, and fWD_actualise dereferences them,
	 * so the window must create its controls before init runs.
	 */
	public GWDBTN_Activer mWD_BTN_Activer;
	public GWDBTN_Actualiser mWD_BTN_Actualiser;
	public GWDINT_Visibilite mWD_INT_Visibilite;
	public GWDZR_Peripheriques mWD_ZR_Peripheriques;
	/**
	 * Runs the full refresh so the window opens showing the current adapter state, not the
	 * design-time captions.
	 */
	public void init()
	{
	fWD_actualise();
	}
	/**
	 * Only state 4 gets the "Activer" caption; every other state, including the transitional 2 and
	 * 3, shows "Désactiver". The list is rebuilt after the switch is refreshed.
	 */
	public void fWD_actualise() 
	{
	// The matching finExecProcLocale sits in the finally block, so the procedure bracket is closed
	// even when a Bluetooth call throws.
	initExecProcLocale("Actualise");
	try
	{
		// Si le Bluetooth est désactivé (état 4)
		if (fr.pcsoft.wdjava.api.WDCOM.WDAPIBluetooth.btEtat().opEgal(4)) {
			// Changer le libellé du bouton
			mWD_BTN_Activer.setValeur("Activer le Bluetooth");
		} else {
			// sinon
			// Changer le libellé du bouton
			mWD_BTN_Activer.setValeur("D\u00e9sactiver le Bluetooth");
		}
		
		// Actualiser la visibilité
		fWD_actualiseIntVisibilite();
		// Afficher la liste des périphériques
		fWD_affichePeripheriques();
	}
	finally
	{
	finExecProcLocale();
	}
	}
	/**
	 * Rebuilds the device zone only when the state is 1. In any other state the zone is neither
	 * cleared nor refilled, and no message is shown, so rows from an earlier refresh stay on
	 * screen.
	 */
	public void fWD_affichePeripheriques() 
	{
	initExecProcLocale("AfficheP\u00e9riph\u00e9riques");
	// Déclarer les variables
	fr.pcsoft.wdjava.framework.WDChaine WD_chaine = new fr.pcsoft.wdjava.framework.WDChaine();
	// Declared as WDObjet but built as WDChaine, so setValeur converts whatever
	// btListePeripherique returns to text and getString can split it.
	fr.pcsoft.wdjava.framework.WDObjet WD_liste = new fr.pcsoft.wdjava.framework.WDChaine();
	fr.pcsoft.wdjava.framework.WDObjet WD_id = new fr.pcsoft.wdjava.framework.WDChaine();
	fr.pcsoft.wdjava.framework.WDObjet WD_mac = new fr.pcsoft.wdjava.framework.WDChaine();
	fr.pcsoft.wdjava.framework.WDObjet WD_nom = new fr.pcsoft.wdjava.framework.WDChaine();
	try
	{
	// Si le Bluetooth est activé (état 1)
	if (fr.pcsoft.wdjava.api.WDCOM.WDAPIBluetooth.btEtat().opEgal(1))
	{
		// Récupérer la liste des périphériques
		WD_liste
			.setValeur(
				fr.pcsoft.wdjava.api.WDCOM.WDAPIBluetooth
					.btListePeripherique());
		// Vider la ZR des périphériques
		fr.pcsoft.wdjava.api.WDOBJ.WDAPIZoneRepetee
			.zoneRepeteeSupprimeTout(mWD_ZR_Peripheriques);
		// Si la liste n'est pas vide
		if (WD_liste.opDiff("")) {
			// Pour chaque ligne de la liste
			fr.pcsoft.wdjava.framework.pourtout.IWDParcours WD_parcours = null;
			// The zone was emptied just before this point, so repeated refreshes replace rows
			// instead of appending duplicates.
			try
				{
				// Splits the list on CRLF. Each piece is written into WD_chaine, and
				// getVariableParcours returns it on each pass.
				WD_parcours = fr.pcsoft.wdjava.framework.pourtout.WDParcoursFactory.pourTouteSousChaine(WD_chaine,
						WD_liste.getString(), "\r\n", 2);

			// Each line is expected as three tab-separated columns, for example "a\tb\tc" gives
			// WD_id "a", WD_mac "b" and WD_nom "c".
			while (WD_parcours.testParcours()) {
				// Chaque colonne, séparée par une tabulation
				WD_id
					.setValeur(fr.pcsoft.wdjava.api.WDVM.WDAPIChaine
						.extraitChaine(WD_parcours.getVariableParcours(), 1,
								new fr.pcsoft.wdjava.framework.WDChaine("\t")));
				// extractChaine uses 1-based column indexes with a tab separator, so 2 selects the
				// text between the first and second tab.
				WD_mac
					.setValeur(fr.pcsoft.wdjava.api.WDVM.WDAPIChaine
						.extraitChaine(WD_parcours.getVariableParcours(), 2,
								new fr.pcsoft.wdjava.framework.WDChaine("\t")));
				// A line with fewer than three columns leaves WD_nom empty, and the test below
				// drops that line.
				WD_nom
					.setValeur(fr.pcsoft.wdjava.api.WDVM.WDAPIChaine
						.extraitChaine(WD_parcours.getVariableParcours(), 3,
								new fr.pcsoft.wdjava.framework.WDChaine("\t")));
				// Only lines whose third column is non-empty are kept. The zone receives the whole
				// original line, tabs included, rather than the three extracted values.
				if (WD_nom
					.opDiff("")) {
					// Ajouter la ligne lue à la ZR
					fr.pcsoft.wdjava.api.WDOBJ.WDAPIZoneRepetee
						.zoneRepeteeAjoute(
							mWD_ZR_Peripheriques,
							WD_parcours
								.getVariableParcours()
								.getString());
				}
			}
			}
			finally
			{
			// The iterator is null only if the factory itself threw. Otherwise finParcours
			// releases it on both normal exit and exception.
			if(WD_parcours!=null)
			{
				WD_parcours.finParcours();
			}
			}
		}
		else {
			// sinon
			// Afficher le message "Aucun périphérique disponible."
			fr.pcsoft.wdjava.api.WDOBJ.WDAPIFenetre
				.info("Aucun p\u00e9riph\u00e9rique disponible.");
		}
	}
	}
	finally
	{
	finExecProcLocale();
	}
	}
	/**
	 * When the adapter is off (state 4), the switch gets state 4 and is forced unchecked. In any
	 * other state it gets state 0 and its checkmark follows btEstVisible.
	 */
	public void fWD_actualiseIntVisibilite() 
	{
	initExecProcLocale("ActualiseIntVisibilit\u00e9");
	try
	{
		// Si le Bluetooth est désactivé (état 4)
		if (fr.pcsoft.wdjava.api.WDCOM.WDAPIBluetooth.btEtat().opEgal(4)) {
			// Changer l'état de l'interrupteur
			mWD_INT_Visibilite
				.setEtat(4);
			// Décocher l'interrupteur
			mWD_INT_Visibilite.setValeur(false);
		} else {
			// sinon
			// Changer l'état de l'interrupteur
			mWD_INT_Visibilite
				.setEtat(0);
			// Cocher l'interrupteur si le Bluetooth est visible
			mWD_INT_Visibilite
				.setValeur(fr.pcsoft.wdjava.api.WDCOM.WDAPIBluetooth
					.btEstVisible());
		}
	}
	finally
	{
	finExecProcLocale();
	}
	}
	/**
	 * The window registers no listeners of its own; each control enables its own in its
	 * activerEcoute.
	 */
	public void activerEcoute() 
	{
	}
	/**
	 * Must run before initialiserObjet, which calls initialiserObjet on each of these four
	 * instances and would otherwise hit null fields.
	 */
	protected void creerChamps() 
	{
	mWD_BTN_Activer = new GWDBTN_Activer();
	mWD_ZR_Peripheriques = new GWDZR_Peripheriques();
	mWD_BTN_Actualiser = new GWDBTN_Actualiser();
	mWD_INT_Visibilite = new GWDINT_Visibilite();}
	/**
	 * Sets the window's own properties, then initialises each control and registers it with
	 * ajouter under its designer name. Those names, such as "ZR_Périphériques", are the keys the
	 * framework uses to find the controls.
	 */
	public void initialiserObjet() 
	{
	setQuid( 3217257403432403737L);
	setChecksum( "931266706");
	setNom( "FEN_Bluetooth");
	setType( 1);
	setMenuContextuelSysteme();
	setNote( "");
	setCouleur( 0);
	setCouleurFond( 16777215);
	setPositionInitiale( 0, 0);
	setTailleInitiale( 320, 430);
	setTitre( "Bluetooth");
	setTailleMin( -1, -1);
	setTailleMax( 20000, 20000);
	setVisibleInitial( true);
	setPersistant( true);
	setGFI( true);
	setImageFond( "D:\\WXSpooler\\Exemples\\Android Syst\u00e8me\\images\\bg_42918.png", 4, 0, 1);
	// Initialisation des contrôles
	activerEcoute();
	mWD_BTN_Activer.initialiserObjet();
	ajouter( "BTN_Activer", mWD_BTN_Activer);
	mWD_ZR_Peripheriques.initialiserObjet();
	ajouter( "ZR_P\u00e9riph\u00e9riques", mWD_ZR_Peripheriques);
	mWD_BTN_Actualiser.initialiserObjet();
	ajouter( "BTN_Actualiser", mWD_BTN_Actualiser);
	mWD_INT_Visibilite.initialiserObjet();
	ajouter( "INT_Visibilit\u00e9", mWD_INT_Visibilite);
	}
	public boolean isMaximisee() { return true; }
	public boolean isAvecBarreDeTitre() { return true; }
	public boolean isAvecBarreSysteme() { return true; }
	public boolean isAvecAscenseurAuto() { return false; }
	/**
	 * Android activity host for this window. It does not create a new window but hands back the
	 * single instance held in the project's static ms_Project.
	 */
	public static class WDActiviteFenetre extends WDActivite { 
			
	protected WDFenetre getFenetre() { 
			return GWDPAndroid_Systeme.ms_Project.mWD_FEN_Bluetooth;
			} }
	/**
	 * Repeating zone whose rows carry three attributes. Only ATT_Nom is linked to a visible
	 * control, the LIB_device label, so each row displays just the name column.
	 */
	class GWDZR_Peripheriques extends fr.pcsoft.wdjava.framework.ihm.WDZoneRepetee
	{
		class GWDATT_ID extends fr.pcsoft.wdjava.framework.ihm.zr.WDAttributZR
		{
			public void initialiserObjet()
			{
			super.initialiserObjet();
			setNom( "ATT_ID");
			setIdPropriete( 1);
			GWDZR_Peripheriques.this.activerEcoute();
			}
		}
		class GWDATT_MAC extends fr.pcsoft.wdjava.framework.ihm.zr.WDAttributZR
		{
			public void initialiserObjet()
			{
			super.initialiserObjet();
			setNom( "ATT_MAC");
			setIdPropriete( 1);
			GWDZR_Peripheriques.this.activerEcoute();
			}
		}
		class GWDATT_Nom extends fr.pcsoft.wdjava.framework.ihm.zr.WDAttributZR
		{
			public void initialiserObjet()
			{
			super.initialiserObjet();
			setNom( "ATT_Nom");
			// mWD_LIB_device is read when this method runs, not at construction. That is after the
			// zone's field initialisers have created the label, so the link is not null.
			setChampAssocie( mWD_LIB_device);
			setIdPropriete( 1);
			GWDZR_Peripheriques.this.activerEcoute();
			}
		}
		class GWDLIB_device extends fr.pcsoft.wdjava.framework.ihm.WDLibelle
		{
			public void initialiserObjet()
			{
			super.initialiserObjet();
			setFenetre(GWDFFEN_Bluetooth.this.getWDFenetreThis());
			setQuid( 3217278706536100335L);
			setChecksum( "992561463");
			setNom( "LIB_device");
			setType( 3);
			setTypeSaisie( 0);
			setMasqueSaisie(new fr.pcsoft.wdjava.framework.WDChaine("0"));
			setLibelle( "Libell\u00e9");
			setNote( "");
			setEtatInitial( 0);
			setPositionInitiale( 13, 13);
			setTailleInitiale( 273, 29);
			setPlan( 0);
			setCadrageHorizontal( 0);
			setCadrageVertical( 1);
			setAncrage( 0);
			setTailleMin( 0, 0);
			setTailleMax( 0x7fffffff, 0x7fffffff);
			setVisibleInitial( true);
			setAltitude( 1);
			setTauxAncrage( 1000, 1000, 1000, 1000);
			setEllipse( 0);
			setPresenceLibelle( true);
			setStyleLibelle( 10040064, -1, 
			creerPolice( "Droid Sans", -12.0, 0), 3);
			activerEcoute();
			}
			public void activerEcoute()
			{
			}
		}
		/**
		 * Field initialisers run in declaration order when the zone is constructed. All four
		 * objects exist before initialiserSousObjets configures them.
		 */
		public GWDATT_ID mWD_ATT_ID=new GWDATT_ID();
		public GWDATT_MAC mWD_ATT_MAC=new GWDATT_MAC();
		public GWDATT_Nom mWD_ATT_Nom=new GWDATT_Nom();
		public GWDLIB_device mWD_LIB_device=new GWDLIB_device();
		/**
		 * Each attribute is configured before ajouterAttributZR registers it, and
		 * creerAttributAuto runs last, after the explicit attributes and the label are in place.
		 */
		public void initialiserSousObjets()
		{
		super.initialiserSousObjets();
		mWD_ATT_ID.initialiserObjet();
		ajouterAttributZR(mWD_ATT_ID);
		mWD_ATT_MAC.initialiserObjet();
		ajouterAttributZR(mWD_ATT_MAC);
		mWD_ATT_Nom.initialiserObjet();
		ajouterAttributZR(mWD_ATT_Nom);
		mWD_LIB_device.initialiserObjet();
		ajouterChamp("LIB_device",mWD_LIB_device);
		creerAttributAuto();
		}
		public void activerEcoute()
		{
		}
		/**
		 * Called from the window's initialiserObjet. It ends by calling initialiserSousObjets, so
		 * the attributes and label are set up only after the zone's own geometry.
		 */
		public void initialiserObjet()
		{
		super.initialiserObjet();
		setFenetre(GWDFFEN_Bluetooth.this.getWDFenetreThis());
		setRectCompPrincipal(0,0,295,55);
		setQuid( 3217278277037238451L);
		setChecksum( "990441391");
		setNom( "ZR_P\u00e9riph\u00e9riques");
		setType( 30);
		setLibelle( "Zone r\u00e9p\u00e9t\u00e9e");
		setMenuContextuelSysteme();
		setNote( "");
		setNavigable( true);
		setEtatInitial( 0);
		setPositionInitiale( 10, 119);
		setTailleInitiale( 300, 287);
		setValeurInitiale( "");
		setPlan( 0);
		setAncrage( 10);
		setTailleMin( 0, 0);
		setTailleMax( 0x7fffffff, 0x7fffffff);
		setVisibleInitial( true);
		setNumTab( 2);
		setAltitude( 2);
		// The row height of 55 matches the 295x55 main component rectangle. The label at y 13 with
		// height 29 ends at 42, which fits inside the row.
		setHauteurLigne( 55);
		setTauxAncrage( 1000, 1000, 500, 1000);
		setModeAscenseur( 1, 1);
		setModeSelection( 3);
		setSaisieEnCascade( false);
		setNombreColonne( 1);
		setLettreAppel( 65535);
		setEnregistrementSortieLigne( true);
		setPersistant( false);
		setModeAffichage( 0);
		setLargeurColonne( 295);
		setPresenceLibelle( false);
		setStyleLibelle( 16777215, 
		creerPolice( "Droid Sans", -9.0, 0), 0);
		setStyleSeparateurHorizontaux( 3, 16777215);
		setCouleurCellule( -1, -1, 0, 47102);
		setDessinerLigneVide( false);
		activerEcoute();
		initialiserSousObjets();
		}
	}
	/**
	 * Toggle button. Its caption is set both at its own init and in fWD_actualise, and both derive
	 * it from the same state-4 test.
	 */
	class GWDBTN_Activer extends fr.pcsoft.wdjava.framework.ihm.WDBouton
	{
		public void initialiserObjet()
		{
		super.initialiserObjet();
		setFenetre(GWDFFEN_Bluetooth.this.getWDFenetreThis());
		setQuid( 3217259185853225002L);
		setChecksum( "936042361");
		setNom( "BTN_Activer");
		setType( 4);
		setLibelle( "Activer le Bluetooth");
		setMenuContextuelSysteme();
		setNote( "");
		setNavigable( true);
		setEtatInitial( 0);
		setPositionInitiale( 10, 13);
		setTailleInitiale( 217, 48);
		setPlan( 0);
		setAncrage( 8);
		setImageEtat( 1);
		setImageFondEtat( 5);
		setTailleMin( 0, 0);
		setTailleMax( 0x7fffffff, 0x7fffffff);
		setVisibleInitial( true);
		setNumTab( 1);
		setAltitude( 1);
		setTauxAncrage( 1000, 1000, 1000, 1000);
		setLettreAppel( 65535);
		setTypeBouton( 0);
		setTypeActionPredefinie( 0);
		setPresenceLibelle( true);
		setImage("", 0, 2);
		setLibelleVAlign( 1);
		setLibelleHAlign( 1);
		setStyleLibelleRepos( 0, 
		creerPolice( "Droid Sans", -9.0, 0));
		setStyleLibelleSurvol( 0, 
		creerPolice( "Droid Sans", -9.0, 0));
		setStyleLibelleEnfonce( 0, 
		creerPolice( "Droid Sans", -9.0, 0));
		setStyleCadreRepos( 2, 13553358, 1644825, 0, 4, 4);
		setStyleCadreSurvol( 2, 13553358, 1644825, 0, 4, 4);
		setStyleCadreEnfonce( 2, 13553358, 1644825, 0, 4, 4);
		setImageFond9Images( new int[] {1, 4, 1, 2, 2, 2, 1, 4, 1},
		10, 10, 6, 9);
		setImageFond( "##SYSTEM##?E5_3NP", 1, 0, 1, 1);
		activerEcoute();
		}
		/**
		 * Repeats the caption test from fWD_actualise, so the button is right even if its init
		 * runs on its own.
		 */
		public void init()
		{
		super.init();
		// Si le Bluetooth est désactivé (état 4)
		if (fr.pcsoft.wdjava.api.WDCOM.WDAPIBluetooth.btEtat().opEgal(4))
		{
			// Mettre "Activer le Bluetooth" sur le bouton
			setValeur("Activer le Bluetooth");
		} else {
			// sinon
			// Mettre "Désactiver le Bluetooth" sur le bouton
			setValeur("D\u00e9sactiver le Bluetooth");
		}
		}
		/**
		 * Shows the hourglass, requests the opposite adapter state, waits for the change, then
		 * hides the hourglass and refreshes the whole window.
		 */
		public void clicSurBoutonGauche()
		{
		super.clicSurBoutonGauche();
		// Afficher le sablier
		fr.pcsoft.wdjava.api.WDOBJ.WDAPIDivers.sablier(true);
		// Si le Bluetooth est désactivé (état 4)
		if (fr.pcsoft.wdjava.api.WDCOM.WDAPIBluetooth.btEtat().opEgal(4))
		{
			// Activer le Bluetooth
			fr.pcsoft.wdjava.api.WDCOM.WDAPIBluetooth.btActive(true);
			// Changer le libellé du bouton
			setValeur("Activation en cours");
			// Attendre tant que le Bluetooth est en cours d'activation (2) ou désactivé (4), dix secondes au plus
			final long fin = System.currentTimeMillis() + 10000;
			// The non-short-circuit | evaluates both sides, so btEtat is queried twice per pass.
			while ((fr.pcsoft.wdjava.api.WDCOM.WDAPIBluetooth.btEtat().opEgal(2)
					| fr.pcsoft.wdjava.api.WDCOM.WDAPIBluetooth.btEtat().opEgal(4)) && System.currentTimeMillis() < fin)
	{
			}
		}
		else// Si le Bluetooth est activé
		{
			// Reached for every state except 4, so a click while the state is 2 (activating) sends
			// a disable request.
			fr.pcsoft.wdjava.api.WDCOM.WDAPIBluetooth.btActive(false);
			// Changer le libellé du bouton
			setValeur("D\u00e9sactivation en cours");
			// Attendre tant que le Bluetooth est en cours de désactivation (3) ou activé (1), dix secondes au plus
			final long fin = System.currentTimeMillis() + 10000;
			// Keeps waiting while the state reads 3 or 1 and the deadline has not passed. Any
			// other state ends the wait at once.
			while ((fr.pcsoft.wdjava.api.WDCOM.WDAPIBluetooth.btEtat().opEgal(3)
					| fr.pcsoft.wdjava.api.WDCOM.WDAPIBluetooth.btEtat()
						.opEgal(1)) && System.currentTimeMillis() < fin)
	{
			}
		}
		// Effacer le sablier
		fr.pcsoft.wdjava.api.WDOBJ.WDAPIDivers.sablier(false);
		// Actualiser l'écran
		fWD_actualise();
		}
		public void activerEcoute()
		{
		activerEcouteurClic();
		}
	}
	/**
	 * Refresh button whose only action is re-reading the adapter and rebuilding the window.
	 */
	class GWDBTN_Actualiser extends fr.pcsoft.wdjava.framework.ihm.WDBouton
	{
		public void initialiserObjet()
		{
		super.initialiserObjet();
		setFenetre(GWDFFEN_Bluetooth.this.getWDFenetreThis());
		setQuid( 3217278925584201130L);
		setChecksum( "997330669");
		setNom( "BTN_Actualiser");
		setType( 4);
		setLibelle( "");
		setMenuContextuelSysteme();
		setNote( "");
		setNavigable( true);
		setEtatInitial( 0);
		setPositionInitiale( 229, 13);
		setTailleInitiale( 81, 48);
		setPlan( 0);
		setAncrage( 4);
		setImageEtat( 1);
		setImageFondEtat( 5);
		setTailleMin( 0, 0);
		setTailleMax( 0x7fffffff, 0x7fffffff);
		setVisibleInitial( true);
		setNumTab( 3);
		setAltitude( 3);
		setTauxAncrage( 1000, 1000, 1000, 1000);
		setLettreAppel( 65535);
		setTypeBouton( 0);
		setTypeActionPredefinie( 0);
		setPresenceLibelle( true);
		setImage( "D:\\WXSpooler\\Exemples\\Android Syst\u00e8me\\ic_menu_refresh.png", 0, 2);
		setLibelleVAlign( 1);
		setLibelleHAlign( 4);
		setStyleLibelleRepos( 0, 
		creerPolice( "Droid Sans", -9.0, 0));
		setStyleLibelleSurvol( 0, 
		creerPolice( "Droid Sans", -9.0, 0));
		setStyleLibelleEnfonce( 0, 
		creerPolice( "Droid Sans", -9.0, 0));
		setStyleCadreRepos( 2, 13553358, 1644825, 0, 4, 4);
		setStyleCadreSurvol( 2, 13553358, 1644825, 0, 4, 4);
		setStyleCadreEnfonce( 2, 13553358, 1644825, 0, 4, 4);
		setImageFond9Images( new int[] {1, 4, 1, 2, 2, 2, 1, 4, 1},
		10, 10, 6, 9);
		setImageFond( "##SYSTEM##?E5_3NP", 1, 0, 1, 1);
		activerEcoute();
		}
		/**
		 * super.clicSurBoutonGauche runs first so the framework's own click handling precedes the
		 * refresh.
		 */
		public void clicSurBoutonGauche()
		{
		super.clicSurBoutonGauche();
		// Actualiser l'écran
		fWD_actualise();
		}
		public void activerEcoute()
		{
		activerEcouteurClic();
		}
	}
	/**
	 * Visibility switch with a single "Visible" option. Its checked state is always rewritten from
	 * btEstVisible after any change attempt.
	 */
	class GWDINT_Visibilite extends fr.pcsoft.wdjava.framework.ihm.WDInterrupteur
	{
		class GWDINT_Visibilite_Option_0 extends fr.pcsoft.wdjava.framework.ihm.WDCaseACocher
		{
			public void initialiserObjet()
			{
			super.initialiserObjet();
			setLibelle( "Visible");
			setHauteurOption( 0);
			setStyleLibelleOption( 0, 
			fr.pcsoft.wdjava.framework.ihm.WDAbstractChamp.creerPolice( "Droid Sans", -9.0, 0));
			}
		}
		public GWDINT_Visibilite_Option_0 mWD_INT_Visibilite_Option_0=new GWDINT_Visibilite_Option_0();
		public void initialiserSousObjets()
		{
		super.initialiserSousObjets();
		// The option must be added before positionnerOptions lays the options out.
		ajouterOption(mWD_INT_Visibilite_Option_0);
		positionnerOptions();
		}
		public void initialiserObjet()
		{
		super.initialiserObjet();
		setFenetre(GWDFFEN_Bluetooth.this.getWDFenetreThis());
		setRectCompPrincipal(0,0,196,42);
		setQuid( 3219861652601351605L);
		setChecksum( "971240890");
		setNom( "INT_Visibilit\u00e9");
		setType( 5);
		setLibelle( "Visible");
		setMenuContextuelSysteme();
		setNote( "");
		setNavigable( true);
		setEtatInitial( 0);
		setPositionInitiale( 10, 70);
		setTailleInitiale( 196, 42);
		setValeurInitiale("0");
		setPlan( 0);
		setAncrage( 0);
		setTailleMin( 0, 0);
		setTailleMax( 0x7fffffff, 0x7fffffff);
		setVisibleInitial( true);
		setNumTab( 4);
		setAltitude( 4);
		setTauxAncrage( 0, 1000, 500, 1000);
		setNombreColonne(1);
		setLettreAppel( 65535);
		setColonneProportionnelle( true);
		setPersistant( false);
		setLibelleMultiligne(false);
		setHauteurOptionAuto(true);
		setPresenceLibelle( false);
		setStyleLibelle( 0, 
		creerPolice( "Droid Sans", -9.0, 0), 2);
		setImageCoche( "D:\\WXSpooler\\Exemples\\Android Syst\u00e8me\\ActivAndroid_CBox.png", 6);
		activerEcoute();
		initialiserSousObjets();
		}
		/**
		 * Sets the switch from the adapter when it is initialised, overriding the design-time
		 * value "0".
		 */
		public void init()
		{
		super.init();
		fWD_actualiseIntVisibilite();
		}
		/**
		 * getMoiMeme returns this switch, so its boolean is the value the user just chose. The
		 * switch is resynchronised before any error is checked, so a refused change snaps it back
		 * to the real visibility.
		 */
		public void modification()
		{
		super.modification();
		// Déclarer les variables
		fr.pcsoft.wdjava.framework.WDObjet WD_ok = new fr.pcsoft.wdjava.framework.WDBooleen();
		
		// Changer la visibilité Bluetooth
		WD_ok
			.setValeur(fr.pcsoft.wdjava.api.WDCOM.WDAPIBluetooth
				.btChangeVisibilite(fr.pcsoft.wdjava.framework.projet.WDContexte.getMoiMeme()
					.getBoolean()));
		// Actualiser l'interrupteur de visibilité
		fWD_actualiseIntVisibilite();
		// Si la modification n'a pas réussi
		if (!WD_ok.getBoolean()) {
			// Afficher "Impossible de modifier la visibilité" et le détail de l'erreur éventuelle
			if (fr.pcsoft.wdjava.api.WDVM.WDAPIVM.erreurInfo().opEgal(""))// Absence d'erreur
			{
				// An empty erreurInfo means the call failed without setting an error, so only the
				// generic message is shown.
				fr.pcsoft.wdjava.api.WDOBJ.WDAPIDivers
					.erreur("Impossible de modifier la visibilit\u00e9.");
			} else {
				// Otherwise the erreurInfo text is passed along so the error dialog can show the
				// detail with the message.
				fr.pcsoft.wdjava.api.WDOBJ.WDAPIDivers
					.erreur(
						"Impossible de modifier la visibilit\u00e9.",
						new String[] {fr.pcsoft.wdjava.api.WDVM.WDAPIVM.erreurInfo()
								.getString()});
			}
		}
		}
		/**
		 * Enables the change listener so modification is called each time the user toggles the
		 * switch.
		 */
		public void activerEcoute()
		{
		activerEcouteurModification();
		}
	}
}
