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
	 * Fichiers d'un dossier qui correspondent à un masque ("dossier/*.jpg" : * et ? jokers du
	 * nom), un chemin complet par ligne (séparées par CR LF).
	 *
	 * @param pOptions options de la liste (les fichiers du dossier seul sont listés)
	 */
	public static WDChaine fListeFichier(final String pMasque, final WDObjet pOptions)
	{
		// With no '/', separation is -1, the folder is "" and the whole mask is the name.
		final int separation = pMasque.lastIndexOf('/');
		final String dossier = pMasque.substring(0, Math.max(0, separation));
		// The name is quoted, then * and ? close and reopen the quote as .* and a dot. For example
		// "*.JPG" matches "a.jpg".
		final Pattern nom = Pattern.compile(Pattern.quote(pMasque.substring(separation + 1)).replace("*", "\\E.*\\Q").replace("?", "\\E.\\Q"),
				Pattern.CASE_INSENSITIVE);
		final ArrayList<String> fichiers = new ArrayList<>();
		final File[] contenu = new File(dossier).listFiles();
		// listFiles() returns null when the folder cannot be listed; the result is then "".
		for (int n = 0; contenu != null && n < contenu.length; n++)
		{
			if (contenu[n].isFile() && nom.matcher(contenu[n].getName()).matches())
			{
				fichiers.add(dossier + "/" + contenu[n].getName());
			}
		}
		Collections.sort(fichiers);
		return new WDChaine(String.join("\r\n", fichiers));
	}
}
