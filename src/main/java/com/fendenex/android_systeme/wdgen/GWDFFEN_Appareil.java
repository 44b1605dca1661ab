/*
 * Defines the device-management screen: a maximised window holding three buttons, each of which
 * opens a child window for brightness, volume, or LED and vibrations. creerChamps builds the three
 * button objects. initialiserObjet then sets the window's properties, initialises each button,
 * registers it under its name and finally calls terminerInitialisation. Each button turns on its
 * click listener in its own initialiserObjet, and its clicSurBoutonGauche opens a window read from
 * the shared project object GWDPAndroid_Systeme.ms_Project. The nested activity class returns the
 * window instance stored on that same project object.
 */
package com.fendenex.android_systeme.wdgen;

import fr.pcsoft.wdjava.api.WDOBJ.WDAPIFenetre;
import fr.pcsoft.wdjava.framework.ihm.WDBouton;
import fr.pcsoft.wdjava.framework.ihm.WDFenetre;
import fr.pcsoft.wdjava.framework.ihm.activite.WDActivite;

/**
 * Traitements associés à la fenêtre : 'Gestion de l'appareil'
 */
public class GWDFFEN_Appareil extends WDFenetre {

    // Constructeur par défaut
    public GWDFFEN_Appareil() {
        super();

    }

    /**
     * Activity wrapper for this screen. getFenetre returns the instance kept in
     * ms_Project.mWD_FEN_Appareil rather than creating a window, so the activity works on the same
     * object that other code reaches through the project.
     */
    public static class WDActiviteFenetre extends WDActivite {

        @Override
        protected WDFenetre getFenetre() {
            return GWDPAndroid_Systeme.ms_Project.mWD_FEN_Appareil;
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
        // The three button fields are assigned only here. This must therefore run before
        // initialiserObjet, which calls initialiserObjet on each of them and would throw
        // NullPointerException on a null field.
        mWD_BTN_Luminosite = new GWDBTN_Luminosite();
        mWD_BTN_Volume = new GWDBTN_Volume();
        mWD_BTN_LED = new GWDBTN_LED();
    }

    // Accesseurs sur les champs
    public GWDBTN_Luminosite mWD_BTN_Luminosite;
    public GWDBTN_Volume mWD_BTN_Volume;
    public GWDBTN_LED mWD_BTN_LED;

    // Initialisation de la fenêtre
    public void initialiserObjet() {
        setQuid(3382689798250433773L);
        setChecksum("826689097");
        setNom("FEN_Appareil");
        setType(1);
        setMenuContextuelSysteme();
        setNote("");
        setCouleur(0);
        setCouleurFond(16777215);
        setPositionInitiale(0, 0);
        // The design area is 320 by 430. Every button below sits at x 63 with width 194, so it
        // spans 63 to 257 and leaves 63 on each side.
        setTailleInitiale(320, 430);

        setTitre("Gestion de l'appareil");

        setTailleMin(-1, -1);
        setTailleMax(20000, 20000);

        // Propriétés supplémentaires
        setVisibleInitial(true);
        setPersistant(true);
        setGFI(true);

        setAnimationFenetre(0);
        setImageFond("D:\\WXSpooler\\Exemples\\Android Syst\u00E8me\\images\\wm17.jpg", 2, 0, 1);

        // Runs before the children are initialised. For this window activerEcoute is empty, so the
        // window itself sets up no listener here.
        activerEcoute();

        // Each control is initialised before it is added. The name passed to ajouter matches the
        // one the control sets with setNom, so renaming a control means changing both strings.
        // Creation order is Luminosité, Volume, LED, and tab numbers and altitudes follow that
        // order.
        mWD_BTN_Luminosite.initialiserObjet();
        ajouter("BTN_Luminosit\u00E9", mWD_BTN_Luminosite);
        mWD_BTN_Volume.initialiserObjet();
        ajouter("BTN_Volume", mWD_BTN_Volume);
        mWD_BTN_LED.initialiserObjet();
        ajouter("BTN_LED", mWD_BTN_LED);

        // Called only after every child has been initialised and added.
        terminerInitialisation();
    }

    // déclaration de l'écouteur associé aux objets fils de la fenêtre
    public void activerEcoute() {
    }

    /**
     * A non-static inner class, so it can only be created from a window instance. initialiserObjet
     * uses that instance through GWDFFEN_Appareil.this to attach itself.
     */
    class GWDBTN_Luminosite extends WDBouton {
        public GWDBTN_Luminosite() {
        }

