package fr.pcsoft.wdjava.framework.projet;

import fr.pcsoft.wdjava.framework.exception.ErrorHandler;
import fr.pcsoft.wdjava.framework.ihm.WDFenetre;
import fr.pcsoft.wdjava.framework.ihm.activite.ActivityTracker;
import fr.pcsoft.wdjava.framework.ressource.message.WDMSG;

import java.util.HashMap;
import java.util.Locale;

/**
 * Projet de l'application : ses fenêtres par nom et ses fichiers associés (chemin d'origine d'une
 * image vers sa ressource).
 */
public abstract class WDProjet extends WDAbstractProjet
{
	private static WDProjet ms_instance;

	private final HashMap<String, WDFenetre> mFenetres = new HashMap<>();
	private final HashMap<String, Integer> mFichiersAssocies = new HashMap<>();
	private WDFenetre mFenetreLancement;
	private String mNomProjet = "";
	private String[] mParametres = new String[0];
	private int[] mLangues = new int[0];
	private int mLangue;
	private String[] mCollectionsProcedures = new String[0];

	protected WDProjet()
	{
		// The last project constructed becomes the instance returned to everyone.
		ms_instance = this;
	}

	public static WDProjet getInstance()
	{
		return ms_instance;
	}

	protected void ajouterFenetre(final String pNom, final WDFenetre pFenetre)
	{
		mFenetres.put(pNom, pFenetre);
	}

	/**
	 * Associe un fichier du projet (chemin d'origine, sans casse, suffixe après "?" compris) à sa
	 * ressource.
	 */
	protected void ajouterFichierAssocie(final String pChemin, final int pIdRessource)
	{
		// Root locale keeps the uppercase key independent of the device language, e.g. "logo.png"
		// and "LOGO.PNG" give the same key.
		mFichiersAssocies.put(pChemin.toUpperCase(Locale.ROOT), pIdRessource);
	}

	/**
	 * @return la ressource associée au chemin, 0 si aucune
	 */
	public int getIdFichierAssocie(final String pChemin)
	{
		final Integer id = mFichiersAssocies.get(pChemin.toUpperCase(Locale.ROOT));
		// 0 means no resource.
		return id == null ? 0 : id;
	}

	protected void setLangueProjet(final int[] pLangues, final int pLangueCourante)
	{
		mLangues = pLangues;
		mLangue = pLangueCourante;
	}

	protected void setNomCollectionProcedure(final String[] pNoms)
	{
		mCollectionsProcedures = pNoms;
	}

	protected void initialiserProjet(final String pNom, final String pNomExecutable, final String[] pParametres)
	{
		mNomProjet = pNom;
		mParametres = pParametres;
	}

	/**
	 * Ouvre la première fenêtre du projet.
	 */
	protected void lancerProjet(final String pNomFenetre)
	{
		// The launch window is looked up among the windows added with ajouterFenetre, by exact
		// name.
		mFenetreLancement = mFenetres.get(pNomFenetre);
		if (mFenetreLancement == null)
		{
			ErrorHandler.raiseError(WDMSG.formatMessage("La fenêtre %1 n'existe pas.", pNomFenetre));
		}
		// Opened from the current activity.
		mFenetreLancement.lancer(ActivityTracker.getCurrentActivity());
	}

	public WDFenetre getFenetreLancement()
	{
		return mFenetreLancement;
	}
}
