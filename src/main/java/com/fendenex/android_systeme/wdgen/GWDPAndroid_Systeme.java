/*
 * Defines the application object for an Android project built on the WDProjet base class. It holds
 * one instance of each of sixteen windows, registers them by name along with image paths paired to
 * drawable resources, and supplies app-wide settings: name, root package, icon, date mask, and
 * French day and month names. Control enters through WDLanceur.main, which calls the static main.
 * Loading the class first builds ms_Project through the constructor, then runs the static block on
 * it. main then initialises the project and starts it on FEN_Accueil, and
 * GWDPAndroid_Systeme_TermineProjet drops the shared instance.
 */
package com.fendenex.android_systeme.wdgen;

import com.fendenex.android_systeme.R;

import fr.pcsoft.wdandroid.WDAbstractLanceur;
import fr.pcsoft.wdjava.framework.projet.WDProjet;

public class GWDPAndroid_Systeme extends WDProjet
{

	/**
	 * Built during class initialisation, before the static block below runs, because Java
	 * runs static initialisers in textual order. The constructor creates all sixteen windows up
	 * front.
	 */
	public static GWDPAndroid_Systeme ms_Project = new GWDPAndroid_Systeme();

	/**
	 * Declared static so the launcher can be created without an outer instance. Its only job is to
	 * forward into the static main, and the first reference to the outer class there triggers the
	 * class initialisation that builds ms_Project.
	 */
	public static class WDLanceur extends WDAbstractLanceur
	{
		@Override
		public void main()
		{

			// Passes an empty array rather than null, so InitProjet always receives a non-null
			// context when started from here.
			GWDPAndroid_Systeme.main(new String[0]);

		}
	}

	/**
	 * One public field per window, each assigned exactly once in the constructor, and never
	 * reassigned in this class. The getters below return these same instances.
	 */
	public GWDFFEN_Accelerometre mWD_FEN_Accelerometre;
	public GWDFFEN_Toast mWD_FEN_Toast;
	public GWDFFEN_LEDEtVibration mWD_FEN_LEDEtVibration;
	public GWDFFEN_Camera mWD_FEN_Camera;
	public GWDFFEN_Internet mWD_FEN_Internet;
	public GWDFFEN_Wifi mWD_FEN_Wifi;
	public GWDFFEN_Boussole mWD_FEN_Boussole;
	public GWDFFEN_Accueil mWD_FEN_Accueil;
	public GWDFFEN_Bluetooth mWD_FEN_Bluetooth;
	public GWDFFEN_Appareil mWD_FEN_Appareil;
	public GWDFFEN_Volume mWD_FEN_Volume;
	public GWDFFEN_Luminosite mWD_FEN_Luminosite;
	public GWDFFEN_Connectivite mWD_FEN_Connectivite;
	public GWDFFEN_Multimedia mWD_FEN_Multimedia;
	public GWDFFEN_Video mWD_FEN_Video;
	public GWDFFEN_Multitouch mWD_FEN_Multitouch;

