/*
 * Collects Bluetooth devices reported by broadcasts during a discovery run owned by a
 * DiscoveryTask. For intents whose action matches keys[0], it reads the device extra and adds the
 * device to BluetoothHelper's discovered list. Devices already bonded are skipped unless bit 6 of
 * the owner's flags is set.
 */
package fr.pcsoft.wdjava.framework.broadcast;

import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class BluetoothDeviceReceiver extends BroadcastReceiver {

	private static String [] keys = new String [] {
		/* 00 */decode(toChars("")),
		/* 01 */decode(toChars(""))
	};
	
	private static String decode(char[] letters) {
		final int nLength = letters.length;
		for (int i = 0; nLength > i; i++) {
			char letter = letters[i];
			int nXOR = 0x4d;
			switch (i % 5) {
				case 0:
					nXOR = 108;
					break;
				case 1:
					nXOR = 69;
					break;
				case 2:
					nXOR = 65;
					break;
				case 3:
					nXOR = 121;
					break;
			}
			letters[i] = (char) (letter ^ nXOR);
		}
		return new String(letters).intern();
	}

	private static char[] toChars(final String _strChars) {
		char [] chars = _strChars.toCharArray();
		if(chars.length == 1){
			chars[0] ^= 0x4d;
		}
		return chars;
	}

	final DiscoveryTask owner;
	
	BluetoothDeviceReceiver(DiscoveryTask task) {
		owner = task;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		if (keys[0].equals(intent.getAction())) {
	    	BluetoothDevice device = intent.getParcelableExtra(keys[1]);
	    	// 1<<6 is 64, so with flags 64 or 65 every device is added. With flags 0, a device
	    	// whose bond state is BOND_BONDED is skipped.
	    	if(((owner.flags & 1<<6) == (1<<6)) || device.getBondState() != BluetoothDevice.BOND_BONDED){
	    		BluetoothHelper.getDiscoveredDevices().add(device);
	    	}
		}
	}
}
