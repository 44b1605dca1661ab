/*
 * Builds a screen that switches Wi-Fi on or off, lists the detected access points in a repeating
 * zone, and connects to or forgets the network the user taps. fWD_actualise is the hub: the toggle
 * button, the refresh button, the zone's init and every row selection call it. It sets the toggle
 * label, stores the current connection identifier in gsIDEncours and rebuilds the list through
 * fWD_afficheReseauxWifi. Each row is a tab-separated string whose fields fill the zone's
 * attributes, and affichageLigne then picks a signal image and a connection image from six
 * window-level images. creerChamps must run before initialiserObjet, which dereferences each
 * control it initializes and registers.
 */
package com.fendenex.android_systeme.wdgen;

import fr.pcsoft.wdjava.api.WDCOM.WDAPIWiFi;
import fr.pcsoft.wdjava.api.WDOBJ.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDOBJ.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDOBJ.WDAPIZoneRepetee;
import fr.pcsoft.wdjava.api.WDVM.WDAPIChaine;
import fr.pcsoft.wdjava.framework.WDBooleen;
import fr.pcsoft.wdjava.framework.WDChaine;
import fr.pcsoft.wdjava.framework.WDEntier;
import fr.pcsoft.wdjava.framework.WDObjet;
import fr.pcsoft.wdjava.framework.ihm.WDBouton;
import fr.pcsoft.wdjava.framework.ihm.WDFenetre;
import fr.pcsoft.wdjava.framework.ihm.WDImage;
import fr.pcsoft.wdjava.framework.ihm.WDLibelle;
import fr.pcsoft.wdjava.framework.ihm.WDZoneRepetee;
import fr.pcsoft.wdjava.framework.ihm.activite.WDActivite;
import fr.pcsoft.wdjava.framework.ihm.zr.WDAttributZR;
import fr.pcsoft.wdjava.framework.pourtout.IWDParcours;
import fr.pcsoft.wdjava.framework.pourtout.WDParcoursFactory;

public class GWDFFEN_Wifi extends WDFenetre
{
	/**
	 * Holds the identifier of the network the device is connected to. fWD_actualise writes it, and
	 * fWD_afficheReseauxWifi compares it with each row's identifier to mark that row "Connecté".
	 */
	public WDObjet vWD_gsIDEncours = null;

	@Override
	public void declarerGlobale(WDObjet[] p_param)
	{
		// Starts as an empty string, so before the first refresh no row can match: the row marking
		// also requires the value to be non-empty.
		vWD_gsIDEncours = new WDChaine();
		// Registers the variable under the name "gsIDEncours" so it can be reached by name as a
		// window global, not only through this Java field.
		ajouterVariableGlobale("gsIDEncours", vWD_gsIDEncours);
	}

	@Override
	public void activerEcoute()
	{
	}

