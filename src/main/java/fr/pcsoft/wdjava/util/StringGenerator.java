/*
 * Builds random strings of letters and digits, drawing each character from one shared
 * SecureRandom.
 */
package fr.pcsoft.wdjava.util;

import java.security.SecureRandom;

public class StringGenerator
{
	private static final String CARACTERES = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
	private static final SecureRandom ms_random = new SecureRandom();

	/**
	 * Chaine aléatoire de lettres et de chiffres.
	 */
	public static String randomString(final int pLongueur)
	{
		final StringBuilder sb = new StringBuilder(pLongueur);
		for (int i = 0; i < pLongueur; i++)
		{
			// nextInt(62) gives an index from 0 to 61, so each character is equally likely; a
			// length of 0 gives "".
			sb.append(CARACTERES.charAt(ms_random.nextInt(CARACTERES.length())));
		}
		return sb.toString();
	}
}
