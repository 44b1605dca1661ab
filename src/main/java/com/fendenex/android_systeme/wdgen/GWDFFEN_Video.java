/*
 * Defines a full-screen window that holds one multimedia component, set up in the same two steps.
 * creerChamps creates mWD_MM_Video, and initialiserObjet then configures the window, initializes
 * the component and adds it under the name "MM_Vidéo". Calling initialiserObjet before creerChamps
 * would dereference a null field. The activity class hands back the shared instance stored on
 * GWDPAndroid_Systeme.ms_Project rather than a new window. The overrides turn off the title bar,
 * system bar, action bar and automatic scrollbars.
 */
package com.fendenex.android_systeme.wdgen;

import fr.pcsoft.wdjava.framework.ihm.WDChampMultimedia;
import fr.pcsoft.wdjava.framework.ihm.WDFenetre;
import fr.pcsoft.wdjava.framework.ihm.activite.WDActivite;

public class GWDFFEN_Video extends WDFenetre
{
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPAndroid_Systeme.ms_Project.mWD_FEN_Video;
		}
	}

	// Composants de la fenêtre
	public GWDMM_Video mWD_MM_Video;

	@Override
	public void activerEcoute()
	{
	}

	@Override
	protected void creerChamps()
	{
		mWD_MM_Video = new GWDMM_Video();
	}

	@Override
	public void initialiserObjet()
	{
		setQuid(3369379969570598388L);
		setChecksum("");
		setNom("FEN_Vidéo");
		setType(1);
		setMenuContextuelSysteme();
		setNote("");
		setCouleur(0);
		setCouleurFond(1644825);
		setPositionInitiale(0, 0);
		// The window is 480 wide by 320 high, the reverse of the multitouch window. The video
		// component below uses the same size at 0,0, so it starts out filling the window.
		setTailleInitiale(480, 320);
		setTitre("");
		setTailleMin(-1, -1);
		setTailleMax(20000, 20000);
		setVisibleInitial(true);
		setPersistant(true);
		setGFI(true);
		setAnimationFenetre(0);
		setImageFond("", 4, 0, 1);
		activerEcoute();
		
		// Composant MM_Vidéo
		mWD_MM_Video.initialiserObjet();
		ajouter("MM_Vidéo",mWD_MM_Video);

		terminerInitialisation();
	}

	@Override
	public boolean isMaximisee()
	{
		return true;
	}

	@Override
	public boolean isAvecBarreDeTitre()
	{
		return false;
	}

	@Override
	public boolean isAvecBarreSysteme()
	{
		return false;
	}

	@Override
	public boolean isAvecAscenseurAuto()
	{
		return false;
	}

	@Override
	public boolean isAvecActionBar()
	{
		return false;
	}

	@Override
	public String getNomGabarit()
	{
		return "150 ActivAndroid 2";
	}

	// Composant MM_Vidéo d'identifiant 3369380042585190964
	class GWDMM_Video extends WDChampMultimedia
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
			// Binds the component to the enclosing GWDFFEN_Video instance through the inner-class
			// outer reference.
			setFenetre(GWDFFEN_Video.this.getWDFenetreThis());
			setQuid(3369380042585190964L);
			setChecksum("");
			setNom("MM_Vidéo");
			setType(39);
			setLibelle("Multimédia");
			setMenuContextuelSysteme();
			setNote("");
			setValeurInitiale("D:\\WXSpooler\\Exemples\\Android Système\\video.mp4");
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(0, 0);
			setTailleInitiale(480, 320);
			setPlan(0);
			setAncrage(10);
			setTailleMin(0, 0);
			setTailleMax(2147483647, 2147483647);
			setVisibleInitial(true);
			setAltitude(1);
			setTauxAncrage(1000, 1000, 1000, 1000);
			setNumTab(1);
			setModeAffichage(6);
			setParamControles(1);
			setPresenceLibelle(false);
			setStyleLibelle(0x000000, creerPolice("", -6, 0), 0);
			setCadreExterieur(1, 0xffffffff, 0xf1000000, 0xf3000000, 4, 4);
			activerEcoute();

			terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
		}
	}

}
