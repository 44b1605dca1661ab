package fr.pcsoft.wdjava.api.WDCOM;

import fr.pcsoft.wdjava.framework.WDBooleen;
import fr.pcsoft.wdjava.framework.WDChaine;
import fr.pcsoft.wdjava.framework.WDEntier;
import fr.pcsoft.wdjava.framework.broadcast.BluetoothHelper;
import fr.pcsoft.wdjava.framework.exception.FrameworkException;
import fr.pcsoft.wdjava.framework.exception.WDErreurManager;
import fr.pcsoft.wdjava.framework.projet.FunctionEntry;
import fr.pcsoft.wdjava.framework.projet.WDContexte;

/**
 * Fonctions WL du Bluetooth.
 */
public class WDAPIBluetooth
{
	/**
	 * Durée de visibilité demandée par btChangeVisibilite, en secondes.
	 */
	private static final int DUREE_VISIBILITE = 120;

	/**
	 * État du Bluetooth : 1 activé, 2 en cours d'activation, 3 en cours de désactivation, 4
	 * désactivé, -1 si l'appareil n'a pas de Bluetooth.
	 */
	public static WDEntier btEtat()
	{
		// Every function here follows one pattern: enter, call the helper, report a
		// FrameworkException, and close the entry in finally on every path.
		final WDContexte context = FunctionEntry.enter("BTEtat", true);
		try
		{
			// A FrameworkException is reported and mapped to -1, the same code as a device without
			// Bluetooth.
			return new WDEntier(BluetoothHelper.getState());
		}
		catch (final FrameworkException ex)
		{
			WDErreurManager.signaler(context, ex.getMessage(), ex.getDetail());
			return new WDEntier(-1);
		}
		finally
		{
			context.finExecFoncWL();
		}
	}

	/**
	 * Active ou désactive le Bluetooth.
	 *
	 * @return le nouvel état (voir btEtat)
	 */
	public static WDEntier btActive(final boolean pActive)
	{
		final WDContexte context = FunctionEntry.enter("BTActive", true);
		try
		{
			return new WDEntier(BluetoothHelper.setBluetoothEnabled(pActive));
		}
		catch (final FrameworkException ex)
		{
			WDErreurManager.signaler(context, ex.getMessage(), ex.getDetail());
			return new WDEntier(-1);
		}
		finally
		{
			context.finExecFoncWL();
		}
	}

	/**
	 * Périphériques appairés : une ligne par périphérique, identifiant, adresse et nom séparés par
	 * des tabulations.
	 */
	public static WDChaine btListePeripherique()
	{
		final WDContexte context = FunctionEntry.enter("BTListePériphérique", true);
		try
		{
			return new WDChaine(BluetoothHelper.discoverDevices(false, 0x40, 0));
		}
		catch (final FrameworkException ex)
		{
			WDErreurManager.signaler(context, ex.getMessage(), ex.getDetail());
			// Empty string when the helper fails, so no lines.
			return new WDChaine("");
		}
		finally
		{
			context.finExecFoncWL();
		}
	}

	/**
	 * L'appareil est-il visible des autres ?
	 */
	public static WDBooleen btEstVisible()
	{
		final WDContexte context = FunctionEntry.enter("BTEstVisible", true);
		try
		{
			return new WDBooleen(BluetoothHelper.isDiscoverable());
		}
		catch (final FrameworkException ex)
		{
			WDErreurManager.signaler(context, ex.getMessage(), ex.getDetail());
			return new WDBooleen(false);
		}
		finally
		{
			context.finExecFoncWL();
		}
	}

	/**
	 * Rend l'appareil visible (l'utilisateur accepte ou refuse), ou invisible.
	 *
	 * @return vrai si l'appareil a la visibilité demandée
	 */
	public static WDBooleen btChangeVisibilite(final boolean pVisible)
	{
		final WDContexte context = FunctionEntry.enter("BTChangeVisibilité", true);
		try
		{
			// When granted, visibility lasts DUREE_VISIBILITE, which is 120 seconds.
			return new WDBooleen(BluetoothHelper.setDiscoverable(pVisible, DUREE_VISIBILITE));
		}
		catch (final FrameworkException ex)
		{
			WDErreurManager.signaler(context, ex.getMessage(), ex.getDetail());
			return new WDBooleen(false);
		}
		finally
		{
			context.finExecFoncWL();
		}
	}
}
