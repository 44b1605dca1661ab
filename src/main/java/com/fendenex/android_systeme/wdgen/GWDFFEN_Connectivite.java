/*
 * Defines the connectivity screen: a maximised window with Wi-Fi and Bluetooth buttons that open
 * child windows, plus a label showing the mobile network type and connection state. creerChamps
 * builds the three controls. declarerGlobale allocates the window-global string gsTypeRéseau, and
 * initialiserObjet sets the window's properties, then initialises and registers each control. init
 * queries WDAPIReseau, stores a network generation in the global and writes a status sentence into
 * LIB_Etat, so it depends on both the global and the label being created first. The buttons and
 * the nested activity reach their windows through GWDPAndroid_Systeme.ms_Project.
 */
package com.fendenex.android_systeme.wdgen;

import fr.pcsoft.wdjava.api.WDCOM.WDAPIReseau;
import fr.pcsoft.wdjava.api.WDOBJ.WDAPIFenetre;
import fr.pcsoft.wdjava.framework.WDChaineA;
import fr.pcsoft.wdjava.framework.WDChaineU;
import fr.pcsoft.wdjava.framework.WDObjet;
import fr.pcsoft.wdjava.framework.WDVarNonAllouee;
import fr.pcsoft.wdjava.framework.ihm.WDBouton;
import fr.pcsoft.wdjava.framework.ihm.WDFenetre;
import fr.pcsoft.wdjava.framework.ihm.WDLibelle;
import fr.pcsoft.wdjava.framework.ihm.activite.WDActivite;

/**
 * Traitements associés à la fenêtre : 'Connectivité'
 */
public class GWDFFEN_Connectivite extends WDFenetre {

    // Constructeur par défaut
    public GWDFFEN_Connectivite() {
        super();

    }

    /**
     * Activity wrapper that returns the instance kept in ms_Project.mWD_FEN_Connectivite instead
     * of building a new window.
     */
    public static class WDActiviteFenetre extends WDActivite {

        @Override
        protected WDFenetre getFenetre() {
            return GWDPAndroid_Systeme.ms_Project.mWD_FEN_Connectivite;
        }

    }

    public String getNomGabarit() {
        return "150 ActivAndroid 2";
    }

    public boolean isMaximisee() {
        return true;
    }

    public boolean isAvecBarreDeTitre() {
        return true;
    }

    public boolean isAvecBarreSysteme() {
        return true;
    }

    public boolean isAvecAscenseurAuto() {
        return true;
    }

    public boolean isAvecActionBar() {
        return false;
    }

    @Override
    protected void creerChamps() {
        // These fields are assigned only here. initialiserObjet and init both call methods on
        // them, so this must have run first or those calls throw NullPointerException.
        mWD_BTN_Wifi = new GWDBTN_Wifi();
        mWD_BTN_Bluetooth = new GWDBTN_Bluetooth();
        mWD_LIB_Etat = new GWDLIB_Etat();
    }

    // Accesseurs sur les champs
    public GWDBTN_Wifi mWD_BTN_Wifi;
    public GWDBTN_Bluetooth mWD_BTN_Bluetooth;
    public GWDLIB_Etat mWD_LIB_Etat;

    // Initialisation de la fenêtre
    public void initialiserObjet() {
        setQuid(3369367720232020158L);
        setChecksum("824298942");
        setNom("FEN_Connectivit\u00E9");
        setType(1);
        setMenuContextuelSysteme();
        setNote("");
        setCouleur(0);
        setCouleurFond(16777215);
        setPositionInitiale(0, 0);
        setTailleInitiale(320, 430);

        setTitre("Connectivit\u00E9");

        setTailleMin(-1, -1);
        setTailleMax(20000, 20000);

        // Propriétés supplémentaires
        setVisibleInitial(true);
        setPersistant(true);
        setGFI(true);

        setAnimationFenetre(0);
        setImageFond("D:\\WXSpooler\\Exemples\\Android Syst\u00E8me\\images\\wm17.jpg", 2, 0, 1);

        activerEcoute();

        // Each control is initialised before it is added, under the same name it sets with setNom.
        // Keep the two strings in step when renaming a control.
        mWD_BTN_Wifi.initialiserObjet();
        ajouter("BTN_Wifi", mWD_BTN_Wifi);
        mWD_BTN_Bluetooth.initialiserObjet();
        ajouter("BTN_Bluetooth", mWD_BTN_Bluetooth);
        mWD_LIB_Etat.initialiserObjet();
        ajouter("LIB_Etat", mWD_LIB_Etat);

        terminerInitialisation();
    }

