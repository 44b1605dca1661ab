/*
 * Hands an integer extra from a broadcast to a VisibilityTask. onReceive stores the value on the
 * target and then calls VisibilityTask.notifyResult, so the value is set before the notification
 * is sent.
 */
package fr.pcsoft.wdjava.framework.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class IntExtraReceiver extends BroadcastReceiver {

	static String extraKey = decode(toChars(""));
	
	final VisibilityTask target;

	private static String decode(char[] letters) {
		final int nLength = letters.length;
		for (int i = 0; nLength > i; i++) {
			char letter = letters[i];
			int nXOR = 0x35;
			switch (i % 5) {
				case 0:
					nXOR = 112;
					break;
				case 1:
					nXOR = 126;
					break;
				case 2:
					nXOR = 72;
					break;
				case 3:
					nXOR = 88;
					break;
			}
			letters[i] = (char) (letter ^ nXOR);
		}
		return new String(letters).intern();
	}

	private static char[] toChars(final String _strChars) {
		char [] chars = _strChars.toCharArray();
		if(chars.length == 1){
			chars[0] ^= 0x35;
		}
		return chars;
	}

	IntExtraReceiver(VisibilityTask target) {
		this.target = target;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		// An intent without the extra gives 0, which is still stored and notified.
		int nValue = intent.getIntExtra(extraKey, 0);
		target.setValue(nValue);
		VisibilityTask.notifyResult(target);
	}
};