	public GWDPAndroid_Systeme()
	{
		// The base constructor runs before any window exists, so nothing in it can see these
		// fields set.
		super();
		// Every window is created before any registration starts. Moving an ajouterFenetre call
		// above its matching new would register a null.
		mWD_FEN_Accelerometre = new GWDFFEN_Accelerometre();
		mWD_FEN_Toast = new GWDFFEN_Toast();
		mWD_FEN_LEDEtVibration = new GWDFFEN_LEDEtVibration();
		mWD_FEN_Camera = new GWDFFEN_Camera();
		mWD_FEN_Internet = new GWDFFEN_Internet();
		mWD_FEN_Wifi = new GWDFFEN_Wifi();
		mWD_FEN_Boussole = new GWDFFEN_Boussole();
		mWD_FEN_Accueil = new GWDFFEN_Accueil();
		mWD_FEN_Bluetooth = new GWDFFEN_Bluetooth();
		mWD_FEN_Appareil = new GWDFFEN_Appareil();
		mWD_FEN_Volume = new GWDFFEN_Volume();
		mWD_FEN_Luminosite = new GWDFFEN_Luminosite();
		mWD_FEN_Connectivite = new GWDFFEN_Connectivite();
		mWD_FEN_Multimedia = new GWDFFEN_Multimedia();
		mWD_FEN_Video = new GWDFFEN_Video();
		mWD_FEN_Multitouch = new GWDFFEN_Multitouch();

		// Registration names keep their accents (FEN_Accéléromètre, FEN_Caméra) while field and
		// class names drop them, so the two spellings are not interchangeable. Name-based lookups
		// such as lancerProjet in main use these strings.
		ajouterFenetre("FEN_Accéléromètre", mWD_FEN_Accelerometre);
		ajouterFenetre("FEN_Toast", mWD_FEN_Toast);
		ajouterFenetre("FEN_LEDEtVibration", mWD_FEN_LEDEtVibration);
		ajouterFenetre("FEN_Caméra", mWD_FEN_Camera);
		ajouterFenetre("FEN_Internet", mWD_FEN_Internet);
		ajouterFenetre("FEN_Wifi", mWD_FEN_Wifi);
		ajouterFenetre("FEN_Boussole", mWD_FEN_Boussole);
		ajouterFenetre("FEN_Accueil", mWD_FEN_Accueil);
		ajouterFenetre("FEN_Bluetooth", mWD_FEN_Bluetooth);
		ajouterFenetre("FEN_Appareil", mWD_FEN_Appareil);
		ajouterFenetre("FEN_Volume", mWD_FEN_Volume);
		ajouterFenetre("FEN_Luminosité", mWD_FEN_Luminosite);
		ajouterFenetre("FEN_Connectivité", mWD_FEN_Connectivite);
		ajouterFenetre("FEN_Multimédia", mWD_FEN_Multimedia);
		ajouterFenetre("FEN_Vidéo", mWD_FEN_Video);
		ajouterFenetre("FEN_Multitouch", mWD_FEN_Multitouch);

		// Each call pairs a path string, kept exactly as written including any text after '?',
		// with a drawable id from the R class imported above. Renaming a drawable changes its R
		// constant, and this list must follow.
		ajouterFichierAssocie("D:\\WXSPOOLER\\EXEMPLES\\ANDROID SYSTÈME\\IMAGES\\STAT_SYS_WIFI_SIGNAL_4.PNG", R.drawable.stat_sys_wifi_signal_4_35);
		ajouterFichierAssocie("D:\\WXSPOOLER\\EXEMPLES\\ANDROID SYSTÈME\\IMAGES\\STAT_SYS_WIFI_SIGNAL_3.PNG", R.drawable.stat_sys_wifi_signal_3_34);
		ajouterFichierAssocie("D:\\WXSPOOLER\\EXEMPLES\\ANDROID SYSTÈME\\IMAGES\\STAT_SYS_WIFI_SIGNAL_2.PNG", R.drawable.stat_sys_wifi_signal_2_33);
		ajouterFichierAssocie("D:\\WXSPOOLER\\EXEMPLES\\ANDROID SYSTÈME\\IMAGES\\STAT_SYS_WIFI_SIGNAL_1.PNG", R.drawable.stat_sys_wifi_signal_1_32);
		ajouterFichierAssocie("D:\\WXSPOOLER\\EXEMPLES\\ANDROID SYSTÈME\\IMAGES\\STAT_SYS_WIFI_SIGNAL_0.PNG", R.drawable.stat_sys_wifi_signal_0_31);
		ajouterFichierAssocie("D:\\WXSPOOLER\\EXEMPLES\\ANDROID SYSTÈME\\IMAGES\\BUTTON_ONOFF_INDICATOR_ON.PNG", R.drawable.button_onoff_indicator_on_30);
		ajouterFichierAssocie("D:\\WXSPOOLER\\EXEMPLES\\ANDROID SYSTÈME\\IMAGES\\BUTTON_ONOFF_INDICATOR_OFF.PNG", R.drawable.button_onoff_indicator_off_29);
		ajouterFichierAssocie("D:\\WXSPOOLER\\EXEMPLES\\ANDROID SYSTÈME\\ACTIVANDROID_RADIO.PNG", R.drawable.activandroid_radio_28);
		ajouterFichierAssocie("D:\\WXSPOOLER\\EXEMPLES\\ANDROID SYSTÈME\\IMAGES\\SÉPARATEUR_BLANC.PNG", R.drawable.separateur_blanc_27);
		ajouterFichierAssocie("D:\\WXSPOOLER\\EXEMPLES\\ANDROID SYSTÈME\\IMAGES\\IC_JOG_DIAL_VIBRATE_ON.PNG", R.drawable.ic_jog_dial_vibrate_on_26);
		ajouterFichierAssocie("D:\\WXSPOOLER\\EXEMPLES\\ANDROID SYSTÈME\\ACTIVANDROID_COMBO.PNG", R.drawable.activandroid_combo_25);
		ajouterFichierAssocie("D:\\WXSPOOLER\\EXEMPLES\\ANDROID SYSTÈME\\IMAGES\\NAVIGATEUR\\SUIVANT_2ETATS.PNG?E2_3NP", R.drawable.suivant_2etats_24_np3_9_6_10_10_selector);
		ajouterFichierAssocie("D:\\WXSPOOLER\\EXEMPLES\\ANDROID SYSTÈME\\IMAGES\\NAVIGATEUR\\REFRESH_2ETATS.PNG?E2_3NP", R.drawable.refresh_2etats_23_np3_9_6_10_10_selector);
		ajouterFichierAssocie("D:\\WXSPOOLER\\EXEMPLES\\ANDROID SYSTÈME\\IMAGES\\NAVIGATEUR\\PRECEDENT_2ETATS.PNG?E2_3NP", R.drawable.precedent_2etats_22_np3_9_6_10_10_selector);
		ajouterFichierAssocie("D:\\WXSPOOLER\\EXEMPLES\\ANDROID SYSTÈME\\IMAGES\\NAVIGATEUR\\BOTTOM_BAR.PNG", R.drawable.bottom_bar_21);
		ajouterFichierAssocie("D:\\WXSPOOLER\\EXEMPLES\\ANDROID SYSTÈME\\IMAGES\\STRIPE.PNG", R.drawable.stripe_20);
		ajouterFichierAssocie("D:\\WXSPOOLER\\EXEMPLES\\ANDROID SYSTÈME\\IMAGES\\FONDIMAGE.PNG?_3NP", R.drawable.fondimage_19_np3_2_2_2_2);
		ajouterFichierAssocie("D:\\WXSPOOLER\\EXEMPLES\\ANDROID SYSTÈME\\IMAGES\\BOUTTON_PHOTO_2ETATS.PNG?E2_3NP", R.drawable.boutton_photo_2etats_18_np3_9_6_10_10_selector);
		ajouterFichierAssocie("D:\\WXSPOOLER\\EXEMPLES\\ANDROID SYSTÈME\\ACTIVANDROID_BTN_MEDIA_BCKGRD.PNG", R.drawable.activandroid_btn_media_bckgrd_17);
		ajouterFichierAssocie("D:\\WXSPOOLER\\EXEMPLES\\ANDROID SYSTÈME\\IMAGES\\FLECHEBOUSSOLE.PNG", R.drawable.flecheboussole_16);
		ajouterFichierAssocie("D:\\WXSPOOLER\\EXEMPLES\\ANDROID SYSTÈME\\IMAGES\\BOUSSOLE.PNG", R.drawable.boussole_15);
		ajouterFichierAssocie("D:\\WXSPOOLER\\EXEMPLES\\ANDROID SYSTÈME\\IMAGES\\BG_35796.PNG", R.drawable.bg_35796_14);
		ajouterFichierAssocie("D:\\WXSPOOLER\\EXEMPLES\\ANDROID SYSTÈME\\IMAGES\\BG_42918.PNG", R.drawable.bg_42918_13);
		ajouterFichierAssocie("D:\\WXSPOOLER\\EXEMPLES\\ANDROID SYSTÈME\\IC_MENU_REFRESH.PNG", R.drawable.ic_menu_refresh_12);
		ajouterFichierAssocie("D:\\WXSPOOLER\\EXEMPLES\\ANDROID SYSTÈME\\ACTIVANDROID_TABLE_COLTITLE.GIF", R.drawable.activandroid_table_coltitle_11);
		ajouterFichierAssocie("D:\\WXSPOOLER\\EXEMPLES\\ANDROID SYSTÈME\\ACTIVANDROID_SELECT.GIF", R.drawable.activandroid_select_10);
		ajouterFichierAssocie("D:\\WXSPOOLER\\EXEMPLES\\ANDROID SYSTÈME\\ACTIVANDROID_ROLLOVER.GIF", R.drawable.activandroid_rollover_9);
		ajouterFichierAssocie("D:\\WXSPOOLER\\EXEMPLES\\ANDROID SYSTÈME\\ACTIVANDROID_CBOX.PNG", R.drawable.activandroid_cbox_8);
		ajouterFichierAssocie("D:\\WXSPOOLER\\EXEMPLES\\ANDROID SYSTÈME\\IMAGES\\BG_5998.PNG", R.drawable.bg_5998_7);
		ajouterFichierAssocie("D:\\WXSPOOLER\\EXEMPLES\\ANDROID SYSTÈME\\ACTIVANDROID_PROGBAR_BG.PNG?_3NP", R.drawable.activandroid_progbar_bg_6_np3_4_4_4_4);
		ajouterFichierAssocie("D:\\WXSPOOLER\\EXEMPLES\\ANDROID SYSTÈME\\ACTIVANDROID_PROGBAR_ACTIV.PNG?_3NP", R.drawable.activandroid_progbar_activ_5_np3_4_4_4_4);
		ajouterFichierAssocie("D:\\WXSPOOLER\\EXEMPLES\\ANDROID SYSTÈME\\ACTIVANDROID_EDT.PNG", R.drawable.activandroid_edt_4);
		ajouterFichierAssocie("D:\\WXSPOOLER\\EXEMPLES\\ANDROID SYSTÈME\\IMAGES\\WM16.JPG", R.drawable.wm16_2);
		ajouterFichierAssocie("D:\\WXSPOOLER\\EXEMPLES\\ANDROID SYSTÈME\\IMAGES\\BOUTTON_4ETATS_TRANSPARENT.PNG?E4_3NP", R.drawable.boutton_4etats_transparent_1_np3_10_13_14_15_selector);
		ajouterFichierAssocie("D:\\WXSPOOLER\\EXEMPLES\\ANDROID SYSTÈME\\IMAGES\\BOUTTON_4ETATS_TRANSPARENT.PNG?E4_3NP", R.drawable.boutton_4etats_transparent_1_np3_8_9_10_9_selector);
		ajouterFichierAssocie("D:\\WXSPOOLER\\EXEMPLES\\ANDROID SYSTÈME\\IMAGES\\BOUTTON_4ETATS_TRANSPARENT.PNG?E4_3NP", R.drawable.boutton_4etats_transparent_1_np3_8_9_10_9_selector);

	}

