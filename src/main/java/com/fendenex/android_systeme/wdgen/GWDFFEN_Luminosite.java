/*
 * Shows the screen brightness and lets the user step it by 10 with two buttons, or hand it to
 * automatic mode with a third. creerChamps builds the five controls. declarerGlobale then creates
 * the integer gnLuminosité, seeds it from the hardware reading and shows it in LIB_Luminosité, and
 * the click handlers of the inner button classes read and write that same variable and label. Plus
 * and Minus clamp the value to 10..100, send it to the hardware and refresh the label.
 * initialiserObjet configures the window before initialising and registering each control, and
 * WDActiviteFenetre hands the project's window instance to the activity.
 */
package com.fendenex.android_systeme.wdgen;

import fr.pcsoft.wdjava.api.WDOBJ.WDAPIHardware;
import fr.pcsoft.wdjava.framework.WDChaineU;
import fr.pcsoft.wdjava.framework.WDEntier;
import fr.pcsoft.wdjava.framework.WDObjet;
import fr.pcsoft.wdjava.framework.WDVarNonAllouee;
import fr.pcsoft.wdjava.framework.ihm.WDBouton;
import fr.pcsoft.wdjava.framework.ihm.WDFenetre;
import fr.pcsoft.wdjava.framework.ihm.WDLibelle;
import fr.pcsoft.wdjava.framework.ihm.activite.WDActivite;

public class GWDFFEN_Luminosite extends WDFenetre
{
	/**
	 * Only creates the control objects; they are configured later, when the window's
	 * initialiserObjet calls each one's initialiserObjet. declarerGlobale also writes to
	 * mWD_LIB_Luminosite, which is assigned only here, so these objects must exist before it runs.
	 */
	@Override
	protected void creerChamps()
	{
		mWD_BTN_Plus = new GWDBTN_Plus();
		mWD_BTN_Moins = new GWDBTN_Moins();
		mWD_LIB_Luminosite = new GWDLIB_Luminosite();
		mWD_LIB_SansNom1 = new GWDLIB_SansNom1();
		mWD_BTN_Auto = new GWDBTN_Auto();
	}

	/**
	 * Shared brightness level that both step buttons read and write and that the label shows. It
	 * holds the unallocated marker until declarerGlobale replaces it with a WDEntier, so the click
	 * handlers depend on that having run first.
	 */
	public WDObjet vWD_gnLuminosite = WDVarNonAllouee.ref;

	@Override
	public void declarerGlobale( WDObjet [] p_tabGlobales )
	{
		vWD_gnLuminosite = new WDEntier();
		ajouterVariableGlobale("gnLuminosité", vWD_gnLuminosite);
		// Seeding from the hardware reading means the first + or - click steps from the real
		// screen level rather than from the label's design caption "50", which the next line
		// replaces.
		vWD_gnLuminosite.setValeur(WDAPIHardware.luminositeRecupere());
		mWD_LIB_Luminosite.setValeur(vWD_gnLuminosite);
	}	
	@Override
	public void activerEcoute()
	{
	}
	/// BTN_Plus-> Bouton (Bouton)
	public GWDBTN_Plus mWD_BTN_Plus;
	/**
	 * Non-static inner class, so its click handler can reach the enclosing window's gnLuminosité
	 * and label directly. initialiserObjet applies position, size and style, and its activerEcoute
	 * call switches on the click listener that drives clicSurBoutonGauche.
	 */
	class GWDBTN_Plus extends WDBouton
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

