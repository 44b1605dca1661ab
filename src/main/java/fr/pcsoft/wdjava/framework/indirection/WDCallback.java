package fr.pcsoft.wdjava.framework.indirection;

import android.os.Handler;
import android.os.Looper;

import fr.pcsoft.wdjava.framework.WDChaine;
import fr.pcsoft.wdjava.framework.WDObjet;
import fr.pcsoft.wdjava.framework.ihm.WDFenetre;
import fr.pcsoft.wdjava.framework.projet.WDContexte;
import fr.pcsoft.wdjava.framework.projet.WDProjet;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.Normalizer;
import java.util.Arrays;

/**
 * Procédure WL désignée par son nom : la procédure "DetectionAcceleration" est la méthode
 * fWD_detectionAcceleration (sans casse ni accents) de la fenêtre en cours, sinon du projet.
 */
public class WDCallback
{
	private final Object mCible;
	private final Method mMethode;
	private final WDFenetre mFenetre;

	private WDCallback(final Object pCible, final Method pMethode, final WDFenetre pFenetre)
	{
		mCible = pCible;
		mMethode = pMethode;
		mFenetre = pFenetre;
	}

	/**
	 * NFD splits accented letters into base letter plus combining mark, and the marks are then
	 * dropped, e.g. "Détection" becomes "Detection".
	 */
	private static String sansAccents(final String pNom)
	{
		return Normalizer.normalize(pNom, Normalizer.Form.NFD).replaceAll("\\p{M}", "");
	}

	/**
	 * Procédure pNom qui a pNbParametres paramètres (-1 : nombre quelconque), null si aucune.
	 */
	public static WDCallback chercherProcedure(final String pNom, final int pNbParametres)
	{
		// Both names lose their accents and are compared without case, so "détectionAccélération"
		// finds fWD_detectionAcceleration.
		final String nomMethode = "fWD_" + sansAccents(pNom);
		final WDFenetre fenetre = WDContexte.getFenetreEnCours();
		// The window in progress is searched before the project; a null window is skipped.
		for (final Object cible : new Object[] { fenetre, WDProjet.getInstance() })
		{
			if (cible == null)
			{
				continue;
			}
			// Only public methods, inherited ones included; the first match is returned, and
			// getMethods gives no fixed order among several matches.
			for (final Method m : cible.getClass().getMethods())
			{
				if (sansAccents(m.getName()).equalsIgnoreCase(nomMethode)
						&& (pNbParametres < 0 || m.getParameterCount() == pNbParametres))
				{
					return new WDCallback(cible, m, fenetre);
				}
			}
		}
		return null;
	}

	public int getNbParametre()
	{
		return mMethode.getParameterCount();
	}

	/**
	 * Exécute la procédure ; les paramètres manquants sont vides, ceux en trop ignorés. Avec
	 * pThreadUI, elle s'exécute dans le thread de l'interface (plus tard si on n'y est pas).
	 */
	public WDObjet executerProcedureCallback(final WDObjet[] pParametres, final boolean pThreadUI)
	{
		// Off the UI thread, the call is queued and null is returned at once; the procedure's
		// result is lost.
		if (pThreadUI && Looper.myLooper() != Looper.getMainLooper())
		{
			new Handler(Looper.getMainLooper()).post(() -> executerProcedureCallback(pParametres, false));
			return null;
		}
		// Pads with null or truncates to the method's count: 1 value for 3 parameters gives 2
		// empty WDChaine; 3 values for 1 keep only the first.
		final Object[] args = Arrays.copyOf(pParametres, getNbParametre());
		for (int n = 0; n < args.length; n++)
		{
			if (args[n] == null)
			{
				args[n] = new WDChaine();
			}
		}
		// The window is both MoiMême and window of the context; if it is null, the caller's are
		// kept.
		final WDContexte contexte = WDContexte.ouvrir(mMethode.getName(), mFenetre, mFenetre);
		try
		{
			return (WDObjet) mMethode.invoke(mCible, args);
		}
		catch (final IllegalAccessException e)
		{
			throw new IllegalStateException(e);
		}
		catch (final InvocationTargetException e)
		{
			// A RuntimeException from the procedure is rethrown as is; other causes are wrapped.
			throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new IllegalStateException(e.getCause());
		}
		finally
		{
			// The context is closed even when the procedure throws.
			contexte.finExecFoncWL();
		}
	}
}