	/**
	 * @return FEN_Accéléromètre
	 */
	public GWDFFEN_Accelerometre getFEN_Accelerometre()
	{
		// Every getter follows this pattern: it runs verifierOuverte on the window, then returns
		// the single instance built in the constructor. It never creates a new window.
		mWD_FEN_Accelerometre.verifierOuverte();
		return mWD_FEN_Accelerometre;
	}

	/**
	 * @return FEN_Toast
	 */
	public GWDFFEN_Toast getFEN_Toast()
	{
		mWD_FEN_Toast.verifierOuverte();
		return mWD_FEN_Toast;
	}

	/**
	 * @return FEN_LEDEtVibration
	 */
	public GWDFFEN_LEDEtVibration getFEN_LEDEtVibration()
	{
		mWD_FEN_LEDEtVibration.verifierOuverte();
		return mWD_FEN_LEDEtVibration;
	}

	/**
	 * @return FEN_Caméra
	 */
	public GWDFFEN_Camera getFEN_Camera()
	{
		mWD_FEN_Camera.verifierOuverte();
		return mWD_FEN_Camera;
	}

	/**
	 * @return FEN_Internet
	 */
	public GWDFFEN_Internet getFEN_Internet()
	{
		mWD_FEN_Internet.verifierOuverte();
		return mWD_FEN_Internet;
	}