			setFenetre(GWDFFEN_Luminosite.this.getWDFenetreThis());
			setQuid(3382690854826986690L);
			setChecksum("836669259");
			setNom("BTN_Plus");
			setType(4);
			setLibelle("+");
			setMenuContextuelSysteme();
			setNote("");
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(203, 145);		
			setTailleInitiale(82, 48);
			setPlan(0);
			setAncrage(4);
			setImageEtat(1);
			setImageFondEtat(4);
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(1);
			setTauxAncrage(1000, 1000, 500, 1000);
			setNumTab(1);
			setLettreAppel(0xFFFF);
			setTypeBouton(0);
			setTypeActionPredefinie(0);
			setBoutonOnOff(false);
			setPresenceLibelle(true);
			setImage("", 0, 2);
			setLibelleVAlign(1);
			setLibelleHAlign(1);
			setStyleLibelleRepos(0,creerPolice("Droid Sans", -9.0, 0));
			setStyleLibelleSurvol(0,creerPolice("Droid Sans", -9.0, 0));
			setStyleLibelleEnfonce(0,creerPolice("Droid Sans", -9.0, 0));
			setStyleCadreRepos(2, 13553358, 1644825, 0, 4, 4);
			setStyleCadreSurvol(2, 13553358, 1644825, 0, 4, 4);
			setStyleCadreEnfonce(2, 13553358, 1644825, 0, 4, 4);
			setImageFond9Images(new int[]{1, 4, 1, 2, 2, 2, 1, 4, 1}, 10, 10, 10, 9);
			setImageFond("D:\\WXSpooler\\Exemples\\Android Système\\images\\boutton_4etats_transparent.png?E4_3NP_9_10_10_10", 1, 0, 1, 1);
			// Switches on the click listener through the override below; it runs before
			// terminerInitialisation, like the other settings.
			activerEcoute();
			terminerInitialisation();
		}
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			
			// 'Ajout de 10 à la luminosité (max à 100)
			vWD_gnLuminosite.setValeur(vWD_gnLuminosite.opPlus(10));
  
			// 'Si on dépasse 100
			if (vWD_gnLuminosite.opSup(100)) {
  
			   // 'Fixer que la valeur maximale soit atteinte
			   vWD_gnLuminosite.setValeur(100);
			}
  
			// 'Modifier la luminosité pour la nouvelle valeur
			WDAPIHardware.luminositeModifie(vWD_gnLuminosite.getInt());
  
			// Only the upper bound is enforced here: 95 becomes 105 and is clamped to 100, while a
			// level below 10 read from the hardware, say 3, simply becomes 13. The label gets the
			// same value that was sent to the hardware.
			mWD_LIB_Luminosite.setValeur(vWD_gnLuminosite);
		}

		@Override
		public void activerEcoute()
		{
			activerEcouteurClic();
		}
	}
	/// BTN_Moins-> Bouton (Bouton)
	public GWDBTN_Moins mWD_BTN_Moins;
	/**
	 * Same setup as the Plus button but placed on the left and second in tab order; its handler
	 * steps down and clamps at the lower bound instead.
	 */
	class GWDBTN_Moins extends WDBouton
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

			setFenetre(GWDFFEN_Luminosite.this.getWDFenetreThis());
			setQuid(3382690914956869899L);
			setChecksum("837010338");
			setNom("BTN_Moins");
			setType(4);
			setLibelle("-");
			setMenuContextuelSysteme();
			setNote("");
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(35, 145);		
			setTailleInitiale(82, 48);
			setPlan(0);
			setAncrage(4);
			setImageEtat(1);
			setImageFondEtat(4);
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(2);
			setTauxAncrage(1000, 1000, 500, 1000);
			setNumTab(2);
			setLettreAppel(0xFFFF);
			setTypeBouton(0);
			setTypeActionPredefinie(0);
			setBoutonOnOff(false);
			setPresenceLibelle(true);
			setImage("", 0, 2);
			setLibelleVAlign(1);
			setLibelleHAlign(1);
			setStyleLibelleRepos(0,creerPolice("Droid Sans", -9.0, 0));
			setStyleLibelleSurvol(0,creerPolice("Droid Sans", -9.0, 0));
			setStyleLibelleEnfonce(0,creerPolice("Droid Sans", -9.0, 0));
			setStyleCadreRepos(2, 13553358, 1644825, 0, 4, 4);
			setStyleCadreSurvol(2, 13553358, 1644825, 0, 4, 4);
			setStyleCadreEnfonce(2, 13553358, 1644825, 0, 4, 4);
			setImageFond9Images(new int[]{1, 4, 1, 2, 2, 2, 1, 4, 1}, 10, 10, 10, 9);
			setImageFond("D:\\WXSpooler\\Exemples\\Android Système\\images\\boutton_4etats_transparent.png?E4_3NP_9_10_10_10", 1, 0, 1, 1);
			activerEcoute();
			terminerInitialisation();
		}
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			
			// 'Retrait de 10 à la luminosité (min à 10)
			vWD_gnLuminosite.setValeur(vWD_gnLuminosite.opMoins(10));
  
			// 'Si on passe sous 10
			if (vWD_gnLuminosite.opInf(10)) {
  
			   // 'Fixer que la valeur minimale soit atteinte
			   vWD_gnLuminosite.setValeur(10);
			}
  
			// 'Modifier la luminosité pour la nouvelle valeur
			WDAPIHardware.luminositeModifie(vWD_gnLuminosite.getInt());
  
			// Only the lower bound is enforced here: 15 becomes 5 and is clamped to 10, so this
			// button leaves the level at 10 or above, and repeated clicks at 10 keep resending 10.
			mWD_LIB_Luminosite.setValeur(vWD_gnLuminosite);
		}

		@Override
		public void activerEcoute()
		{
			activerEcouteurClic();
		}
	}
	/// LIB_Luminosité-> Libellé (Libellé)
	public GWDLIB_Luminosite mWD_LIB_Luminosite;
	/**
	 * Shows either the numeric level or the text Auto. Its design caption "50" is overwritten by
	 * declarerGlobale, and it has no listener of its own.
	 */
	class GWDLIB_Luminosite extends WDLibelle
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

			setFenetre(GWDFFEN_Luminosite.this.getWDFenetreThis());
			setQuid(3387555747083217000L);
			setChecksum("817721793");
			setNom("LIB_Luminosité");
			setType(3);
			setTypeSaisie(0);
			setMasqueSaisie(new WDChaineU("0"));
			setLibelle("50");
			setNote("");
			setEtatInitial(0);
			setPositionInitiale(121, 159);		
			setTailleInitiale(78, 21);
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
			setStyleLibelle(0,0xFFFFFFFF,creerPolice("Droid Sans", -9.0, 1), 3);
			setCadreExterieur(1, 0xFFFFFFFF, 1644825, 0, 4, 4);
			activerEcoute();
			terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
		}
	}
	/// LIB_SansNom1-> Libellé (Libellé)
	public GWDLIB_SansNom1 mWD_LIB_SansNom1;
	/**
	 * Static instruction caption with no listener.
	 */
	class GWDLIB_SansNom1 extends WDLibelle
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

			setFenetre(GWDFFEN_Luminosite.this.getWDFenetreThis());
			setQuid(3387555931768361003L);
			setChecksum("819272111");
			setNom("LIB_SansNom1");
			setType(3);
			setTypeSaisie(0);
			setMasqueSaisie(new WDChaineU("0"));
			setLibelle("Réglez la luminosité de votre écran :");
			setNote("");
			setEtatInitial(0);
			setPositionInitiale(18, 71);		
			setTailleInitiale(285, 48);
			setPlan(0);
			setCadrageHorizontal(1);
			setCadrageVertical(0);
			setAncrage(4);
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(4);
			setTauxAncrage(1000, 1000, 500, 1000);
			setEllipse(0);
			setPresenceLibelle(true);
			setStyleLibelle(0,0xFFFFFFFF,creerPolice("Droid Sans", -9.0, 0), 3);
			setCadreExterieur(1, 0xFFFFFFFF, 1644825, 0, 4, 4);
			activerEcoute();
			terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
		}
	}
	/// BTN_Auto-> Bouton (Bouton)
	public GWDBTN_Auto mWD_BTN_Auto;
	class GWDBTN_Auto extends WDBouton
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

			setFenetre(GWDFFEN_Luminosite.this.getWDFenetreThis());
			setQuid(3387555996193409707L);
			setChecksum("819811846");
			setNom("BTN_Auto");
			setType(4);
			setLibelle("Mode automatique");
			setMenuContextuelSysteme();
			setNote("");
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(86, 226);		
			setTailleInitiale(148, 74);
			setPlan(0);
			setAncrage(4);
			setImageEtat(1);
			setImageFondEtat(4);
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(5);
			setTauxAncrage(1000, 1000, 500, 1000);
			setNumTab(3);
			setLettreAppel(0xFFFF);
			setTypeBouton(0);
			setTypeActionPredefinie(0);
			setBoutonOnOff(false);
			setPresenceLibelle(true);
			setImage("", 0, 2);
			setLibelleVAlign(1);
			setLibelleHAlign(1);
			setStyleLibelleRepos(0,creerPolice("Droid Sans", -9.0, 0));
			setStyleLibelleSurvol(0,creerPolice("Droid Sans", -9.0, 0));
			setStyleLibelleEnfonce(0,creerPolice("Droid Sans", -9.0, 0));
			setStyleCadreRepos(2, 13553358, 1644825, 0, 4, 4);
			setStyleCadreSurvol(2, 13553358, 1644825, 0, 4, 4);
			setStyleCadreEnfonce(2, 13553358, 1644825, 0, 4, 4);
			setImageFond9Images(new int[]{1, 4, 1, 2, 2, 2, 1, 4, 1}, 10, 10, 10, 9);
			setImageFond("D:\\WXSpooler\\Exemples\\Android Système\\images\\boutton_4etats_transparent.png?E4_3NP_9_10_10_10", 1, 0, 1, 1);
			activerEcoute();
			terminerInitialisation();
		}
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			
			// Sends -1 rather than a level in 10..100 and leaves gnLuminosité unchanged. After
			// Auto, the next + or - click resumes from the last stored level (60 goes to 70) and
			// replaces the Auto text.
			WDAPIHardware.luminositeModifie(-1);
  
			// 'On fixe le champ étiquette à la valeur 'Auto'
			mWD_LIB_Luminosite.setValeur("Auto");
		}

		@Override
		public void activerEcoute()
		{
			activerEcouteurClic();
		}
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
		return true;
	}
	@Override
	public boolean isAvecActionBar()
	{
		return false;
	}
	/**
	 * Window properties are set first. Then each control is initialised and added by name, in the
	 * order creerChamps created them, and terminerInitialisation closes the sequence once all five
	 * are registered.
	 */
	@Override
	public void initialiserObjet()
	{
		setQuid(3382690494040998896L);
		setChecksum("832552430");
		setNom("FEN_Luminosité");
		setType(1);
		setMenuContextuelSysteme();
		setNote("");
		setCouleur(0);
		setCouleurFond(0xFFFFFF);
		setPositionInitiale(0, 0);		
		setTailleInitiale(320, 430);
		setTitre("Gestion de la luminosité");
		setTailleMin(-1, -1);
		setTailleMax(20000, 20000);
		setVisibleInitial(true);
		setPersistant(true);
		setGFI(true);
		setAnimationFenetre(0);
		setImageFond("", 4, 0,	1);
		
		activerEcoute();
		
		// Relies on creerChamps having created every control object; each control is initialised
		// before ajouter registers it under its name.
		mWD_BTN_Plus.initialiserObjet();
		ajouter("BTN_Plus", mWD_BTN_Plus);
		mWD_BTN_Moins.initialiserObjet();
		ajouter("BTN_Moins", mWD_BTN_Moins);
		mWD_LIB_Luminosite.initialiserObjet();
		ajouter("LIB_Luminosité", mWD_LIB_Luminosite);
		mWD_LIB_SansNom1.initialiserObjet();
		ajouter("LIB_SansNom1", mWD_LIB_SansNom1);
		mWD_BTN_Auto.initialiserObjet();
		ajouter("BTN_Auto", mWD_BTN_Auto);
		
		terminerInitialisation();
	}
	@Override
	public String getNomGabarit()
	{
		return "150 ActivAndroid 2";
	}
	/**
	 * Static activity bound to this window. It returns the instance held by the project object
	 * instead of building a new window, so the activity and the buttons' handlers share one set of
	 * controls and the same gnLuminosité.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPAndroid_Systeme.ms_Project.mWD_FEN_Luminosite;
		}
	}	

}
