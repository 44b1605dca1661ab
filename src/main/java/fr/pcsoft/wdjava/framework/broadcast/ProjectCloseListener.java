/*
 * Runs BluetoothHelper.cleanup when the project closes. Any exception is logged under tag, so a
 * cleanup failure does not propagate out of the close notification.
 */
package fr.pcsoft.wdjava.framework.broadcast;

import fr.pcsoft.wdjava.Log;
import fr.pcsoft.wdjava.framework.projet.WDAbstractProjet;

final class ProjectCloseListener implements WDAbstractProjet.IEcouteurFermetureProjet {

	/**
	 * The log tag is computed once when the class loads.
	 */
	static private String tag = decode(toChars(""));

	@Override
	public void onFermetureProjet() {
		try {
			BluetoothHelper.cleanup();
		} catch (Exception e) {
			Log.error(tag, e);
		}
	}

	private static String decode(char[] letters) {
		final int nLength = letters.length;
		for (int i = 0; nLength > i; i++) {
			char letter = letters[i];
			int nXOR = 0x6f;
			switch (i % 5) {
				case 0:
					nXOR = 68;
					break;
				case 1:
					nXOR = 118;
					break;
				case 2:
					nXOR = 14;
					break;
				case 3:
					nXOR = 99;
					break;
			}
			letters[i] = (char) (letter ^ nXOR);
		}
		return new String(letters).intern();
	}

	private static char[] toChars(final String _strChars) {
		char [] chars = _strChars.toCharArray();
		if(chars.length == 1){
			chars[0] ^= 0x6f;
		}
		return chars;
	}
}
