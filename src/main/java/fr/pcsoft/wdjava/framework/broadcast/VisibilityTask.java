package fr.pcsoft.wdjava.framework.broadcast;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.content.IntentFilter;

import fr.pcsoft.wdjava.task.BlockingTask;

/**
 * Demande à l'utilisateur de rendre l'appareil visible : la réponse de l'écran du système revient
 * à l'activité (onActivityResult), qui la diffuse à IntExtraReceiver. Le résultat est la durée
 * acceptée, 0 en cas de refus.
 */
public class VisibilityTask extends BlockingTask
{
	/**
	 * Request code checked in onActivityResult; it must differ from the activity's other request
	 * codes.
	 */
	private static final int REQUETE_VISIBILITE = 0x4254;

	private final int seconds;
	private final Activity activity;

	VisibilityTask(final int pSeconds, final Activity pActivity)
	{
		seconds = pSeconds;
		activity = pActivity;
	}

	@Override
	protected void start()
	{
		activity.registerReceiver(BluetoothHelper.setVisibilityReceiver(new IntExtraReceiver(this)), new IntentFilter(BluetoothHelper.ACTION_ACTIVE_VISIBILITE));
		// The system screen's reply reaches the activity, and onActivityResult turns it into the
		// broadcast that ends this task.
		activity.startActivityForResult(new Intent(BluetoothAdapter.ACTION_REQUEST_DISCOVERABLE)
				.putExtra(BluetoothAdapter.EXTRA_DISCOVERABLE_DURATION, seconds), REQUETE_VISIBILITE);
	}

	static void notifyResult(final VisibilityTask pTask)
	{
		// Ends the task's wait.
		pTask.finish();
	}

	/**
	 * Réponse d'une activité lancée pour un résultat : celle de la demande de visibilité est
	 * diffusée.
	 */
	public static void onActivityResult(final Activity pActivity, final int pRequete, final int pResultat)
	{
		// Other request codes are ignored. For a discoverable request the result code is the
		// accepted duration, or RESULT_CANCELED (0) on refusal.
		if (pRequete == REQUETE_VISIBILITE)
		{
			pActivity.sendBroadcast(new Intent(BluetoothHelper.ACTION_ACTIVE_VISIBILITE).putExtra(IntExtraReceiver.extraKey, pResultat));
		}
	}
}