	/**
	 * IMG_Off is positioned at x -128 with width 63, so it ends at x -65, left of the window
	 * origin. Its only use in this code is as the value that affichageLigne assigns to a row's
	 * connection image when the network is not connected.
	 */
	class GWDIMG_Off extends WDImage
	{
		@Override
		public void activerEcoute()
		{
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();

			setFenetre(GWDFFEN_Wifi.this.getWDFenetreThis());

			setQuid(3216517144371045458L);
			setChecksum("953421791");
			setNom("IMG_Off");
			setType(30001);
			setLibelle("");

			setMenuContextuelSysteme();
			setNote("");

			setCouleurFond(-1);
			setEtatInitial(0);
			setPositionInitiale(-128, 0);
			setTailleInitiale(63, 11);

			setValeurInitiale("D:\\WXSpooler\\Exemples\\Android Syst\u00e8me\\images\\button_onoff_indicator_off.png");
			setPlan(0);
			setAncrage(0);

			setTailleMin(0, 0);
			setTailleMax(0x7FFFFFFF, 0x7FFFFFFF);
			setVisibleInitial(true);
			setAltitude(9);

			setTauxAncrage(1000, 1000, 1000, 1000);
			setTransparence(1);

			setPositionImage(1);
			setZoneClicage(true);
			setSymetrie(0);
			setPresenceLibelle(false);
			setStyleLibelle(0xFFFFFF, creerPolice("Droid Sans", -9.0, 0), 0);

			activerEcoute();
		}

		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
		}
	}

	/**
	 * IMG_On is the counterpart of IMG_Off: affichageLigne assigns it to a row's connection image
	 * when the row's ATT_Connecte equals "Connecté". It sits at a negative x, like IMG_Off.
	 */
	class GWDIMG_On extends WDImage
	{
		@Override
		public void activerEcoute()
		{
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();

			setFenetre(GWDFFEN_Wifi.this.getWDFenetreThis());

			setQuid(3216517067060961532L);
			setChecksum("952749175");
			setNom("IMG_On");
			setType(30001);
			setLibelle("");

			setMenuContextuelSysteme();
			setNote("");

			setCouleurFond(-1);
			setEtatInitial(0);
			setPositionInitiale(-203, 0);
			setTailleInitiale(63, 11);

			setValeurInitiale("D:\\WXSpooler\\Exemples\\Android Syst\u00e8me\\images\\button_onoff_indicator_on.png");
			setPlan(0);
			setAncrage(0);

			setTailleMin(0, 0);
			setTailleMax(0x7FFFFFFF, 0x7FFFFFFF);
			setVisibleInitial(true);
			setAltitude(8);

			setTauxAncrage(1000, 1000, 1000, 1000);
			setTransparence(1);

			setPositionImage(1);
			setZoneClicage(true);
			setSymetrie(0);
			setPresenceLibelle(false);
			setStyleLibelle(0xFFFFFF, creerPolice("Droid Sans", -9.0, 0), 0);

			activerEcoute();
		}

		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
		}
	}

	/**
	 * IMG_P4 is the strongest of the four signal images. affichageLigne chooses it when the power
	 * is -60 or above, so -60 itself gives P4.
	 */
	class GWDIMG_P4 extends WDImage
	{
		@Override
		public void activerEcoute()
		{
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();

			setFenetre(GWDFFEN_Wifi.this.getWDFenetreThis());

			setQuid(3216516860901369351L);
			setChecksum("951587154");
			setNom("IMG_P4");
			setType(30001);
			setLibelle("");

			setMenuContextuelSysteme();
			setNote("");

			setCouleurFond(-1);
			setEtatInitial(0);
			setPositionInitiale(-80, -52);
			setTailleInitiale(38, 38);

			setValeurInitiale("D:\\WXSpooler\\Exemples\\Android Syst\u00e8me\\images\\stat_sys_wifi_signal_4.png");
			setPlan(0);
			setAncrage(0);

			setTailleMin(0, 0);
			setTailleMax(0x7FFFFFFF, 0x7FFFFFFF);
			setVisibleInitial(true);
			setAltitude(7);

			setTauxAncrage(1000, 1000, 1000, 1000);
			setTransparence(1);

			setPositionImage(1);
			setZoneClicage(true);
			setSymetrie(0);
			setPresenceLibelle(false);
			setStyleLibelle(0xFFFFFF, creerPolice("Droid Sans", -9.0, 0), 0);

			activerEcoute();
		}

		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
		}
	}

	/**
	 * IMG_P3 is chosen when the power is at least -75 but below -60. For example, -70 fails the
	 * -90 and -75 tests and passes the -60 test.
	 */
	class GWDIMG_P3 extends WDImage
	{
		@Override
		public void activerEcoute()
		{
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();

			setFenetre(GWDFFEN_Wifi.this.getWDFenetreThis());

			setQuid(3216516856606007248L);
			setChecksum("951192346");
			setNom("IMG_P3");
			setType(30001);
			setLibelle("");

			setMenuContextuelSysteme();
			setNote("");

			setCouleurFond(-1);
			setEtatInitial(0);
			setPositionInitiale(-121, -52);
			setTailleInitiale(38, 38);

			setValeurInitiale("D:\\WXSpooler\\Exemples\\Android Syst\u00e8me\\images\\stat_sys_wifi_signal_3.png");
			setPlan(0);
			setAncrage(0);

			setTailleMin(0, 0);
			setTailleMax(0x7FFFFFFF, 0x7FFFFFFF);
			setVisibleInitial(true);
			setAltitude(6);

			setTauxAncrage(1000, 1000, 1000, 1000);
			setTransparence(1);

			setPositionImage(1);
			setZoneClicage(true);
			setSymetrie(0);
			setPresenceLibelle(false);
			setStyleLibelle(0xFFFFFF, creerPolice("Droid Sans", -9.0, 0), 0);

			activerEcoute();
		}

		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
		}
	}

	/**
	 * IMG_P2 is chosen when the power is at least -90 but below -75. For example, -80 and exactly
	 * -90 both land here.
	 */
	class GWDIMG_P2 extends WDImage
	{
		@Override
		public void activerEcoute()
		{
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();

			setFenetre(GWDFFEN_Wifi.this.getWDFenetreThis());

			setQuid(3216516848015677942L);
			setChecksum("950797630");
			setNom("IMG_P2");
			setType(30001);
			setLibelle("");

			setMenuContextuelSysteme();
			setNote("");

			setCouleurFond(-1);
			setEtatInitial(0);
			setPositionInitiale(-162, -52);
			setTailleInitiale(38, 38);

			setValeurInitiale("D:\\WXSpooler\\Exemples\\Android Syst\u00e8me\\images\\stat_sys_wifi_signal_2.png");
			setPlan(0);
			setAncrage(0);

			setTailleMin(0, 0);
			setTailleMax(0x7FFFFFFF, 0x7FFFFFFF);
			setVisibleInitial(true);
			setAltitude(5);

			setTauxAncrage(1000, 1000, 1000, 1000);
			setTransparence(1);

			setPositionImage(1);
			setZoneClicage(true);
			setSymetrie(0);
			setPresenceLibelle(false);
			setStyleLibelle(0xFFFFFF, creerPolice("Droid Sans", -9.0, 0), 0);

			activerEcoute();
		}

		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
		}
	}

	/**
	 * IMG_P1 is the weakest signal image, chosen only when the power is strictly below -90, for
	 * example -95.
	 */
	class GWDIMG_P1 extends WDImage
	{
		@Override
		public void activerEcoute()
		{
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();

			setFenetre(GWDFFEN_Wifi.this.getWDFenetreThis());

			setQuid(3216516525891548081L);
			setChecksum("949214894");
			setNom("IMG_P1");
			setType(30001);
			setLibelle("");

			setMenuContextuelSysteme();
			setNote("");

			setCouleurFond(-1);
			setEtatInitial(0);
			setPositionInitiale(-203, -52);
			setTailleInitiale(38, 38);

			setValeurInitiale("D:\\WXSpooler\\Exemples\\Android Syst\u00e8me\\images\\stat_sys_wifi_signal_1.png");
			setPlan(0);
			setAncrage(0);

			setTailleMin(0, 0);
			setTailleMax(0x7FFFFFFF, 0x7FFFFFFF);
			setVisibleInitial(true);
			setAltitude(4);

			setTauxAncrage(1000, 1000, 1000, 1000);
			setTransparence(1);

			setPositionImage(1);
			setZoneClicage(true);
			setSymetrie(0);
			setPresenceLibelle(false);
			setStyleLibelle(0xFFFFFF, creerPolice("Droid Sans", -9.0, 0), 0);

			activerEcoute();
		}

		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
		}
	}

	/**
	 * BTN_Actualiser has an empty label and only a refresh icon. Its enabled state is driven by
	 * fWD_actualise and by BTN_Activer.init, depending on the Wi-Fi state.
	 */
	class GWDBTN_Actualiser extends WDBouton
	{

		@Override
		public void activerEcoute()
		{
			// Without this listener, clicSurBoutonGauche would not fire.
			activerEcouteurClic();
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();

			setFenetre(GWDFFEN_Wifi.this.getWDFenetreThis());

			setQuid(3216483059458084151L);
			setChecksum("900911780");
			setNom("BTN_Actualiser");
			setType(4);
			setLibelle("");

			setMenuContextuelSysteme();
			setNote("");

			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(220, 15);
			setTailleInitiale(89, 48);
			setPlan(0);
			setAncrage(4);
			setImageEtat(1);
			setImageFondEtat(5);

			setTailleMin(0, 0);
			setTailleMax(0x7FFFFFFF, 0x7FFFFFFF);
			setVisibleInitial(true);
			setNumTab(3);
			setAltitude(3);

			setTauxAncrage(1000, 1000, 1000, 1000);
			setLettreAppel(0xFFFF);
			setTypeBouton(0);
			setTypeActionPredefinie(0);
			setPresenceLibelle(true);
			setImage("D:\\WXSpooler\\Exemples\\Android Syst\u00e8me\\ic_menu_refresh.png", 0, 2);
			setLibelleVAlign(1);
			setLibelleHAlign(4);
			setStyleLibelleRepos(0, creerPolice("Droid Sans", -9.0, 0));
			setStyleLibelleSurvol(0, creerPolice("Droid Sans", -9.0, 0));
			setStyleLibelleEnfonce(0, creerPolice("Droid Sans", -9.0, 0));
			setStyleCadreRepos(2, 0xCECECE, 0x191919, 0, 4, 4);
			setStyleCadreSurvol(2, 0xCECECE, 0x191919, 0, 4, 4);
			setStyleCadreEnfonce(2, 0xCECECE, 0x191919, 0, 4, 4);
			setImageFond9Images(new int[]
			{ 1, 4, 1, 2, 2, 2, 1, 4, 1 }, 10, 10, 6, 9);
			setImageFond("##SYSTEM##?E5_3NP", 1, 0, 1, 1);

			activerEcoute();
		}

		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// The hourglass is shown around the refresh because fWD_actualise scans for access
			// points before it returns.
			WDAPIDivers.sablier(true);
			GWDFFEN_Wifi.this.fWD_actualise();
			WDAPIDivers.sablier(false);
		}
	}

	class GWDBTN_Activer extends WDBouton
	{

		@Override
		public void activerEcoute()
		{
			activerEcouteurClic();
		}

		/**
		 * Sets the first label and the refresh button's state from the Wi-Fi state when the button
		 * is created. This is the same test fWD_actualise makes, but it neither reads the
		 * connection identifier nor fills the list.
		 */
		@Override
		public void init()
		{
			super.init();
			// State 4 is the one case where this button offers to enable Wi-Fi and the refresh
			// button is given state 4. Every other value offers to disable it and gives state 0.
			if (WDAPIWiFi.wifiEtat().opEgal(4))
			{
				setValeur("Activer le Wifi");
				GWDFFEN_Wifi.this.mWD_BTN_Actualiser.setEtat(4);
			} else
			{
				setValeur("Désactiver le Wifi");
				GWDFFEN_Wifi.this.mWD_BTN_Actualiser.setEtat(0);
			}

		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();

			setFenetre(GWDFFEN_Wifi.this.getWDFenetreThis());

			setQuid(3216407768543007336L);
			setChecksum("762516315");
			setNom("BTN_Activer");
			setType(4);
			setLibelle("Activer le Wifi");

			setMenuContextuelSysteme();
			setNote("");

			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(10, 15);
			setTailleInitiale(199, 48);
			setPlan(0);
			setAncrage(8);
			setImageEtat(1);
			setImageFondEtat(5);

			setTailleMin(0, 0);
			setTailleMax(0x7FFFFFFF, 0x7FFFFFFF);
			setVisibleInitial(true);
			setNumTab(1);
			setAltitude(1);

			setTauxAncrage(1000, 1000, 1000, 1000);
			setLettreAppel(0xFFFF);
			setTypeBouton(0);
			setTypeActionPredefinie(0);
			setPresenceLibelle(true);
			setImage("", 0, 2);
			setLibelleVAlign(1);
			setLibelleHAlign(1);
			setStyleLibelleRepos(0, creerPolice("Droid Sans", -9.0, 0));
			setStyleLibelleSurvol(0, creerPolice("Droid Sans", -9.0, 0));
			setStyleLibelleEnfonce(0, creerPolice("Droid Sans", -9.0, 0));
			setStyleCadreRepos(2, 0xCECECE, 0x191919, 0, 4, 4);
			setStyleCadreSurvol(2, 0xCECECE, 0x191919, 0, 4, 4);
			setStyleCadreEnfonce(2, 0xCECECE, 0x191919, 0, 4, 4);
			setImageFond9Images(new int[]
			{ 1, 4, 1, 2, 2, 2, 1, 4, 1 }, 10, 10, 6, 9);
			setImageFond("##SYSTEM##?E5_3NP", 1, 0, 1, 1);

			activerEcoute();
		}

		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			WDAPIDivers.sablier(true);
			// The same state-4 test as in init decides the direction: in that state the click
			// turns Wi-Fi on, otherwise it turns it off.
			if (WDAPIWiFi.wifiEtat().opEgal(4))
			{
				WDAPIWiFi.wifiActive(true);
				// This interim label lasts only until fWD_actualise runs after the wait and
				// replaces it with "Activer le Wifi" or "Désactiver le Wifi".
				setValeur("Activation en cours");
				// Attente active de la fin de l'activation, dix secondes au plus
				final long fin = System.currentTimeMillis() + 10000;
				// Spins while the state stays 2 or 4, and stops at the first other value or after
				// 10000 ms. The non-short-circuit | calls wifiEtat twice on every pass. The loop
				// has an empty body, so it blocks the calling thread for the whole wait.
				while ((WDAPIWiFi.wifiEtat().opEgal(2) | WDAPIWiFi.wifiEtat().opEgal(4)) && System.currentTimeMillis() < fin)
				{
				}
			} else
			{
				WDAPIWiFi.wifiActive(false);
				setValeur("Désactivation en cours");
				// Attente active de la fin de la désactivation, dix secondes au plus
				final long fin = System.currentTimeMillis() + 10000;
				// The disabling wait mirrors the enabling one: it spins while the state is 3 or 1,
				// with the same 10-second deadline. Only after it ends does fWD_actualise read the
				// state again.
				while ((WDAPIWiFi.wifiEtat().opEgal(3) | WDAPIWiFi.wifiEtat().opEgal(1)) && System.currentTimeMillis() < fin)
				{
				}
			}
			// The refresh runs after the wait, so the label, the refresh button state and the list
			// reflect the state at the end of the loop, even if the deadline expired first.
			GWDFFEN_Wifi.this.fWD_actualise();
			WDAPIDivers.sablier(false);
		}
	}

	/**
	 * The repeating zone shows one row per access point. Six data attributes receive the
	 * tab-separated fields of each row, and two image attributes are filled per row in
	 * affichageLigne.
	 */
	class GWDZR_ReseauWifiDispo extends WDZoneRepetee
	{
		/**
		 * Visible attribute bound to LIB_SSID, and the first field of each row string.
		 */
		public GWDATT_SSID mWD_ATT_SSID = new GWDATT_SSID();
		public GWDATT_Securite mWD_ATT_Securite = new GWDATT_Securite();
		/**
		 * Unbound attribute holding the third field, the signal power. affichageLigne reads it as
		 * an integer.
		 */
		public GWDATT_Puissance mWD_ATT_Puissance = new GWDATT_Puissance();
		/**
		 * Unbound attribute holding the network identifier (fourth field). selectionLigne uses it
		 * to decide between connecting directly and adding the network first.
		 */
		public GWDATT_Identifiant mWD_ATT_Identifiant = new GWDATT_Identifiant();
		public GWDATT_BSSID mWD_ATT_BSSID = new GWDATT_BSSID();
		/**
		 * Unbound attribute holding "Connecté" or an empty string (sixth field). affichageLigne
		 * and selectionLigne both test it against that exact text.
		 */
		public GWDATT_Connecte mWD_ATT_Connecte = new GWDATT_Connecte();
		/**
		 * Filled per row in affichageLigne rather than from the row string, and bound to
		 * IMG_Puissance.
		 */
		public GWDATT_ImagePuissance mWD_ATT_ImagePuissance = new GWDATT_ImagePuissance();
		public GWDATT_ImageConnecte mWD_ATT_ImageConnecte = new GWDATT_ImageConnecte();
		public GWDLIB_SSID mWD_LIB_SSID = new GWDLIB_SSID();
		public GWDLIB_Securite mWD_LIB_Securite = new GWDLIB_Securite();
		public GWDIMG_Puissance mWD_IMG_Puissance = new GWDIMG_Puissance();
		public GWDIMG_Actif mWD_IMG_Actif = new GWDIMG_Actif();

		@Override
		public void activerEcoute()
		{
			// The selection listener drives selectionLigne and the line-display listener drives
			// affichageLigne. Without them, taps and per-row images would do nothing.
			activerEcouteurSelection();
			activerEcouteurAffichageLigne();
		}

		@Override
		public void init()
		{
			super.init();
			// Fills the list as soon as the zone is initialized, so the screen shows networks
			// without a click.
			GWDFFEN_Wifi.this.fWD_actualise();
		}

		@Override
		public void affichageLigne()
		{
			// Runs once for each row being displayed, after the framework has loaded that row's
			// attributes, so the attribute reads below see the current row.
			super.affichageLigne();
			// Choix de l'image selon la puissance du signal (en dBm)
			WDObjet vWD_Puissance = new WDEntier();
			// The power attribute is copied into an integer so the opInf comparisons against the
			// negative thresholds compare numbers.
			vWD_Puissance.setValeur(mWD_ATT_Puissance);
			// The tests run from weakest to strongest, and each one is strict. A value sits in the
			// first band whose upper bound it is below: -90 goes to P2, not P1, and -60 goes to
			// P4.
			if (vWD_Puissance.opInf(-90))
			{
				mWD_ATT_ImagePuissance.setValeur(GWDFFEN_Wifi.this.mWD_IMG_P1);
			} else if (vWD_Puissance.opInf(-75))
			{
				mWD_ATT_ImagePuissance.setValeur(GWDFFEN_Wifi.this.mWD_IMG_P2);
			} else if (vWD_Puissance.opInf(-60))
			{
				mWD_ATT_ImagePuissance.setValeur(GWDFFEN_Wifi.this.mWD_IMG_P3);
			} else
			{
				mWD_ATT_ImagePuissance.setValeur(GWDFFEN_Wifi.this.mWD_IMG_P4);
			}

			// An exact comparison with the text that fWD_afficheReseauxWifi writes. Any other
			// value, including an empty one, shows IMG_Off.
			if (mWD_ATT_Connecte.opEgal("Connecté"))
			{
				mWD_ATT_ImageConnecte.setValeur(GWDFFEN_Wifi.this.mWD_IMG_On);
			} else
			{
				mWD_ATT_ImageConnecte.setValeur(GWDFFEN_Wifi.this.mWD_IMG_Off);
			}
		}

		@Override
		public void selectionLigne()
		{
			super.selectionLigne();
			// This local only shadows the window global's name. It is loaded from the selected
			// row's identifier and then may be overwritten with the identifier returned by
			// wifiAjouteReseau.
			WDObjet vWD_gsIdentifiantEncours = new WDChaine();
			WDObjet vWD_Mdp = new WDChaine();
			WDObjet vWD_Resultat = new WDBooleen();
			WDObjet vWD_Securite = new WDChaine();
			vWD_gsIdentifiantEncours.setValeur(mWD_ATT_Identifiant);

			// A row not marked "Connecté" offers to connect. A connected row offers to disconnect
			// instead.
			if (mWD_ATT_Connecte.opDiff("Connecté"))
			{
				// The last array supplies the SSID that replaces %1 in the message. Only the
				// button mapped to 1, "Se connecter", continues.
				if (WDAPIDivers.dialogue("Voulez-vous vous connecter à ce réseau WIFI %1 ? ",
						new String[]
						{ "Se connecter", "Ne pas se connecter" }, new int[]
						{ 1, 2 }, 0, 1, 1, "", new String[]
						{ mWD_ATT_SSID.getString() }).opEgal(1))
				{
					// An identifier on the row means the network is already known, so it is
					// connected by identifier without asking for a password.
					if (vWD_gsIdentifiantEncours.opDiff(""))
					{
						vWD_Resultat.setValeur(WDAPIWiFi.wifiConnecte(vWD_gsIdentifiantEncours.getString()));
					} else
					{
						// Converts the display text back to "NONE", undoing the mapping applied
						// when the row was built, so wifiAjouteReseau gets the raw security value.
						if (mWD_ATT_Securite.opEgal("Non sécurisé"))
						{
							vWD_Securite.setValeur("NONE");
						} else
						{
							vWD_Securite.setValeur(mWD_ATT_Securite);
						}

						if (vWD_Securite.opDiff("NONE"))
						{
							// Asks for the password into vWD_Mdp. A return of 1 adds the network
							// with it. For 2 or any other value nothing is added, the identifier
							// stays empty, and no connection is tried.
							WDObjet vWD_Retour = WDAPIDivers.saisie("Veuillez entrer le mot de passe", vWD_Mdp);

							if (vWD_Retour.opEgal(1))
							{
								vWD_gsIdentifiantEncours.setValeur(WDAPIWiFi.wifiAjouteReseau(mWD_ATT_SSID.getString(),
										mWD_ATT_BSSID.getString(), vWD_Securite.getString(), vWD_Mdp.getString(), false));
							} else if (vWD_Retour.opEgal(2))
							{

							}
						} else
						{
							// Open networks are added with an empty password and no prompt.
							vWD_gsIdentifiantEncours.setValeur(WDAPIWiFi.wifiAjouteReseau(mWD_ATT_SSID.getString(),
									mWD_ATT_BSSID.getString(), vWD_Securite.getString(), "", false));
						}

						// Connects only if wifiAjouteReseau returned a non-empty identifier, or if
						// the password prompt was not accepted and the value stayed non-empty. If
						// no connection is tried, vWD_Resultat is never assigned and the "not
						// established" message follows.
						if (vWD_gsIdentifiantEncours.opDiff(""))
						{
							vWD_Resultat.setValeur(WDAPIWiFi.wifiConnecte(vWD_gsIdentifiantEncours.getString()));
						}
					}

					// The message reflects only the boolean from wifiConnecte on the path that
					// called it.
					if (vWD_Resultat.getBoolean())
					{
						WDAPIFenetre.info("Connexion établie.");

					} else
					{
						WDAPIFenetre.info("Connexion non établie.");
					}
				}
			} else
			{
				if (WDAPIDivers
						.dialogue("Voulez-vous vous déconnecter?",
								new String[]
								{ "Se déconnecter", "Ne pas se déconnecter" }, new int[]
								{ 1, 2 }, 0, 1, 1, "")
						.opEgal(1))
				{
					// Removes the network by the row's identifier, then refreshes. The
					// unconditional refresh after the whole if/else runs as well, so this path
					// refreshes twice.
					WDAPIWiFi.wifiSupprimeReseau(vWD_gsIdentifiantEncours.getString());
					GWDFFEN_Wifi.this.fWD_actualise();
				}
			}
			// Every selection ends with a refresh, including a declined dialog, so the "Connecté"
			// marks always come from a fresh read of gsIDEncours.
			GWDFFEN_Wifi.this.fWD_actualise();
		}

		class GWDATT_SSID extends WDAttributZR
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

				setNom("ATT_SSID");
				// Binding this attribute to LIB_SSID makes the label show the first tab field of
				// each row.
				setChampAssocie(GWDZR_ReseauWifiDispo.this.mWD_LIB_SSID);
				setIdPropriete(1);

				// Each attribute's initialiserObjet reactivates the zone's selection and
				// line-display listeners, so those listeners are enabled once per attribute as
				// well as by the zone itself.
				GWDZR_ReseauWifiDispo.this.activerEcoute();
			}
		}

		class GWDATT_Securite extends WDAttributZR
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

				setNom("ATT_Sécurité");
				// Shows the second field, the security type, with "NONE" already replaced by "Non
				// sécurisé" when the row was built.
				setChampAssocie(GWDZR_ReseauWifiDispo.this.mWD_LIB_Securite);
				setIdPropriete(1);

				GWDZR_ReseauWifiDispo.this.activerEcoute();
			}
		}

		class GWDATT_Puissance extends WDAttributZR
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

				setNom("ATT_Puissance");
				// No associated control: this value is never displayed and only feeds the image
				// choice in affichageLigne.
				setIdPropriete(1);

				GWDZR_ReseauWifiDispo.this.activerEcoute();
			}
		}

		class GWDATT_Identifiant extends WDAttributZR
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

				setNom("ATT_Identifiant");
				// No associated control: the identifier travels with the row for selectionLigne
				// only.
				setIdPropriete(1);

				GWDZR_ReseauWifiDispo.this.activerEcoute();
			}
		}

		class GWDATT_BSSID extends WDAttributZR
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

				setNom("ATT_BSSID");
				// No associated control: the BSSID is passed to wifiAjouteReseau when an unknown
				// network is added.
				setIdPropriete(1);

				GWDZR_ReseauWifiDispo.this.activerEcoute();
			}
		}

		class GWDATT_Connecte extends WDAttributZR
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

				setNom("ATT_Connecte");
				// No associated control: the text is read by affichageLigne and selectionLigne.
				setIdPropriete(1);

				GWDZR_ReseauWifiDispo.this.activerEcoute();
			}
		}

		class GWDATT_ImagePuissance extends WDAttributZR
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

				setNom("ATT_ImagePuissance");
				// Setting this attribute to IMG_P1 to IMG_P4 in affichageLigne is what changes the
				// signal icon on each row.
				setChampAssocie(GWDZR_ReseauWifiDispo.this.mWD_IMG_Puissance);
				setIdPropriete(1);

				GWDZR_ReseauWifiDispo.this.activerEcoute();
			}
		}

		class GWDATT_ImageConnecte extends WDAttributZR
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

				setNom("ATT_ImageConnecté");
				// Bound to IMG_Actif, which receives IMG_On or IMG_Off for each row.
				setChampAssocie(GWDZR_ReseauWifiDispo.this.mWD_IMG_Actif);
				setIdPropriete(1);

				GWDZR_ReseauWifiDispo.this.activerEcoute();
			}
		}

		class GWDLIB_SSID extends WDLibelle
		{

			@Override
			public void activerEcoute()
			{

			}

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();

				setFenetre(GWDFFEN_Wifi.this.getWDFenetreThis());

				setQuid(3216436935669625315L);
				setChecksum("766233493");
				setNom("LIB_SSID");
				setType(3);
				setTypeSaisie(0);
				// Sets the input mask to the string "0". LIB_SSID displays the SSID from ATT_SSID
				// rather than taking input.
				setMasqueSaisie(new WDChaine("0"));
				setLibelle("SSID");

				setNote("");
				setEtatInitial(0);
				setPositionInitiale(8, 4);
				setTailleInitiale(199, 21);
				setPlan(0);
				setCadrageHorizontal(0);
				setCadrageVertical(0);
				setAncrage(8);

				setTailleMin(0, 0);
				setTailleMax(0x7FFFFFFF, 0x7FFFFFFF);
				setVisibleInitial(true);
				setAltitude(1);

				setTauxAncrage(1000, 1000, 1000, 1000);
				setEllipse(0);
				setPresenceLibelle(true);

				setStyleLibelle(0x996600, -1, creerPolice("Droid Sans", -9.0, 1), 3);

				activerEcoute();
			}

			@Override
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
			}
		}

		class GWDLIB_Securite extends WDLibelle
		{

			@Override
			public void activerEcoute()
			{

			}

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();

				setFenetre(GWDFFEN_Wifi.this.getWDFenetreThis());

				setQuid(3216437021569450408L);
				setChecksum("766712686");
				setNom("LIB_Sécurité");
				setType(3);
				setTypeSaisie(0);
				setMasqueSaisie(new WDChaine("0"));
				setLibelle("Sécurité");

				setNote("");
				setEtatInitial(0);
				setPositionInitiale(8, 36);
				setTailleInitiale(116, 21);
				setPlan(0);
				setCadrageHorizontal(0);
				setCadrageVertical(0);
				setAncrage(8);

				setTailleMin(0, 0);
				setTailleMax(0x7FFFFFFF, 0x7FFFFFFF);
				setVisibleInitial(true);
				setAltitude(2);

				setTauxAncrage(1000, 1000, 1000, 1000);
				setEllipse(0);
				setPresenceLibelle(true);

				setStyleLibelle(0x0, -1, creerPolice("Droid Sans", -9.0, 2), 3);

				activerEcoute();
			}

			@Override
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
			}
		}

		/**
		 * The per-row signal icon. Its initial value is the signal_0 image until affichageLigne
		 * assigns one of the four window images.
		 */
		class GWDIMG_Puissance extends WDImage
		{

			@Override
			public void activerEcoute()
			{
			}

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();

				setFenetre(GWDFFEN_Wifi.this.getWDFenetreThis());

				setQuid(3216507699719706946L);
				setChecksum("935164984");
				setNom("IMG_Puissance");
				setType(30001);
				setLibelle("");

				setMenuContextuelSysteme();
				setNote("");

				setCouleurFond(-1);
				setEtatInitial(0);
				setPositionInitiale(239, 24);
				setTailleInitiale(38, 38);

				setValeurInitiale("D:\\WXSpooler\\Exemples\\Android Syst\u00e8me\\images\\stat_sys_wifi_signal_0.png");
				setPlan(0);
				setAncrage(4);

				setTailleMin(0, 0);
				setTailleMax(0x7FFFFFFF, 0x7FFFFFFF);
				setVisibleInitial(true);
				setAltitude(3);

				setTauxAncrage(1000, 1000, 1000, 1000);
				setTransparence(1);

				setPositionImage(1);
				setZoneClicage(true);
				setSymetrie(0);
				setPresenceLibelle(false);
				setStyleLibelle(0xFFFFFF, creerPolice("Droid Sans", -9.0, 0), 0);

				activerEcoute();
			}

			@Override
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
			}
		}

		/**
		 * The per-row connection indicator. It starts with the "off" image and is replaced in
		 * affichageLigne.
		 */
		class GWDIMG_Actif extends WDImage
		{

			@Override
			public void activerEcoute()
			{
			}

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();

				setFenetre(GWDFFEN_Wifi.this.getWDFenetreThis());

				setQuid(3216508146398244884L);
				setChecksum("937104242");
				setNom("IMG_Actif");
				setType(30001);
				setLibelle("");

				setMenuContextuelSysteme();
				setNote("");

				setCouleurFond(-1);
				setEtatInitial(0);
				setPositionInitiale(209, 7);
				setTailleInitiale(85, 11);

				setValeurInitiale("D:\\WXSpooler\\Exemples\\Android Syst\u00e8me\\images\\button_onoff_indicator_off.png");
				setPlan(0);
				setAncrage(4);

				setTailleMin(0, 0);
				setTailleMax(0x7FFFFFFF, 0x7FFFFFFF);
				setVisibleInitial(true);
				setAltitude(4);

				setTauxAncrage(1000, 1000, 1000, 1000);
				setTransparence(1);

				setPositionImage(3);
				setZoneClicage(true);
				setSymetrie(0);
				setPresenceLibelle(false);
				setStyleLibelle(0xFFFFFF, creerPolice("Droid Sans", -9.0, 0), 0);

				activerEcoute();
			}

			@Override
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
			}
		}

		/**
		 * Attributes are registered in the same order as the fields of the row strings built in
		 * fWD_afficheReseauxWifi: SSID, security, power, identifier, BSSID, connected. The two
		 * image attributes come last and are not part of those strings.
		 */
		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();

			mWD_ATT_SSID.initialiserObjet();
			ajouterAttributZR(mWD_ATT_SSID);

			mWD_ATT_Securite.initialiserObjet();
			ajouterAttributZR(mWD_ATT_Securite);

			mWD_ATT_Puissance.initialiserObjet();
			ajouterAttributZR(mWD_ATT_Puissance);

			mWD_ATT_Identifiant.initialiserObjet();
			ajouterAttributZR(mWD_ATT_Identifiant);

			mWD_ATT_BSSID.initialiserObjet();
			ajouterAttributZR(mWD_ATT_BSSID);

			mWD_ATT_Connecte.initialiserObjet();
			ajouterAttributZR(mWD_ATT_Connecte);

			mWD_ATT_ImagePuissance.initialiserObjet();
			ajouterAttributZR(mWD_ATT_ImagePuissance);

			mWD_ATT_ImageConnecte.initialiserObjet();
			ajouterAttributZR(mWD_ATT_ImageConnecte);

			mWD_LIB_SSID.initialiserObjet();
			ajouterChamp("LIB_SSID", mWD_LIB_SSID);

			mWD_LIB_Securite.initialiserObjet();
			ajouterChamp("LIB_Sécurité", mWD_LIB_Securite);

			mWD_IMG_Puissance.initialiserObjet();
			ajouterChamp("IMG_Puissance", mWD_IMG_Puissance);

			mWD_IMG_Actif.initialiserObjet();
			ajouterChamp("IMG_Actif", mWD_IMG_Actif);

			// Runs after every explicit attribute and child control has been registered.
			creerAttributAuto();
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();

			setFenetre(GWDFFEN_Wifi.this.getWDFenetreThis());

			// The row template is 291 by 64, matching the row height of 64 and the column width of
			// 291 set below.
			setRectCompPrincipal(0, 0, 291, 64);
			setQuid(3216436750983105337L);
			setChecksum("763319512");
			setNom("ZR_RéseauWifiDispo");
			setType(30);
			setLibelle("&Zone répétée");

			setMenuContextuelSysteme();
			setNote("");

			setNavigable(true);
			// Starts with initial state 1, while other controls start with 0.
			// fWD_afficheReseauxWifi then sets the zone's visibility from the Wi-Fi state on each
			// refresh.
			setEtatInitial(1);
			setPositionInitiale(11, 73);
			setTailleInitiale(298, 355);
			setValeurInitiale("");
			setPlan(0);
			setAncrage(10);

			setTailleMin(0, 0);
			setTailleMax(0x7FFFFFFF, 0x7FFFFFFF);
			setVisibleInitial(true);
			setNumTab(2);
			setAltitude(2);
			setHauteurLigne(64);

			setTauxAncrage(1000, 1000, 1000, 1000);
			setModeAscenseur(1, 1);
			setModeSelection(3);
			setSaisieEnCascade(false);
			setNombreColonne(1);
			setLettreAppel(0xFFFF);
			setEnregistrementSortieLigne(true);
			setPersistant(false);
			setModeAffichage(0);
			setLargeurColonne(291);
			setPresenceLibelle(false);
			setStyleLibelle(0xFFFFFF, creerPolice("Droid Sans", -9.0, 0), 0);

			setStyleSeparateurHorizontaux(3, 0xFFFFFF);

			setCouleurCellule(0xFFFFFF, 0xFFE9DB, 0x0, 0xB7FE);
			setDessinerLigneVide(false);

			activerEcoute();
			// Child attributes and controls are built only after the zone's own properties are
			// set, at the end of initialiserObjet.
			initialiserSousObjets();
		}
	}

	/**
	 * Only instantiates the controls. Their properties are set later in initialiserObjet, which
	 * fails with a NullPointerException if this has not run first.
	 */
	@Override
	protected void creerChamps()
	{
		mWD_BTN_Activer = new GWDBTN_Activer();
		mWD_ZR_ReseauWifiDispo = new GWDZR_ReseauWifiDispo();
		mWD_BTN_Actualiser = new GWDBTN_Actualiser();
		mWD_IMG_P1 = new GWDIMG_P1();
		mWD_IMG_P2 = new GWDIMG_P2();
		mWD_IMG_P3 = new GWDIMG_P3();
		mWD_IMG_P4 = new GWDIMG_P4();
		mWD_IMG_On = new GWDIMG_On();
		mWD_IMG_Off = new GWDIMG_Off();
	}

	@Override
	public void initialiserObjet()
	{
		// From here the window's own properties are set: a 320 by 430 size, a title and a
		// background colour. Then each control is initialized and registered under the same name
		// it gives itself in setNom.
		setQuid(3216404487182838733L);
		setChecksum("761979277");
		setNom("FEN_Wifi");
		setType(1);

		setMenuContextuelSysteme();
		setNote("");

		setCouleur(0x000000);
		setCouleurFond(0xCC9900);
		setPositionInitiale(0, 0);
		setTailleInitiale(320, 430);
		setTitre("WIFI");

		setTailleMin(-1, -1);
		setTailleMax(20000, 20000);
		setVisibleInitial(true);
		setPersistant(true);
		setGFI(true);

		setImageFond("", 4, 0, 1);

		activerEcoute();

		mWD_BTN_Activer.initialiserObjet();
		ajouter("BTN_Activer", mWD_BTN_Activer);
		// Initializing the zone here builds its attributes and child controls. The zone's init,
		// which calls fWD_actualise, is a separate override.
		mWD_ZR_ReseauWifiDispo.initialiserObjet();
		ajouter("ZR_RéseauWifiDispo", mWD_ZR_ReseauWifiDispo);
		mWD_BTN_Actualiser.initialiserObjet();
		ajouter("BTN_Actualiser", mWD_BTN_Actualiser);
		mWD_IMG_P1.initialiserObjet();
		ajouter("IMG_P1", mWD_IMG_P1);
		mWD_IMG_P2.initialiserObjet();
		ajouter("IMG_P2", mWD_IMG_P2);
		mWD_IMG_P3.initialiserObjet();
		ajouter("IMG_P3", mWD_IMG_P3);
		mWD_IMG_P4.initialiserObjet();
		ajouter("IMG_P4", mWD_IMG_P4);
		mWD_IMG_On.initialiserObjet();
		ajouter("IMG_On", mWD_IMG_On);
		mWD_IMG_Off.initialiserObjet();
		ajouter("IMG_Off", mWD_IMG_Off);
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
		return false;
	}

	/**
	 * Activity entry point for this window. getFenetre returns the instance stored in the project
	 * object's mWD_FEN_Wifi field instead of creating a new window.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPAndroid_Systeme.ms_Project.mWD_FEN_Wifi;
		}
	}

	/**
	 * These control fields are assigned in creerChamps and read across the inner classes through
	 * GWDFFEN_Wifi.this, for example when affichageLigne picks the window images.
	 */
	public GWDBTN_Activer mWD_BTN_Activer;
	public GWDZR_ReseauWifiDispo mWD_ZR_ReseauWifiDispo;
	public GWDBTN_Actualiser mWD_BTN_Actualiser;
	public GWDIMG_P1 mWD_IMG_P1;
	public GWDIMG_P2 mWD_IMG_P2;
	public GWDIMG_P3 mWD_IMG_P3;
	public GWDIMG_P4 mWD_IMG_P4;
	public GWDIMG_On mWD_IMG_On;
	public GWDIMG_Off mWD_IMG_Off;

	/**
	 * Rebuilds the zone from a fresh access-point scan. Rows are shown only when wifiEtat returns
	 * 1; otherwise the emptied zone is hidden.
	 */
	public void fWD_afficheReseauxWifi()
	{
		// initExecProcLocale opens a named procedure context, and the outer finally always closes
		// it with finExecProcLocale, even if the scan or the parsing throws.
		initExecProcLocale("AfficheRéseauxWifi");
		WDObjet vWD_res = new WDChaine();
		WDObjet vWD_Identifiant_Autre = new WDChaine();
		WDObjet vWD_SSID_Autre = new WDChaine();
		WDObjet vWD_BSSID_Autre = new WDChaine();
		WDObjet vWD_Secu_Autre = new WDChaine();
		WDObjet vWD_Puiss_Autre = new WDChaine();
		WDObjet vWD_gsConnecte = new WDChaine();

		try
		{
			// The zone is emptied before the state test, so in a state other than 1 the previous
			// rows do not remain behind the hidden zone.
			WDAPIZoneRepetee.zoneRepeteeSupprimeTout(mWD_ZR_ReseauWifiDispo);
			if (WDAPIWiFi.wifiEtat().opEgal(1))
			{
				vWD_res.setValeur(WDAPIWiFi.wifiDetectePointAcces());
				IWDParcours vWD_Parcours = null;
				try
				{
					// Une ligne par point d'accès, champs séparés par des tabulations
					vWD_Parcours = WDParcoursFactory.pourTouteSousChaine(new WDChaine(), vWD_res.getString(), "\r\n", 2);
					while (vWD_Parcours.testParcours())
					{

						// The input fields come in the order identifier, SSID, BSSID, security,
						// power, counted from 1 with tab as the separator. A line with fewer
						// fields yields fewer values for the later extractions.
						vWD_Identifiant_Autre.setValeur(
								WDAPIChaine.extraitChaine(vWD_Parcours.getVariableParcours(), 1, new WDChaine("\t")));
						vWD_SSID_Autre.setValeur(
								WDAPIChaine.extraitChaine(vWD_Parcours.getVariableParcours(), 2, new WDChaine("\t")));
						vWD_BSSID_Autre.setValeur(
								WDAPIChaine.extraitChaine(vWD_Parcours.getVariableParcours(), 3, new WDChaine("\t")));
						vWD_Secu_Autre.setValeur(
								WDAPIChaine.extraitChaine(vWD_Parcours.getVariableParcours(), 4, new WDChaine("\t")));
						vWD_Puiss_Autre.setValeur(
								WDAPIChaine.extraitChaine(vWD_Parcours.getVariableParcours(), 5, new WDChaine("\t")));
						vWD_gsConnecte.setValeur("");

						// Only the exact value "NONE" is replaced. selectionLigne relies on this
						// text to map it back.
						if (vWD_Secu_Autre.opEgal("NONE"))
						{
							vWD_Secu_Autre.setValeur("Non sécurisé");
						}

						// Both comparisons are evaluated (non-short-circuit &). A row is marked
						// only when its identifier equals gsIDEncours and gsIDEncours is not
						// empty. For example, with gsIDEncours "7", only the row whose first field
						// is "7" gets "Connecté", and an empty identifier never matches.
						if (vWD_gsIDEncours.opEgal(vWD_Identifiant_Autre) & vWD_gsIDEncours.opDiff(""))
						{
							vWD_gsConnecte.setValeur("Connecté");
						}

						// Reorders the fields into the attribute order: SSID, security, power,
						// identifier, BSSID, connected. For example, the input
						// "7⇥Home⇥aa:bb⇥WPA⇥-70" becomes "Home⇥WPA⇥-70⇥7⇥aa:bb⇥" plus the
						// connected mark.
						WDAPIZoneRepetee.zoneRepeteeAjoute(mWD_ZR_ReseauWifiDispo,
								vWD_SSID_Autre.opPlus("\t").opPlus(vWD_Secu_Autre).opPlus("\t").opPlus(vWD_Puiss_Autre)
										.opPlus("\t").opPlus(vWD_Identifiant_Autre).opPlus("\t").opPlus(vWD_BSSID_Autre)
										.opPlus("\t").opPlus(vWD_gsConnecte).getString());

					}
				} finally
				{
					if (vWD_Parcours != null)
					{
						// Ends the substring traversal even when a row fails to parse or to be
						// added.
						vWD_Parcours.finParcours();
					}
				}
				mWD_ZR_ReseauWifiDispo.setVisible(true);
			} else
			{
				mWD_ZR_ReseauWifiDispo.setVisible(false);
			}
		} finally
		{
			finExecProcLocale();
		}

	}

	/**
	 * Brings the whole screen in line with the current Wi-Fi state, then rebuilds the list. It is
	 * called after every toggle, refresh, zone init and row selection.
	 */
	public void fWD_actualise()
	{
		initExecProcLocale("Actualise");
		try
		{
			// In state 4 the toggle offers to enable Wi-Fi, the refresh button gets state 4, and
			// gsIDEncours keeps its previous value, which does not matter because the list is
			// hidden unless the state is 1.
			if (WDAPIWiFi.wifiEtat().opEgal(4))
			{
				mWD_BTN_Activer.setValeur("Activer le Wifi");
				mWD_BTN_Actualiser.setEtat(4);
			} else
			{
				mWD_BTN_Activer.setValeur("Désactiver le Wifi");
				mWD_BTN_Actualiser.setEtat(0);
				// The connection identifier is read before the list is rebuilt, because
				// fWD_afficheReseauxWifi compares each row with this value to set the "Connecté"
				// mark.
				vWD_gsIDEncours.setValeur(WDAPIWiFi.wifiInfoConnexion(32));
			}
			fWD_afficheReseauxWifi();
		} finally
		{
			finExecProcLocale();
		}

	}
}