        public void initialiserObjet() {
            super.initialiserObjet();
            setFenetre(GWDFFEN_Appareil.this.getWDFenetreThis());
            setQuid(3382689987230218079L);
            setChecksum("823294238");

            setNom("BTN_Luminosit\u00E9");
            setType(4);
            setLibelle("Gestion de la luminosit\u00E9");
            setMenuContextuelSysteme();
            setNote("");
            setNavigable(true);
            setEtatInitial(0);
            // At y 176 with height 79 this button spans 176 to 255. LED sits above it (81 to 160)
            // and Volume below it (271 to 350), with 16-unit gaps. The on-screen order is
            // therefore LED, Luminosité, Volume, while the tab order runs Luminosité 1, Volume 2,
            // LED 3.
            setPositionInitiale(63, 176);
            setTailleInitiale(194, 79);
            setPlan(0);
            setAncrage(13);
            setImageEtat(1);
            setImageFondEtat(4);
            setTailleMin(0, 0);
            setTailleMax(2147483647, 2147483647);

            setVisibleInitial(true);
            setAltitude(1);
            setTauxAncrage(500, 1000, 250, 500);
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

            // Turns on the click listener during initialisation, before terminerInitialisation, by
            // way of the override below.
            activerEcoute();

            terminerInitialisation();
        }

        /**
         * Runs the inherited click processing first, then opens the brightness window as a child.
         * The target is read from ms_Project when the click happens, so it is whatever instance
         * that field holds at that moment.
         */
        public void clicSurBoutonGauche() {
            super.clicSurBoutonGauche();

            WDAPIFenetre.ouvreFille(
                    GWDPAndroid_Systeme.ms_Project.mWD_FEN_Luminosite);
        }

        /**
         * Overrides the empty window-level version so this button gets a click listener.
         */
        public void activerEcoute() {
            activerEcouteurClic();
        }

        /**
         * Adds no sub-objects of its own and only delegates.
         */
        public void initialiserSousObjets() {
            super.initialiserSousObjets();

        }
    }

    /**
     * Same size, styling and anchoring as the brightness button. It differs only in identity,
     * label, vertical position, altitude, tab number 2 and the window it opens.
     */
    class GWDBTN_Volume extends WDBouton {
        public GWDBTN_Volume() {
        }

        public void initialiserObjet() {
            super.initialiserObjet();
            setFenetre(GWDFFEN_Appareil.this.getWDFenetreThis());
            setQuid(3382689987230349151L);
            setChecksum("823425310");

            setNom("BTN_Volume");
            setType(4);
            setLibelle("Gestion du volume");
            setMenuContextuelSysteme();
            setNote("");
            setNavigable(true);
            setEtatInitial(0);
            setPositionInitiale(63, 271);
            setTailleInitiale(194, 79);
            setPlan(0);
            setAncrage(13);
            setImageEtat(1);
            setImageFondEtat(4);
            setTailleMin(0, 0);
            setTailleMax(2147483647, 2147483647);

            setVisibleInitial(true);
            setAltitude(2);
            setTauxAncrage(500, 1000, 250, 500);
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

            // Opens the volume window from the project object after the inherited click
            // processing.
            WDAPIFenetre.ouvreFille(
                    GWDPAndroid_Systeme.ms_Project.mWD_FEN_Volume);
        }

        public void activerEcoute() {
            activerEcouteurClic();
        }

        public void initialiserSousObjets() {
            super.initialiserSousObjets();

        }
    }

    /**
     * Placed topmost (y 81) even though it is created last. Its altitude 3 and tab number 3 follow
     * creation order, not screen position.
     */
    class GWDBTN_LED extends WDBouton {
        public GWDBTN_LED() {
        }

        public void initialiserObjet() {
            super.initialiserObjet();
            setFenetre(GWDFFEN_Appareil.this.getWDFenetreThis());
            setQuid(3382690000115384513L);
            setChecksum("823558787");

            setNom("BTN_LED");
            setType(4);
            setLibelle("LED et vibrations");
            setMenuContextuelSysteme();
            setNote("");
            setNavigable(true);
            setEtatInitial(0);
            setPositionInitiale(63, 81);
            setTailleInitiale(194, 79);
            setPlan(0);
            setAncrage(13);
            setImageEtat(1);
            setImageFondEtat(4);
            setTailleMin(0, 0);
            setTailleMax(2147483647, 2147483647);

            setVisibleInitial(true);
            setAltitude(3);
            setTauxAncrage(500, 1000, 250, 500);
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

            // Opens the LED and vibrations window from the project object after the inherited
            // click processing.
            WDAPIFenetre.ouvreFille(
                    GWDPAndroid_Systeme.ms_Project.mWD_FEN_LEDEtVibration);
        }

        public void activerEcoute() {
            activerEcouteurClic();
        }

        public void initialiserSousObjets() {
            super.initialiserSousObjets();

        }
    }
}
