/*
 * Base of every WL value: subclasses supply getString, and the numeric getters default to reading
 * that string as a number. The comparisons and arithmetic use isNumerique and isEntier to choose
 * between numeric and text behaviour. The primitive and String overloads wrap their argument in a
 * value object and delegate to the WDObjet version.
 */
package fr.pcsoft.wdjava.framework;

import fr.pcsoft.wdjava.framework.exception.ErrorHandler;
import fr.pcsoft.wdjava.framework.ressource.message.WDMSG;

import java.math.BigDecimal;

/**
 * Valeur WL : chaine, nombre, booléen, champ... Les opérateurs suivent les règles du WL : une
 * chaine et un nombre se comparent en nombres quand la chaine en est un, + concatène dès qu'un
 * des opérandes est une chaine.
 */
public abstract class WDObjet implements IWDValeur
{
	public static int stateCounter = 0;

	public abstract String getString();

	/**
	 * Vrai pour les valeurs numériques (entier, réel, booléen).
	 */
	public boolean isNumerique()
	{
		// Defaults to isEntier, so integer kinds count as numeric without overriding this; WDReel
		// overrides it instead.
		return isEntier();
	}

	/**
	 * Vrai pour les valeurs entières (entier, booléen).
	 */
	public boolean isEntier()
	{
		return false;
	}

	public double getDouble()
	{
		// Text that is not a number reads as 0: "abc" gives 0, and " 12.5 " gives 12.5 because
		// lireNombre trims first.
		final Double d = lireNombre(getString());
		return d == null ? 0 : d;
	}

	public long getLong()
	{
		// The cast truncates toward zero (2.9 gives 2, -2.9 gives -2), NaN gives 0, and
		// out-of-range values stick at the long limits.
		return (long) getDouble();
	}

	public int getInt()
	{
		return (int) getLong();
	}

	public boolean getBoolean()
	{
		// Any non-zero number is true: "0.5" is true, while "abc" and "0" are false.
		return getDouble() != 0;
	}

	@Override
	public String toString()
	{
		return getString();
	}

	// ---------------------------------------------------------------- affectation

	public void setValeur(final WDObjet pValeur)
	{
		// raiseError records the message for ErreurInfo and throws WDException, so a type without
		// its own setValeur cannot be assigned.
		ErrorHandler.raiseError(WDMSG.formatMessage("Affectation impossible de %1.", getClass().getSimpleName()));
	}

	public void setValeur(final String pValeur)
	{
		// The typed overloads only wrap and delegate, so a subclass that overrides
		// setValeur(WDObjet) handles all of them.
		setValeur(new WDChaine(pValeur));
	}

	public void setValeur(final int pValeur)
	{
		setValeur(new WDEntier(pValeur));
	}

	public void setValeur(final long pValeur)
	{
		setValeur(new WDEntier(pValeur));
	}

	public void setValeur(final double pValeur)
	{
		setValeur(new WDReel(pValeur));
	}

	public void setValeur(final boolean pValeur)
	{
		setValeur(new WDBooleen(pValeur));
	}

	// ---------------------------------------------------------------- propriétés d'une notification

	public void setTitre(final String pTitre)
	{
		// Each notification property raises an unknown-property error here; only a type that
		// overrides the setter accepts it.
		proprieteInconnue("Titre");
	}

	public void setMessage(final String pMessage)
	{
		proprieteInconnue("Message");
	}

	public void setTexteDeroulant(final String pTexte)
	{
		proprieteInconnue("TexteDéroulant");
	}

	public void setSon(final String pSon)
	{
		proprieteInconnue("Son");
	}

	public void setAffichageLED(final boolean pAffichage)
	{
		proprieteInconnue("AffichageLED");
	}

	public void setVibration(final boolean pVibration)
	{
		proprieteInconnue("Vibration");
	}

	private void proprieteInconnue(final String pPropriete)
	{
		ErrorHandler.raiseError(WDMSG.formatMessage("Propriété %1 inconnue.", pPropriete));
	}

	// ---------------------------------------------------------------- comparaisons

	/**
	 * Nombre porté par une valeur : la valeur elle-même si elle est numérique, sinon la chaine lue
	 * comme un nombre, ou null si elle n'en est pas un.
	 */
	private static Double nombre(final WDObjet pValeur)
	{
		return pValeur.isNumerique() ? Double.valueOf(pValeur.getDouble()) : lireNombre(pValeur.getString());
	}

	protected static Double lireNombre(final String pChaine)
	{
		try
		{
			return Double.valueOf(pChaine.trim());
		}
		catch (final NumberFormatException e)
		{
			return null;
		}
	}

	public int comparer(final WDObjet pAutre)
	{
		// Numbers are compared only when one side is numeric and both sides read as numbers:
		// WDEntier 10 against "9" gives 10 > 9. "abc" against 5, and two strings "10" and "9",
		// fall back to text order, where "10" sorts first.
		if (isNumerique() || pAutre.isNumerique())
		{
			final Double a = nombre(this), b = nombre(pAutre);
			if (a != null && b != null)
			{
				return Double.compare(a, b);
			}
		}
		return getString().compareTo(pAutre.getString());
	}

	public boolean opEgal(final WDObjet pAutre)
	{
		// Equality follows comparer, so WDEntier 1 equals the string "1.0".
		return comparer(pAutre) == 0;
	}

