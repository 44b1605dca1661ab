package fr.pcsoft.wdjava.api.WDSTD;

import fr.pcsoft.wdjava.framework.WDChaine;
import fr.pcsoft.wdjava.framework.WDObjet;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.regex.Pattern;

/**
 * Fonctions WL des fichiers.
 */
public class WDAPIFichier
{
	/**
	 * Fichiers qui correspondent à un masque ("dossier/*.jpg" : * et ? jokers du nom), un chemin
	 * complet par ligne (séparées par CR LF).
	 *
	 * @param pOptions 1 : les sous-dossiers sont parcourus aussi
	 */
	public static WDChaine fListeFichier(final String pMasque, final WDObjet pOptions)
	{
		final int separation = pMasque.lastIndexOf('/');
		final String dossier = pMasque.substring(0, Math.max(0, separation));
		final Pattern nom = Pattern.compile(Pattern.quote(pMasque.substring(separation + 1)).replace("*", "\\E.*\\Q").replace("?", "\\E.\\Q"),
				Pattern.CASE_INSENSITIVE);
		final ArrayList<String> fichiers = new ArrayList<>();
		lister(dossier, nom, (pOptions.getInt() & 1) != 0, fichiers);
		Collections.sort(fichiers);
		return new WDChaine(String.join("\r\n", fichiers));
	}

	private static void lister(final String pDossier, final Pattern pNom, final boolean pRecursif, final ArrayList<String> pFichiers)
	{
		final File[] contenu = new File(pDossier).listFiles();
		for (int n = 0; contenu != null && n < contenu.length; n++)
		{
			if (contenu[n].isDirectory() && pRecursif)
			{
				lister(pDossier + "/" + contenu[n].getName(), pNom, true, pFichiers);
			}
			else if (contenu[n].isFile() && pNom.matcher(contenu[n].getName()).matches())
			{
				pFichiers.add(pDossier + "/" + contenu[n].getName());
			}
		}
	}
}
