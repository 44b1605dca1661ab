/*
 * Forwards state-change broadcasts to the callback procedure held by BluetoothHelper, and does
 * nothing when none is set. It builds as many arguments as the procedure declares, converting each
 * integer extra with BluetoothHelper.convertState. Any exception from the call is reported through
 * WDAPIJava.reportError instead of escaping onReceive.
 */
package fr.pcsoft.wdjava.framework.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import fr.pcsoft.wdjava.api.WDJava.WDAPIJava;
import fr.pcsoft.wdjava.framework.WDEntier;
import fr.pcsoft.wdjava.framework.WDObjet;

final class CallbackReceiver extends BroadcastReceiver {

	private static String [] tags = new String[]{
		/* 00 */decode(toChars("")),
		/* 01 */decode(toChars(""))
	};
	
	private static String decode(char[] letters) {
		final int nLength = letters.length;
		for (int i = 0; nLength > i; i++) {
			char letter = letters[i];
			int nXOR = 0x41;
			switch (i % 5) {
				case 0:
					nXOR = 87;
					break;
				case 1:
					nXOR = 3;
					break;
				case 2:
					nXOR = 50;
					break;
				case 3:
					nXOR = 105;
					break;
			}
			letters[i] = (char) (letter ^ nXOR);
		}
		return new String(letters).intern();
	}

	private static char[] toChars(final String _strChars) {
		char [] chars = _strChars.toCharArray();
		if(chars.length == 1){
			chars[0] ^= 0x41;
		}
		return chars;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		if (BluetoothHelper.getCallback() != null) {
			// A missing extra yields -1, which is still passed through convertState.
			int nFirstValue = intent.getIntExtra(tags[0], -1);
			int nNbParametre = BluetoothHelper.getCallback().getNbParametre();

			// Slots beyond the second stay null. With one parameter only tags[0] is used, and with
			// zero parameters the array is empty.
			WDObjet[] wdparams = new WDObjet[nNbParametre];
			if (nNbParametre >= 1) {
				wdparams[0] = new WDEntier(BluetoothHelper.convertState(nFirstValue));
			}
			if (nNbParametre >= 2) {
				int nSecondValue = intent.getIntExtra(tags[1], -1);
				wdparams[1] = new WDEntier(BluetoothHelper.convertState(nSecondValue));
			}
			try {
				BluetoothHelper.getCallback().executerProcedureCallback(wdparams, true);
			} catch (Exception e) {
				WDAPIJava.reportError(e.getMessage());
			}
		}
	}

}