    // déclaration de l'écouteur associé aux objets fils de la fenêtre
    public void activerEcoute() {
    }

    // déclaration et initialisation des variables globales de la fenêtre
    public void declarerGlobale(WDObjet[] param) {
        // Replaces the WDVarNonAllouee placeholder with a real string and registers it as the
        // window global gsTypeRéseau. init calls setValeur on this field, so this must run before
        // init.
        vWD_gsTypeReseau = new WDChaineA();
        ajouterVariableGlobale("gsTypeR\u00E9seau", vWD_gsTypeReseau);
    }

    /**
     * Holds WDVarNonAllouee.ref until declarerGlobale allocates the string.
     */
    public WDObjet vWD_gsTypeReseau = WDVarNonAllouee.ref;

    /**
     * Evènement lié à la fenêtre : 'Connectivité'.
     *
     */
    public void init() {
        super.init();

        // The result of reseauMobileInfoConnexion(1) is matched against 1, 3 and 4, which map to
        // 2G, 3G and 4G. Any other value, including 2, falls through to inconnu. For example, a
        // result of 3 stores 3G.
        WDObjet vWDvRetour = WDAPIReseau.reseauMobileInfoConnexion(1);
        if (vWDvRetour.opEgal(1)) {
            vWD_gsTypeReseau.setValeur("2G");
        } else if (vWDvRetour.opEgal(3)) {
            vWD_gsTypeReseau.setValeur("3G");
        } else if (vWDvRetour.opEgal(4)) {
            vWD_gsTypeReseau.setValeur("4G");
        } else {
            vWD_gsTypeReseau.setValeur("inconnu");
        }
        // Overwrites the label's value with the prefix plus the network type, for example Réseau
        // mobile de type 3G. This must come before the next step, which appends to whatever the
        // label currently holds.
        mWD_LIB_Etat.setValeur(new WDChaineA("Réseau mobile de type ").opPlus(vWD_gsTypeReseau));
        // A reseauMobileEtat() result equal to 1 appends " - Connecté", and any other result
        // appends " - Déconnecté", giving for example Réseau mobile de type 3G - Connecté. Because
        // the line above rewrites the label from the prefix, running init again does not stack
        // suffixes.
        if (WDAPIReseau.reseauMobileEtat().opEgal(1)) {
            mWD_LIB_Etat.setValeur(mWD_LIB_Etat.opPlus(" - Connecté"));
        } else {
            mWD_LIB_Etat.setValeur(mWD_LIB_Etat.opPlus(" - Déconnecté"));
        }
    }

    /**
     * The Wi-Fi button spans y 231 to 310, and the Bluetooth button above it spans 121 to 200, a
     * 31-unit gap. Tab order is Wi-Fi 1 then Bluetooth 2, the reverse of screen order.
     */
    class GWDBTN_Wifi extends WDBouton {
        public GWDBTN_Wifi() {
        }

        public void initialiserObjet() {
            super.initialiserObjet();
            setFenetre(GWDFFEN_Connectivite.this.getWDFenetreThis());
            setQuid(3369367892031014889L);
            setChecksum("819983688");

            setNom("BTN_Wifi");
            setType(4);
            setLibelle("WIFI");
            setMenuContextuelSysteme();
            setNote("");
            setNavigable(true);
            setEtatInitial(0);
            setPositionInitiale(63, 231);
            setTailleInitiale(194, 79);
            setPlan(0);
            setAncrage(12);
            setImageEtat(1);
            setImageFondEtat(4);
            setTailleMin(0, 0);
            setTailleMax(2147483647, 2147483647);

            setVisibleInitial(true);
            setAltitude(1);
            setTauxAncrage(500, 1000, 500, 1000);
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

            setStyleCadreRepos(2, 13553358, 1644825, 0, 4, 4);
            setStyleCadreSurvol(2, 13553358, 1644825, 0, 4, 4);
            setStyleCadreEnfonce(2, 13553358, 1644825, 0, 4, 4);
            setImageFond9Images(new int[]{1, 4, 1, 2, 2, 2, 1, 4, 1}, 10, 10, 10, 9);
            setImageFond(
                    "D:\\WXSpooler\\Exemples\\Android Syst\u00E8me\\images\\boutton_4etats_transparent.png?E4_3NP_9_10_10_10",
                    1, 0, 1, 1);

            activerEcoute();

            terminerInitialisation();
        }

