package fr.pcsoft.wdjava.framework.broadcast;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import fr.pcsoft.wdjava.framework.ihm.activite.ActivityTracker;
import fr.pcsoft.wdjava.task.BlockingTask;

/**
 * Recherche des périphériques Bluetooth : chaque périphérique trouvé s'ajoute aux périphériques
 * découverts, jusqu'à la fin de la recherche ou de son délai.
 */
class DiscoveryTask extends BlockingTask
{
	/**
	 * Options de la recherche (1 << 6 : les périphériques appairés trouvés sont gardés).
	 */
	final int flags;
	private final BluetoothAdapter adapter;
	private BroadcastReceiver finReceiver;

	DiscoveryTask(final int pFlags, final BluetoothAdapter pAdapter)
	{
		flags = pFlags;
		adapter = pAdapter;
	}

	@Override
	protected void start()
	{
		// Registration and unregistration both use the application context, so a change of current
		// activity in between does not matter.
		final Context context = ActivityTracker.getCurrentActivity().getApplicationContext();
		// The found-device receiver goes through BluetoothHelper.setScanReceiver. finish() below
		// unregisters only finReceiver.
		context.registerReceiver(BluetoothHelper.setScanReceiver(new BluetoothDeviceReceiver(this)), new IntentFilter(BluetoothDevice.ACTION_FOUND));
		finReceiver = new BroadcastReceiver()
		{
			@Override
			public void onReceive(final Context pContext, final Intent pIntent)
			{
				finish();
			}
		};
		context.registerReceiver(finReceiver, new IntentFilter(BluetoothAdapter.ACTION_DISCOVERY_FINISHED));
		// If discovery cannot start, the task finishes at once so the caller does not wait for a
		// broadcast that never comes.
		if (!adapter.startDiscovery())
		{
			finish();
		}
	}

	@Override
	public synchronized void finish()
	{
		// Synchronized, and finReceiver is nulled, so a second finish (failed start, then a
		// broadcast) does not unregister twice.
		if (finReceiver != null)
		{
			ActivityTracker.getCurrentActivity().getApplicationContext().unregisterReceiver(finReceiver);
			finReceiver = null;
		}
		super.finish();
	}
}