	public boolean opEgal(final String pAutre)
	{
		return opEgal(new WDChaine(pAutre));
	}

	public boolean opEgal(final int pAutre)
	{
		return opEgal(new WDEntier(pAutre));
	}

	public boolean opDiff(final WDObjet pAutre)
	{
		return !opEgal(pAutre);
	}

	public boolean opDiff(final String pAutre)
	{
		return !opEgal(pAutre);
	}

	public boolean opDiff(final int pAutre)
	{
		return !opEgal(pAutre);
	}

	public boolean opSup(final WDObjet pAutre)
	{
		return comparer(pAutre) > 0;
	}

	public boolean opSup(final int pAutre)
	{
		return opSup(new WDEntier(pAutre));
	}

	public boolean opSupEgal(final WDObjet pAutre)
	{
		return comparer(pAutre) >= 0;
	}

	public boolean opSupEgal(final int pAutre)
	{
		return opSupEgal(new WDEntier(pAutre));
	}

	public boolean opInf(final WDObjet pAutre)
	{
		return comparer(pAutre) < 0;
	}

	public boolean opInf(final int pAutre)
	{
		return opInf(new WDEntier(pAutre));
	}

	// ---------------------------------------------------------------- opérateurs

	private static WDObjet resultat(final double pValeur, final boolean pEntier)
	{
		// The result is an integer only when both operands are integers, and the double is then
		// truncated back to a long.
		return pEntier ? new WDEntier((long) pValeur) : new WDReel(pValeur);
	}

	public WDObjet opPlus(final WDObjet pAutre)
	{
		// The optional string is checked first, so it decides the concatenation even when this
		// value is a number.
		if (pAutre instanceof WDChaineOptionnelle)
		{
			return ((WDChaineOptionnelle) pAutre).suivre(getString());
		}
		// One non-numeric side turns + into concatenation: WDEntier 1 plus "2" gives "12", while
		// WDEntier 2 plus WDReel 0.5 gives WDReel 2.5.
		if (!isNumerique() || !pAutre.isNumerique())
		{
			return new WDChaine(getString() + pAutre.getString());
		}
		return resultat(getDouble() + pAutre.getDouble(), isEntier() && pAutre.isEntier());
	}

	public WDObjet opPlus(final String pAutre)
	{
		return opPlus(new WDChaine(pAutre));
	}

	public WDObjet opPlus(final int pAutre)
	{
		return opPlus(new WDEntier(pAutre));
	}

	public WDObjet opMoins(final WDObjet pAutre)
	{
		// Unlike +, strings are not concatenated here; they are read as numbers, with "abc"
		// counting as 0.
		return resultat(getDouble() - pAutre.getDouble(), isEntier() && pAutre.isEntier());
	}

	public WDObjet opMoins(final int pAutre)
	{
		return opMoins(new WDEntier(pAutre));
	}

	public WDObjet opMult(final WDObjet pAutre)
	{
		return resultat(getDouble() * pAutre.getDouble(), isEntier() && pAutre.isEntier());
	}

	public WDObjet opMult(final int pAutre)
	{
		return opMult(new WDEntier(pAutre));
	}

	public WDObjet opDiv(final WDObjet pAutre)
	{
		// raiseError throws, so the division never runs with a zero divisor; the result is always
		// a real, so 7 / 2 gives 3.5.
		if (pAutre.getDouble() == 0)
		{
			ErrorHandler.raiseError(WDMSG.getMessage("Division par 0."));
		}
		return new WDReel(getDouble() / pAutre.getDouble());
	}

	public WDObjet opDiv(final int pAutre)
	{
		return opDiv(new WDEntier(pAutre));
	}

	public WDObjet opMoinsUnaire()
	{
		return resultat(-getDouble(), isEntier());
	}

	/**
	 * Extraction [[pPosition sur pLongueur]] : pLongueur caractères au plus à partir de la position
	 * pPosition (1 pour le premier caractère).
	 */
	public WDObjet extraireSousChaine(final int pPosition, final int pLongueur)
	{
		final String s = getString();
		// Positions below 1 start at the first character, and the end is capped at the string
		// length. "abcdef" at 2 for 3 gives "bcd", and at 5 for 10 gives "ef". A start past the
		// end, or a length of 0 or less, gives an empty string.
		final int debut = Math.max(0, pPosition - 1);
		if (debut >= s.length() || pLongueur <= 0)
		{
			return new WDChaine("");
		}
		return new WDChaine(s.substring(debut, Math.min(s.length(), debut + pLongueur)));
	}

	/**
	 * Écriture d'un réel en chaine, sans zéros inutiles : 0.2 donne "0.2", 2.0 donne "2".
	 */
	protected static String formater(final double pValeur)
	{
		// BigDecimal cannot hold NaN or infinities, so they keep Java's own text.
		if (Double.isNaN(pValeur) || Double.isInfinite(pValeur))
		{
			return String.valueOf(pValeur);
		}
		// Double.toString gives the shortest decimal form, stripTrailingZeros drops the zeros, and
		// toPlainString avoids exponents, so 1e20 gives "100000000000000000000".
		final String s = new BigDecimal(Double.toString(pValeur)).stripTrailingZeros().toPlainString();
		return s.equals("-0") ? "0" : s;
	}
}