        public void clicSurBoutonGauche() {
            super.clicSurBoutonGauche();

            // Opens the Wi-Fi window from the project object after the inherited click processing.
            WDAPIFenetre.ouvreFille(
                    GWDPAndroid_Systeme.ms_Project.mWD_FEN_Wifi);
        }

        public void activerEcoute() {
            activerEcouteurClic();
        }

        public void initialiserSousObjets() {
            super.initialiserSousObjets();

        }
    }

    /**
     * Same size and styling as the Wi-Fi button, but its anchoring values (8, and 500, 1000, 1000,
     * 500) differ from Wi-Fi's (12, and 500, 1000, 500, 1000).
     */
    class GWDBTN_Bluetooth extends WDBouton {
        public GWDBTN_Bluetooth() {
        }

        public void initialiserObjet() {
            super.initialiserObjet();
            setFenetre(GWDFFEN_Connectivite.this.getWDFenetreThis());
            setQuid(3369367892031145977L);
            setChecksum("820114776");

            setNom("BTN_Bluetooth");
            setType(4);
            setLibelle("Bluetooth");
            setMenuContextuelSysteme();
            setNote("");
            setNavigable(true);
            setEtatInitial(0);
            setPositionInitiale(63, 121);
            setTailleInitiale(194, 79);
            setPlan(0);
            setAncrage(8);
            setImageEtat(1);
            setImageFondEtat(4);
            setTailleMin(0, 0);
            setTailleMax(2147483647, 2147483647);

            setVisibleInitial(true);
            setAltitude(2);
            setTauxAncrage(500, 1000, 1000, 500);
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

            setStyleCadreRepos(2, 13553358, 1644825, 0, 4, 4);
            setStyleCadreSurvol(2, 13553358, 1644825, 0, 4, 4);
            setStyleCadreEnfonce(2, 13553358, 1644825, 0, 4, 4);
            setImageFond9Images(new int[]{1, 4, 1, 2, 2, 2, 1, 4, 1}, 10, 10, 10, 9);
            setImageFond(
                    "D:\\WXSpooler\\Exemples\\Android Syst\u00E8me\\images\\boutton_4etats_transparent.png?E4_3NP_9_10_10_10",
                    1, 0, 1, 1);

            activerEcoute();

            terminerInitialisation();
        }

        public void clicSurBoutonGauche() {
            super.clicSurBoutonGauche();

            // Opens the Bluetooth window from the project object after the inherited click
            // processing.
            WDAPIFenetre.ouvreFille(
                    GWDPAndroid_Systeme.ms_Project.mWD_FEN_Bluetooth);
        }

        public void activerEcoute() {
            activerEcouteurClic();
        }

        public void initialiserSousObjets() {
            super.initialiserSousObjets();

        }
    }

    /**
     * Status label whose design-time caption is Etat du réseau. init later sets its value to the
     * network sentence.
     */
    class GWDLIB_Etat extends WDLibelle {
        public GWDLIB_Etat() {
        }

        public void initialiserObjet() {
            super.initialiserObjet();
            setFenetre(GWDFFEN_Connectivite.this.getWDFenetreThis());
            setQuid(3390471213838544863L);
            setChecksum("823530706");

            setNom("LIB_Etat");
            setType(3);
            setTypeSaisie(0);
            setMasqueSaisie(new WDChaineU("0"));
            setLibelle("Etat du réseau");
            setNote("");
            setEtatInitial(0);
            // At (7, 405) with size 305 by 21, the label ends at x 312 and y 426. That keeps it
            // inside the 320 by 430 design area, with 8 units spare on the right and 4 at the
            // bottom.
            setPositionInitiale(7, 405);
            setTailleInitiale(305, 21);
            setPlan(0);
            setCadrageHorizontal(2);
            setCadrageVertical(0);
            setAncrage(9);
            setTailleMin(0, 0);
            setTailleMax(2147483647, 2147483647);

            setVisibleInitial(true);
            setAltitude(3);
            setTauxAncrage(1000, 1000, 1000, 1000);

            setEllipse(0);
            setPresenceLibelle(true);
            setStyleLibelle(0, -1, creerPolice("Droid Sans", -8.0, 0), 3);
            setCadreExterieur(1, -1, 1644825, 0, 4, 4);

            activerEcoute();

            terminerInitialisation();
        }

        /**
         * Empty, so the label sets up no listener, unlike the buttons, which call
         * activerEcouteurClic.
         */
        public void activerEcoute() {
        }

        public void initialiserSousObjets() {
            super.initialiserSousObjets();

        }
    }
}