	/**
	 * @return FEN_Wifi
	 */
	public GWDFFEN_Wifi getFEN_Wifi()
	{
		mWD_FEN_Wifi.verifierOuverte();
		return mWD_FEN_Wifi;
	}

	/**
	 * @return FEN_Boussole
	 */
	public GWDFFEN_Boussole getFEN_Boussole()
	{
		mWD_FEN_Boussole.verifierOuverte();
		return mWD_FEN_Boussole;
	}

	/**
	 * @return FEN_Accueil
	 */
	public GWDFFEN_Accueil getFEN_Accueil()
	{
		// FEN_Accueil is the window that main starts the project on.
		mWD_FEN_Accueil.verifierOuverte();
		return mWD_FEN_Accueil;
	}

	/**
	 * @return FEN_Bluetooth
	 */
	public GWDFFEN_Bluetooth getFEN_Bluetooth()
	{
		mWD_FEN_Bluetooth.verifierOuverte();
		return mWD_FEN_Bluetooth;
	}

	/**
	 * @return FEN_Appareil
	 */
	public GWDFFEN_Appareil getFEN_Appareil()
	{
		mWD_FEN_Appareil.verifierOuverte();
		return mWD_FEN_Appareil;
	}

	/**
	 * @return FEN_Volume
	 */
	public GWDFFEN_Volume getFEN_Volume()
	{
		mWD_FEN_Volume.verifierOuverte();
		return mWD_FEN_Volume;
	}

