package fr.pcsoft.wdjava.util;

public class NumberParser
{
	/**
	 * Entier lu dans une chaine (espaces ignorés), 0 si la chaine n'est pas un entier.
	 */
	public static int parseInt(final String pChaine)
	{
		try
		{
			// Leading and trailing spaces are ignored; "12.5", "" and values beyond int range such
			// as "3000000000" give 0.
			return Integer.parseInt(pChaine.trim());
		}
		catch (final NumberFormatException e)
		{
			return 0;
		}
	}
}
