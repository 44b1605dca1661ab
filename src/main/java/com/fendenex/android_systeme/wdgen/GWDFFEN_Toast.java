/*
 * Builds a window with a three-column grid of nine radio options and a fixed instruction label.
 * When the user changes the option, the selector's modification handler maps the chosen value 1 to
 * 9 to a horizontal and vertical position, each 0 to 2. It then shows a two-line toast at that
 * position and posts a notification with a title, message, ticker text, default sound, LED and
 * vibration. creerChamps must create both controls before initialiserObjet configures them and
 * adds them to the window, and init then selects option 6.
 */
package com.fendenex.android_systeme.wdgen;

import fr.pcsoft.wdjava.api.WDOBJ.WDAPIDivers;
import fr.pcsoft.wdjava.framework.WDChaine;
import fr.pcsoft.wdjava.framework.WDEntier;
import fr.pcsoft.wdjava.framework.WDObjet;
import fr.pcsoft.wdjava.framework.ihm.WDAbstractChamp;
import fr.pcsoft.wdjava.framework.ihm.WDBoutonRadio;
import fr.pcsoft.wdjava.framework.ihm.WDFenetre;
import fr.pcsoft.wdjava.framework.ihm.WDLibelle;
import fr.pcsoft.wdjava.framework.ihm.WDSelecteur;
import fr.pcsoft.wdjava.framework.ihm.activite.WDActivite;
import fr.pcsoft.wdjava.framework.notification.WDNotification;
import fr.pcsoft.wdjava.framework.projet.WDContexte;

public class GWDFFEN_Toast extends WDFenetre
{
	/**
	 * Set by creerChamps; both fields stay null until it runs, and initialiserObjet dereferences
	 * them.
	 */
	public GWDSEL_Position mWD_SEL_Position;
	public GWDLIB_Libelle1 mWD_LIB_Libelle1;

	/**
	 * Radio selector whose changes drive the toast and notification; its nine option fields are
	 * filled in the constructor and registered in initialiserSousObjets.
	 */
	class GWDSEL_Position extends WDSelecteur
	{
		public GWDSEL_Position_Option_0 mWD_SEL_Position_Option_0;
		public GWDSEL_Position_Option_1 mWD_SEL_Position_Option_1;
		public GWDSEL_Position_Option_2 mWD_SEL_Position_Option_2;
		public GWDSEL_Position_Option_3 mWD_SEL_Position_Option_3;
		public GWDSEL_Position_Option_4 mWD_SEL_Position_Option_4;
		public GWDSEL_Position_Option_5 mWD_SEL_Position_Option_5;
		public GWDSEL_Position_Option_6 mWD_SEL_Position_Option_6;
		public GWDSEL_Position_Option_7 mWD_SEL_Position_Option_7;
		public GWDSEL_Position_Option_8 mWD_SEL_Position_Option_8;

		/**
		 * The nine option classes are identical: each clears its label and returned value and
		 * applies the same label style, so options are told apart only by the order in which they
		 * are added.
		 */
		class GWDSEL_Position_Option_0 extends WDBoutonRadio
		{
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
			}

			public void initialiserObjet()
			{
				super.initialiserObjet();
				setLibelle( "" );
				setValeurRenvoyee( new WDChaine( "" ) );
				// A height of zero here sits alongside the selector's setHauteurOptionAuto(true).
				setHauteurOption( 0 );
				setStyleLibelleOption( 16777215, WDAbstractChamp.creerPolice( "Droid Sans", -9.0, 0 ) );
			}
		}
		class GWDSEL_Position_Option_1 extends WDBoutonRadio
		{
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
			}

