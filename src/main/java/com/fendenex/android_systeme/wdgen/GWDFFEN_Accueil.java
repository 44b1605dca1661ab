/*
 * Builds a home screen of eight buttons laid out in two columns, each of which opens another
 * window held by the shared project object `GWDPAndroid_Systeme.ms_Project`. `creerChamps` must
 * run before `initialiserObjet`, because the latter dereferences the button fields it fills.
 * `initialiserObjet` sets the window's own properties, then initializes each button and registers
 * it under its name with `ajouter`. Each button class binds itself to this enclosing window, sets
 * its geometry and style, and turns on its click listener. Its `clicSurBoutonGauche` then opens
 * the matching window. `WDActiviteFenetre` ties the platform activity to this window through the
 * project object.
 */
package com.fendenex.android_systeme.wdgen;

import fr.pcsoft.wdjava.api.WDOBJ.WDAPIFenetre;
import fr.pcsoft.wdjava.framework.ihm.WDBouton;
import fr.pcsoft.wdjava.framework.ihm.WDFenetre;
import fr.pcsoft.wdjava.framework.ihm.activite.WDActivite;

@SuppressWarnings("all")
public class GWDFFEN_Accueil extends WDFenetre {
/**
 * Each of these eight fields stays null until `creerChamps` runs, and all are dereferenced
 * unchecked in `initialiserObjet`.
 */
public GWDBTN_Accelerometre mWD_BTN_Accelerometre;
public GWDBTN_Bluetooth mWD_BTN_Bluetooth;
public GWDBTN_Boussole mWD_BTN_Boussole;
public GWDBTN_Camera mWD_BTN_Camera;
public GWDBTN_Internet mWD_BTN_Internet;
public GWDBTN_LED mWD_BTN_LED;
public GWDBTN_Toast mWD_BTN_Toast;
public GWDBTN_Wifi mWD_BTN_Wifi;
/**
 * The button types are non-static inner classes, so each `new` here captures this window as its
 * enclosing instance; the buttons' `setFenetre` calls later read that instance through
 * `GWDFFEN_Accueil.this`.
 */
protected void creerChamps() {
mWD_BTN_Toast = new GWDBTN_Toast();
mWD_BTN_Wifi = new GWDBTN_Wifi();
mWD_BTN_Accelerometre = new GWDBTN_Accelerometre();
mWD_BTN_Boussole = new GWDBTN_Boussole();
mWD_BTN_Camera = new GWDBTN_Camera();
mWD_BTN_LED = new GWDBTN_LED();
mWD_BTN_Bluetooth = new GWDBTN_Bluetooth();
mWD_BTN_Internet = new GWDBTN_Internet();
}

/**
 * Window properties are set first, then `activerEcoute`, then each button in turn: initialize it,
 * then add it. A button is never registered before its own properties and listener are in place.
 */
public void initialiserObjet() {
setQuid(3216132139058330454L);
setChecksum("808614243");
setNom("FEN_Accueil");
setType(1);
setMenuContextuelSysteme();
setNote("");
setCouleur(0);
setCouleurFond(16777215);
setPositionInitiale(0, 0);
// The 320 by 430 size fits the grid the buttons define. The right column ends at x = 163 + 150 =
// 313 and the bottom row at y = 320 + 90 = 410, both inside the window.
setTailleInitiale(320, 430);
setTitre("Accueil");
setTailleMin(-1, -1);
setTailleMax(20000, 20000);
setVisibleInitial(true);
setPersistant(true);
setGFI(true);
setImageFond("D:\\WXSpooler\\Exemples\\Android Système\\images\\wm16.jpg", 2, 0, 1);
// The window-level `activerEcoute` declared in this class has an empty body, so no listener is
// enabled for the window itself here; click handling comes only from each button's own
// `activerEcoute`.
activerEcoute();
// The registration order here (Toast, Wifi, Accéléromètre, Boussole, Caméra, LED, Bluetooth,
// Internet) matches the buttons' `setNumTab` values 1 to 8.
mWD_BTN_Toast.initialiserObjet();
ajouter("BTN_Toast", mWD_BTN_Toast);
mWD_BTN_Wifi.initialiserObjet();
ajouter("BTN_Wifi", mWD_BTN_Wifi);
mWD_BTN_Accelerometre.initialiserObjet();
// The string given to `ajouter` equals the one the button passes to `setNom`, accented form
// included, while the Java field and class names drop the accents; the same holds for
// `BTN_Caméra`.
ajouter("BTN_Accéléromètre", mWD_BTN_Accelerometre);
mWD_BTN_Boussole.initialiserObjet();
ajouter("BTN_Boussole", mWD_BTN_Boussole);
mWD_BTN_Camera.initialiserObjet();
ajouter("BTN_Caméra", mWD_BTN_Camera);
mWD_BTN_LED.initialiserObjet();
ajouter("BTN_LED", mWD_BTN_LED);
mWD_BTN_Bluetooth.initialiserObjet();
ajouter("BTN_Bluetooth", mWD_BTN_Bluetooth);
mWD_BTN_Internet.initialiserObjet();
ajouter("BTN_Internet", mWD_BTN_Internet);
}

/**
 * Active l'écouteur des événements de <code>FEN_Accueil</code>.
 */
public void activerEcoute(){
}

/**
 * All eight button classes share this shape. `initialiserObjet` calls `super` first, attaches to
 * the enclosing window, applies fixed geometry and style, and ends with `activerEcoute`. A click
 * calls `super` and then opens a window taken from the project object.
 */
class GWDBTN_Accelerometre extends WDBouton {

public void initialiserSousObjets() {
super.initialiserSousObjets();
}

/**
 * `super.clicSurBoutonGauche()` runs before the window is opened. `ms_Project` and its window
 * field are read at click time, not at construction, so they only need to be set before the first
 * click.
 */
public void clicSurBoutonGauche() {
super.clicSurBoutonGauche();
WDAPIFenetre.ouvreFille(GWDPAndroid_Systeme.ms_Project.mWD_FEN_Accelerometre);
}

public void initialiserObjet() {
super.initialiserObjet();
// Goes through the captured outer instance rather than a parameter, which works only because this
// class is an inner class created from `creerChamps`.
setFenetre(GWDFFEN_Accueil.this.getWDFenetreThis());
setQuid(3242028180483702917L);
setChecksum("780633881");
setNom("BTN_Accéléromètre");
setType(4);
// The `\r\n` splits the label into two lines inside the 90-pixel-high button; the LED and Toast
// labels do the same.
setLibelle("Accéléromètre\r\net jauge");
setMenuContextuelSysteme();
setNote("");
setNavigable(true);
setEtatInitial(0);
// Right-column, second-row slot. Columns start at x = 7 and x = 163, and rows at y = 21, 121, 221
// and 320, each cell being 150 by 90.
setPositionInitiale(163, 121);
setTailleInitiale(150, 90);
setPlan(0);
// Buttons in the right column pass 12 here and those in the left column pass 8, so this value
// follows the column rather than the button.
setAncrage(12);
setImageEtat(1);
setImageFondEtat(4);
setTailleMin(0, 0);
setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
setVisibleInitial(true);
// Tab number and altitude carry the same value on every button, running row by row, left then
// right: Toast 1, Wifi 2, this button 3, and Internet 8 at the bottom right.
setNumTab(3);
setAltitude(3);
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
setImageFond9Images(new int[]{1, 2, 1, 2, 2, 2, 1, 2, 1}, 9, 10, 9, 8);
setImageFond("D:\\WXSpooler\\Exemples\\Android Système\\images\\boutton_4etats_transparent.png?E4_3NP", 1, 0, 1, 1);
// Called last, so the click listener is switched on only after every property above has been
// applied.
activerEcoute();
}

/**
 * Active l'écouteur des événements de <code>Accéléromètre</code>.
 */
public void activerEcoute(){
activerEcouteurClic();
}

}

/**
 * Bottom-left cell at (7, 320), seventh in tab order. Its bottom edge is 320 + 90 = 410, the
 * lowest of the grid.
 */
class GWDBTN_Bluetooth extends WDBouton {

public void initialiserSousObjets() {
super.initialiserSousObjets();
}

public void clicSurBoutonGauche() {
super.clicSurBoutonGauche();
// Same pattern as the other buttons, targeting the project's `mWD_FEN_Bluetooth` field.
WDAPIFenetre.ouvreFille(GWDPAndroid_Systeme.ms_Project.mWD_FEN_Bluetooth);
}

public void initialiserObjet() {
super.initialiserObjet();
setFenetre(GWDFFEN_Accueil.this.getWDFenetreThis());
setQuid(3242028747428037693L);
setChecksum("789285717");
setNom("BTN_Bluetooth");
setType(4);
setLibelle("Bluetooth");
setMenuContextuelSysteme();
setNote("");
setNavigable(true);
setEtatInitial(0);
setPositionInitiale(7, 320);
setTailleInitiale(150, 90);
setPlan(0);
setAncrage(8);
setImageEtat(1);
setImageFondEtat(4);
setTailleMin(0, 0);
setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
setVisibleInitial(true);
setNumTab(7);
setAltitude(7);
setTauxAncrage(500, 1000, 1000, 500);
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
setImageFond9Images(new int[]{1, 2, 1, 2, 2, 2, 1, 2, 1}, 9, 10, 9, 8);
setImageFond("D:\\WXSpooler\\Exemples\\Android Système\\images\\boutton_4etats_transparent.png?E4_3NP", 1, 0, 1, 1);
activerEcoute();
}

/**
 * Active l'écouteur des événements de <code>Bluetooth</code>.
 */
public void activerEcoute(){
activerEcouteurClic();
}

}

/**
 * Left-column, second-row cell at (7, 121), directly left of the Accéléromètre button.
 */
class GWDBTN_Boussole extends WDBouton {

public void initialiserSousObjets() {
super.initialiserSousObjets();
}

public void clicSurBoutonGauche() {
super.clicSurBoutonGauche();
WDAPIFenetre.ouvreFille(GWDPAndroid_Systeme.ms_Project.mWD_FEN_Boussole);
}

public void initialiserObjet() {
super.initialiserObjet();
setFenetre(GWDFFEN_Accueil.this.getWDFenetreThis());
setQuid(3242028567032946581L);
setChecksum("782820995");
setNom("BTN_Boussole");
setType(4);
setLibelle("Boussole");
setMenuContextuelSysteme();
setNote("");
setNavigable(true);
setEtatInitial(0);
setPositionInitiale(7, 121);
setTailleInitiale(150, 90);
setPlan(0);
setAncrage(8);
setImageEtat(1);
setImageFondEtat(4);
setTailleMin(0, 0);
setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
setVisibleInitial(true);
setNumTab(4);
setAltitude(4);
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
setImageFond9Images(new int[]{1, 2, 1, 2, 2, 2, 1, 2, 1}, 9, 10, 9, 8);
setImageFond("D:\\WXSpooler\\Exemples\\Android Système\\images\\boutton_4etats_transparent.png?E4_3NP", 1, 0, 1, 1);
activerEcoute();
}

/**
 * Active l'écouteur des événements de <code>Boussole</code>.
 */
public void activerEcoute(){
activerEcouteurClic();
}

}

/**
 * Left-column, third-row cell at (7, 221), fifth in tab order.
 */
class GWDBTN_Camera extends WDBouton {

public void initialiserSousObjets() {
super.initialiserSousObjets();
}

public void clicSurBoutonGauche() {
super.clicSurBoutonGauche();
WDAPIFenetre.ouvreFille(GWDPAndroid_Systeme.ms_Project.mWD_FEN_Camera);
}

public void initialiserObjet() {
super.initialiserObjet();
setFenetre(GWDFFEN_Accueil.this.getWDFenetreThis());
setQuid(3242028597099363479L);
setChecksum("784466828");
setNom("BTN_Caméra");
setType(4);
setLibelle("Caméra");
setMenuContextuelSysteme();
setNote("");
setNavigable(true);
setEtatInitial(0);
setPositionInitiale(7, 221);
setTailleInitiale(150, 90);
setPlan(0);
setAncrage(8);
setImageEtat(1);
setImageFondEtat(4);
setTailleMin(0, 0);
setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
setVisibleInitial(true);
setNumTab(5);
setAltitude(5);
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
setImageFond9Images(new int[]{1, 2, 1, 2, 2, 2, 1, 2, 1}, 9, 10, 9, 8);
setImageFond("D:\\WXSpooler\\Exemples\\Android Système\\images\\boutton_4etats_transparent.png?E4_3NP", 1, 0, 1, 1);
activerEcoute();
}

/**
 * Active l'écouteur des événements de <code>Caméra</code>.
 */
public void activerEcoute(){
activerEcouteurClic();
}

}

/**
 * Right-column, third-row cell at (163, 221). Unlike the others, its class name and the window it
 * opens differ: it opens `mWD_FEN_LEDEtVibration`.
 */
class GWDBTN_LED extends WDBouton {

public void initialiserSousObjets() {
super.initialiserSousObjets();
}

public void clicSurBoutonGauche() {
super.clicSurBoutonGauche();
// The target field name differs from the button name, so renaming either side does not follow from
// the other.
WDAPIFenetre.ouvreFille(GWDPAndroid_Systeme.ms_Project.mWD_FEN_LEDEtVibration);
}

public void initialiserObjet() {
super.initialiserObjet();
setFenetre(GWDFFEN_Accueil.this.getWDFenetreThis());
setQuid(3242028708771684737L);
setChecksum("787638416");
setNom("BTN_LED");
setType(4);
setLibelle("LED \r\net vibrations");
setMenuContextuelSysteme();
setNote("");
setNavigable(true);
setEtatInitial(0);
setPositionInitiale(163, 221);
setTailleInitiale(150, 90);
setPlan(0);
setAncrage(12);
setImageEtat(1);
setImageFondEtat(4);
setTailleMin(0, 0);
setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
setVisibleInitial(true);
setNumTab(6);
setAltitude(6);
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
setImageFond9Images(new int[]{1, 2, 1, 2, 2, 2, 1, 2, 1}, 9, 10, 9, 8);
setImageFond("D:\\WXSpooler\\Exemples\\Android Système\\images\\boutton_4etats_transparent.png?E4_3NP", 1, 0, 1, 1);
activerEcoute();
}

/**
 * Active l'écouteur des événements de <code>LED</code>.
 */
public void activerEcoute(){
activerEcouteurClic();
}

}

/**
 * Bottom-right cell at (163, 320), last in tab order with number 8.
 */
class GWDBTN_Internet extends WDBouton {

public void initialiserSousObjets() {
super.initialiserSousObjets();
}

public void clicSurBoutonGauche() {
super.clicSurBoutonGauche();
WDAPIFenetre.ouvreFille(GWDPAndroid_Systeme.ms_Project.mWD_FEN_Internet);
}

public void initialiserObjet() {
super.initialiserObjet();
setFenetre(GWDFFEN_Accueil.this.getWDFenetreThis());
setQuid(3242028777494454076L);
setChecksum("790931035");
setNom("BTN_Internet");
setType(4);
setLibelle("Internet");
setMenuContextuelSysteme();
setNote("");
setNavigable(true);
setEtatInitial(0);
setPositionInitiale(163, 320);
setTailleInitiale(150, 90);
setPlan(0);
setAncrage(12);
setImageEtat(1);
setImageFondEtat(4);
setTailleMin(0, 0);
setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
setVisibleInitial(true);
setNumTab(8);
setAltitude(8);
setTauxAncrage(500, 1000, 500, 500);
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
setImageFond9Images(new int[]{1, 2, 1, 2, 2, 2, 1, 2, 1}, 9, 10, 9, 8);
setImageFond("D:\\WXSpooler\\Exemples\\Android Système\\images\\boutton_4etats_transparent.png?E4_3NP", 1, 0, 1, 1);
activerEcoute();
}

/**
 * Active l'écouteur des événements de <code>Internet</code>.
 */
public void activerEcoute(){
activerEcouteurClic();
}

}

/**
 * Top-left cell at (7, 21) and first in tab order, matching its first place in `creerChamps` and
 * in the window's `initialiserObjet`.
 */
class GWDBTN_Toast extends WDBouton {

public void initialiserSousObjets() {
super.initialiserSousObjets();
}

public void clicSurBoutonGauche() {
super.clicSurBoutonGauche();
WDAPIFenetre.ouvreFille(GWDPAndroid_Systeme.ms_Project.mWD_FEN_Toast);
}

public void initialiserObjet() {
super.initialiserObjet();
setFenetre(GWDFFEN_Accueil.this.getWDFenetreThis());
setQuid(3242026423836427235L);
setChecksum("774981854");
setNom("BTN_Toast");
setType(4);
setLibelle("Toasts\r\net notifications");
setMenuContextuelSysteme();
setNote("");
setNavigable(true);
setEtatInitial(0);
setPositionInitiale(7, 21);
setTailleInitiale(150, 90);
setPlan(0);
setAncrage(8);
setImageEtat(1);
setImageFondEtat(4);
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
// This is the only button whose nine-image array and four trailing arguments differ from the
// shared set `{1, 2, 1, 2, 2, 2, 1, 2, 1}, 9, 10, 9, 8`; copying another button's setup here would
// change its background.
setImageFond9Images(new int[]{1, 4, 1, 2, 2, 2, 1, 4, 1}, 15, 14, 13, 10);
setImageFond("D:\\WXSpooler\\Exemples\\Android Système\\images\\boutton_4etats_transparent.png?E4_3NP", 1, 0, 1, 1);
activerEcoute();
}

/**
 * Active l'écouteur des événements de <code>Toast</code>.
 */
public void activerEcoute(){
activerEcouteurClic();
}

}

/**
 * Top-right cell at (163, 21), second in tab order.
 */
class GWDBTN_Wifi extends WDBouton {

public void initialiserSousObjets() {
super.initialiserSousObjets();
}

public void clicSurBoutonGauche() {
super.clicSurBoutonGauche();
WDAPIFenetre.ouvreFille(GWDPAndroid_Systeme.ms_Project.mWD_FEN_Wifi);
}

public void initialiserObjet() {
super.initialiserObjet();
setFenetre(GWDFFEN_Accueil.this.getWDFenetreThis());
setQuid(3242027300012712009L);
setChecksum("777938448");
setNom("BTN_Wifi");
setType(4);
// The label text is upper case while the registered name stays `BTN_Wifi`, so lookups by name are
// unaffected by the label.
setLibelle("WIFI");
setMenuContextuelSysteme();
setNote("");
setNavigable(true);
setEtatInitial(0);
setPositionInitiale(163, 21);
setTailleInitiale(150, 90);
setPlan(0);
setAncrage(12);
setImageEtat(1);
setImageFondEtat(4);
setTailleMin(0, 0);
setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
setVisibleInitial(true);
setNumTab(2);
setAltitude(2);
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
setImageFond9Images(new int[]{1, 2, 1, 2, 2, 2, 1, 2, 1}, 9, 10, 9, 8);
setImageFond("D:\\WXSpooler\\Exemples\\Android Système\\images\\boutton_4etats_transparent.png?E4_3NP", 1, 0, 1, 1);
activerEcoute();
}

/**
 * Active l'écouteur des événements de <code>WIFI</code>.
 */
public void activerEcoute(){
activerEcouteurClic();
}

}

/**
 * Supplies the activity with its window by reading the static project field on each call, so this
 * window must already be stored in `mWD_FEN_Accueil` when the activity asks for it.
 */
public static class WDActiviteFenetre extends WDActivite {

protected WDFenetre getFenetre() {
return GWDPAndroid_Systeme.ms_Project.mWD_FEN_Accueil;
}

}

/**
 * Each of the four overrides in this class returns a constant `true`, so these window traits never
 * change at run time.
 */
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


}