	/**
	 * @return FEN_Luminosité
	 */
	public GWDFFEN_Luminosite getFEN_Luminosite()
	{
		mWD_FEN_Luminosite.verifierOuverte();
		return mWD_FEN_Luminosite;
	}

	/**
	 * @return FEN_Connectivité
	 */
	public GWDFFEN_Connectivite getFEN_Connectivite()
	{
		mWD_FEN_Connectivite.verifierOuverte();
		return mWD_FEN_Connectivite;
	}

	/**
	 * @return FEN_Multimédia
	 */
	public GWDFFEN_Multimedia getFEN_Multimedia()
	{
		mWD_FEN_Multimedia.verifierOuverte();
		return mWD_FEN_Multimedia;
	}

	/**
	 * @return FEN_Vidéo
	 */
	public GWDFFEN_Video getFEN_Video()
	{
		mWD_FEN_Video.verifierOuverte();
		return mWD_FEN_Video;
	}

	/**
	 * @return FEN_Multitouch
	 */
	public GWDFFEN_Multitouch getFEN_Multitouch()
	{
		mWD_FEN_Multitouch.verifierOuverte();
		// Same instance as mWD_FEN_Multitouch; callers that read the public field directly skip
		// the verifierOuverte step.
		return mWD_FEN_Multitouch;
	}

	/**
	 * Must stay below the declaration of ms_Project. Moved above it, ms_Project would still be null
	 * here and these calls would throw a NullPointerException.
	 */
	static
	{
		ms_Project.setLangueProjet(new int[] { 1 }, 1);
		// An empty array is passed, so this call names no collections.
		ms_Project.setNomCollectionProcedure(new String[] { });
	}

	@Override
	public String getVersionApplication()
	{
		return "";
	}


	@Override
	public String getNomApplication()
	{
		// Separate from the "Android Système" strings passed to initialiserProjet, which carry an
		// accent; editing one leaves the others unchanged.
		return "Android Systeme";
	}

	@Override
	public String getPackageRacine()
	{
		// Matches the package of the imported R class, one level above this file's wdgen package.
		return "com.fendenex.android_systeme";
	}

	@Override
	public int getIdIconeApplication()
	{
		// Comes from the same R.drawable table as the images registered in the constructor.
		return R.drawable.icon_0;
	}

	@Override
	public String getFormatMasqueDate()
	{
		// Day first, then month, then a four-letter year, with French letters for each part.
		return "JJ/MM/AAAA";
	}

	@Override
	public String getJourSemaine()
	{
		// Seven names separated by semicolons, starting with Monday and ending with Sunday.
		// Reordering them shifts which name each weekday gets.
		return "Lundi;Mardi;Mercredi;Jeudi;Vendredi;Samedi;Dimanche";
	}
	
    @Override
    public String getMoisAnnee()
    {
      // Twelve semicolon-separated month names in calendar order, January first.
      return "Janvier;Février;Mars;Avril;Mai;Juin;Juillet;Août;Septembre;Octobre;Novembre;Décembre";
    }


	/**
	 * Point d'entrée d'initialisation du projet.
	 */
	protected static void GWDPAndroid_Systeme_InitProjet(String[] context)
	{
		// Forwards main's arguments unchanged as the context, which is an empty array when started
		// through WDLanceur. The same string is passed twice.
		ms_Project.initialiserProjet("Android Système", "Android Système", context);
	}

	//Point d'entrée de terminaison du projet.
	protected static void GWDPAndroid_Systeme_TermineProjet()
	{

		// After this, any use of ms_Project throws a NullPointerException, including the getters
		// and a later call to main. Java runs class initialisation only once, so the field is not
		// rebuilt without a new class loader.
		ms_Project = null;
	}

	//Exécution du projet
	public static void main(String[] asArg)
	{
		// Initialisation must come before lancerProjet. By this point class loading has already
		// run the constructor and the static block.
		GWDPAndroid_Systeme_InitProjet(asArg);
		// The start window is looked up by the name registered in the constructor, not by the field
		// name. Both must stay identical, accents included.
		ms_Project.lancerProjet("FEN_Accueil");
	}
}