			public void initialiserObjet()
			{
				super.initialiserObjet();
				setLibelle( "" );
				setValeurRenvoyee( new WDChaine( "" ) );
				setHauteurOption( 0 );
				setStyleLibelleOption( 16777215, WDAbstractChamp.creerPolice( "Droid Sans", -9.0, 0 ) );
			}
		}
		class GWDSEL_Position_Option_2 extends WDBoutonRadio
		{
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
			}

			public void initialiserObjet()
			{
				super.initialiserObjet();
				setLibelle( "" );
				setValeurRenvoyee( new WDChaine( "" ) );
				setHauteurOption( 0 );
				setStyleLibelleOption( 16777215, WDAbstractChamp.creerPolice( "Droid Sans", -9.0, 0 ) );
			}
		}
		class GWDSEL_Position_Option_3 extends WDBoutonRadio
		{
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
			}

			public void initialiserObjet()
			{
				super.initialiserObjet();
				setLibelle( "" );
				setValeurRenvoyee( new WDChaine( "" ) );
				setHauteurOption( 0 );
				setStyleLibelleOption( 16777215, WDAbstractChamp.creerPolice( "Droid Sans", -9.0, 0 ) );
			}
		}
		class GWDSEL_Position_Option_4 extends WDBoutonRadio
		{
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
			}

			public void initialiserObjet()
			{
				super.initialiserObjet();
				setLibelle( "" );
				setValeurRenvoyee( new WDChaine( "" ) );
				setHauteurOption( 0 );
				setStyleLibelleOption( 16777215, WDAbstractChamp.creerPolice( "Droid Sans", -9.0, 0 ) );
			}
		}
		class GWDSEL_Position_Option_5 extends WDBoutonRadio
		{
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
			}

			public void initialiserObjet()
			{
				super.initialiserObjet();
				setLibelle( "" );
				setValeurRenvoyee( new WDChaine( "" ) );
				setHauteurOption( 0 );
				setStyleLibelleOption( 16777215, WDAbstractChamp.creerPolice( "Droid Sans", -9.0, 0 ) );
			}
		}
		class GWDSEL_Position_Option_6 extends WDBoutonRadio
		{
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
			}

			public void initialiserObjet()
			{
				super.initialiserObjet();
				setLibelle( "" );
				setValeurRenvoyee( new WDChaine( "" ) );
				setHauteurOption( 0 );
				setStyleLibelleOption( 16777215, WDAbstractChamp.creerPolice( "Droid Sans", -9.0, 0 ) );
			}
		}
		class GWDSEL_Position_Option_7 extends WDBoutonRadio
		{
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
			}

			public void initialiserObjet()
			{
				super.initialiserObjet();
				setLibelle( "" );
				setValeurRenvoyee( new WDChaine( "" ) );
				setHauteurOption( 0 );
				setStyleLibelleOption( 16777215, WDAbstractChamp.creerPolice( "Droid Sans", -9.0, 0 ) );
			}
		}
		class GWDSEL_Position_Option_8 extends WDBoutonRadio
		{
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
			}

			public void initialiserObjet()
			{
				super.initialiserObjet();
				setLibelle( "" );
				setValeurRenvoyee( new WDChaine( "" ) );
				setHauteurOption( 0 );
				setStyleLibelleOption( 16777215, WDAbstractChamp.creerPolice( "Droid Sans", -9.0, 0 ) );
			}
		}

		/**
		 * The options are built here rather than in initialiserSousObjets, so the fields are
		 * non-null by the time ajouterOption reads them.
		 */
		public GWDSEL_Position()
		{
			super();
			mWD_SEL_Position_Option_0 = new GWDSEL_Position_Option_0();
			mWD_SEL_Position_Option_1 = new GWDSEL_Position_Option_1();
			mWD_SEL_Position_Option_2 = new GWDSEL_Position_Option_2();
			mWD_SEL_Position_Option_3 = new GWDSEL_Position_Option_3();
			mWD_SEL_Position_Option_4 = new GWDSEL_Position_Option_4();
			mWD_SEL_Position_Option_5 = new GWDSEL_Position_Option_5();
			mWD_SEL_Position_Option_6 = new GWDSEL_Position_Option_6();
			mWD_SEL_Position_Option_7 = new GWDSEL_Position_Option_7();
			mWD_SEL_Position_Option_8 = new GWDSEL_Position_Option_8();
		}

		/**
		 * Enables the modification listener for this selector only; the label and the window have
		 * empty activerEcoute bodies and enable none.
		 */
		public void activerEcoute()
		{
			activerEcouteurModification();
		}

		/**
		 * Options are added in index order 0 to 8, and positionnerOptions runs only after all nine
		 * are added, so it lays out the full set in the three columns set by setNombreColonne.
		 */
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			ajouterOption( mWD_SEL_Position_Option_0 );
			ajouterOption( mWD_SEL_Position_Option_1 );
			ajouterOption( mWD_SEL_Position_Option_2 );
			ajouterOption( mWD_SEL_Position_Option_3 );
			ajouterOption( mWD_SEL_Position_Option_4 );
			ajouterOption( mWD_SEL_Position_Option_5 );
			ajouterOption( mWD_SEL_Position_Option_6 );
			ajouterOption( mWD_SEL_Position_Option_7 );
			ajouterOption( mWD_SEL_Position_Option_8 );
			positionnerOptions();
		}

		/**
		 * Called from the window's initialiserObjet, which links this control to the window
		 * through setFenetre before anything else is set here.
		 */
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre( GWDFFEN_Toast.this.getWDFenetreThis() );
			setRectCompPrincipal( 0, 0, 232, 305 );
			setQuid( 3216395029663502534l );
			setChecksum( "756009395" );
			setNom( "SEL_Position" );
			setType( 6 );
			setLibelle( "" );
			setMenuContextuelSysteme();
			setNote( "" );
			setNavigable( true );
			setEtatInitial( 0 );
			setPositionInitiale( 44, 35 );
			setTailleInitiale( 232, 305 );
			// Initial value "1" is the first option, but the window's init later sets the value to
			// 6.
			setValeurInitiale( "1" );
			setPlan( 0 );
			setAncrage( 10 );
			setTailleMin( 0, 0 );
			// Integer.MAX_VALUE in both dimensions, so the size has no practical upper bound.
			setTailleMax( 2147483647, 2147483647 );
			setVisibleInitial( true );
			setNumTab( 1 );
			setAltitude( 1 );
			setTauxAncrage( 1000, 1000, 500, 1000 );
			// Three columns of nine options make the 3x3 grid that modification maps onto
			// positions.
			setNombreColonne( 3 );
			setLettreAppel( 65535 );
			setColonneProportionnelle( true );
			setPersistant( false );
			setLibelleMultiligne( false );
			setHauteurOptionAuto( true );
			setValeurRenvoyeeParProgrammation( false );
			setPresenceLibelle( false );
			setStyleLibelle( 16777215, creerPolice( "Droid Sans", -9.0, 0 ), 2 );
			setImageCoche( "D:\\WXSpooler\\Exemples\\Android Système\\ActivAndroid_Radio.png", 6 );
			// The listener is enabled and the options are added last, after every property above
			// has been applied.
			activerEcoute();
			initialiserSousObjets();
		}

		/**
		 * Runs the base handling first, then computes the position, shows the toast, and posts the
		 * notification, in that order on every change.
		 */
		public void modification()
		{
			super.modification();
			// Fresh locals on each call, so no position or notification carries over between
			// changes.
			WDObjet vWD_PositionHorizontale = new WDEntier();
			WDObjet vWD_PositionVerticale = new WDEntier();
			WDObjet vWD_Notification = new WDNotification();
			// The selector's value is compared against 1 to 9; value n gives horizontal (n-1) mod
			// 3 and vertical (n-1)/3, e.g. 8 gives 7 mod 3 = 1 and 7/3 = 2.
			WDObjet vWD_MoiMeme = WDContexte.getMoiMeme();
			// The selected option (3x3 grid) gives the toast's horizontal and vertical position
			if ( vWD_MoiMeme.opEgal( 1 ) )
			{
				vWD_PositionHorizontale.setValeur( 0 );
				vWD_PositionVerticale.setValeur( 0 );
			}
			else if ( vWD_MoiMeme.opEgal( 2 ) )
			{
				vWD_PositionHorizontale.setValeur( 1 );
				vWD_PositionVerticale.setValeur( 0 );
			}
			else if ( vWD_MoiMeme.opEgal( 3 ) )
			{
				vWD_PositionHorizontale.setValeur( 2 );
				vWD_PositionVerticale.setValeur( 0 );
			}
			else if ( vWD_MoiMeme.opEgal( 4 ) )
			{
				vWD_PositionHorizontale.setValeur( 0 );
				vWD_PositionVerticale.setValeur( 1 );
			}
			else if ( vWD_MoiMeme.opEgal( 5 ) )
			{
				vWD_PositionHorizontale.setValeur( 1 );
				vWD_PositionVerticale.setValeur( 1 );
			}
			else if ( vWD_MoiMeme.opEgal( 6 ) )
			{
				vWD_PositionHorizontale.setValeur( 2 );
				vWD_PositionVerticale.setValeur( 1 );
			}
			else if ( vWD_MoiMeme.opEgal( 7 ) )
			{
				vWD_PositionHorizontale.setValeur( 0 );
				vWD_PositionVerticale.setValeur( 2 );
			}
			else if ( vWD_MoiMeme.opEgal( 8 ) )
			{
				vWD_PositionHorizontale.setValeur( 1 );
				vWD_PositionVerticale.setValeur( 2 );
			}
			else if ( vWD_MoiMeme.opEgal( 9 ) )
			{
				vWD_PositionHorizontale.setValeur( 2 );
				vWD_PositionVerticale.setValeur( 2 );
			}
			else
			{
				vWD_PositionHorizontale.setValeur( 2 );
				vWD_PositionVerticale.setValeur( 1 );
			}
			// The two strings joined with "\r\n" make a two-line toast; the second argument is
			// passed as 0 and the positions are read back as ints.
			WDAPIDivers.toastAffiche( new WDChaine( "Voici un toast Android." ).opPlus( "\r\n" ).opPlus( "Multiligne en plus." ).getString(), 0, vWD_PositionHorizontale.getInt(), vWD_PositionVerticale.getInt() );
			// The notification is configured field by field and posted only after the toast call
			// returns.
			vWD_Notification.setTitre( "Nouvelle notification WinDev Mobile" );
			vWD_Notification.setMessage( "Rien de plus simple que de créer une notification avec WindevMobile 16." );
			vWD_Notification.setTexteDeroulant( "Nouvelle notification WinDev Mobile" );
			vWD_Notification.setSon( "*SON_NOTIF_DEFAUT*" );
			vWD_Notification.setAffichageLED( true );
			vWD_Notification.setVibration( true );
			WDAPIDivers.notifAjoute( vWD_Notification );
		}
	}

	/**
	 * Static instruction label; it has no change handling, since its activerEcoute is empty.
	 */
	class GWDLIB_Libelle1 extends WDLibelle
	{
		public GWDLIB_Libelle1()
		{
			super();
		}

		public void activerEcoute()
		{
		}

		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
		}

		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre( GWDFFEN_Toast.this.getWDFenetreThis() );
			setQuid( 3217241726751920096l );
			setChecksum( "876791174" );
			setNom( "LIB_Libellé1" );
			setType( 3 );
			setTypeSaisie( 0 );
			// Input type 0 with a mask of "0" is set even though the control is only a label.
			setMasqueSaisie( new WDChaine( "0" ) );
			setLibelle( "Sélectionnez la position du Toast." );
			setNote( "" );
			setEtatInitial( 0 );
			setPositionInitiale( 2, 381 );
			setTailleInitiale( 316, 22 );
			setPlan( 0 );
			setCadrageHorizontal( 1 );
			setCadrageVertical( 0 );
			setAncrage( 5 );
			setTailleMin( 0, 0 );
			setTailleMax( 2147483647, 2147483647 );
			setVisibleInitial( true );
			setAltitude( 2 );
			setTauxAncrage( 1000, 1000, 500, 1000 );
			setEllipse( 0 );
			setPresenceLibelle( true );
			setStyleLibelle( 16777215, -1, creerPolice( "Droid Sans", -9.0, 0 ), 3 );
			activerEcoute();
		}
	}

	public GWDFFEN_Toast()
	{
		super();
	}

	/**
	 * Android activity for this window; it does not create a window but returns the one stored on
	 * the project's static ms_Project.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		protected WDFenetre getFenetre()
		{
			return GWDPAndroid_Systeme.ms_Project.mWD_FEN_Toast;
		}
	}

	/**
	 * Must run before initialiserObjet, which calls initialiserObjet on both fields and would
	 * throw a NullPointerException on null.
	 */
	protected void creerChamps()
	{
		mWD_SEL_Position = new GWDSEL_Position();
		mWD_LIB_Libelle1 = new GWDLIB_Libelle1();
	}

	/**
	 * Sets the window's own properties, then for each control calls its initialiserObjet before
	 * ajouter, so a control is configured and bound to the window before it is registered by name.
	 */
	public void initialiserObjet()
	{
		setQuid( 3216133500569637444l );
		setChecksum( "815288718" );
		setNom( "FEN_Toast" );
		setType( 1 );
		setMenuContextuelSysteme();
		setNote( "" );
		setCouleur( 0 );
		setCouleurFond( 102 );
		setPositionInitiale( 0, 0 );
		setTailleInitiale( 320, 430 );
		setTitre( "Toasts et notifications" );
		setTailleMin( -1, -1 );
		setTailleMax( 20000, 20000 );
		setVisibleInitial( true );
		setPersistant( true );
		setGFI( true );
		setImageFond( "", 4, 0, 1 );
		activerEcoute();
		mWD_SEL_Position.initialiserObjet();
		ajouter( "SEL_Position", mWD_SEL_Position );
		mWD_LIB_Libelle1.initialiserObjet();
		ajouter( "LIB_Libellé1", mWD_LIB_Libelle1 );
	}
	/**
	 * These four flags are constants: always maximized, with a title bar, system bar and automatic
	 * scrolling.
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

	public void activerEcoute()
	{
	}

	/**
	 * Selects option 6, which maps to horizontal 2 and vertical 1, overriding the selector's
	 * initial value of "1".
	 */
	public void init()
	{
		mWD_SEL_Position.setValeur( 6 );
	}
}
