package fr.pcsoft.wdjava.framework.hardware;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import fr.pcsoft.wdjava.framework.WDEntier;
import fr.pcsoft.wdjava.framework.WDObjet;
import fr.pcsoft.wdjava.framework.WDReel;
import fr.pcsoft.wdjava.framework.ihm.activite.ActivityTracker;
import fr.pcsoft.wdjava.framework.indirection.WDCallback;
import fr.pcsoft.wdjava.framework.ressource.message.WDMSG;

/**
 * Détections sur les capteurs : chacune appelle une procédure WL. Une détection existe une fois
 * par sorte (accélération, orientation, début et fin de secousses) ; un nom de procédure vide
 * l'arrête.
 */
@SuppressWarnings("deprecation")
public class SensorHelper
{
	/**
	 * Indexes into ms_detections. There is one slot per sort, so a new detection of a sort
	 * replaces the previous one.
	 */
	private static final int ACCELERATION = 0, ORIENTATION = 1, DEBUT_SECOUSSES = 2, FIN_SECOUSSES = 3;
	private static final SensorEventListener[] ms_detections = new SensorEventListener[4];
	/**
	 * Last heading, pitch and roll seen by the orientation detection. It stays at zero until one
	 * runs and keeps its last values after it stops.
	 */
	private static final float[] ms_orientation = new float[3];

	private static SensorManager capteurs()
	{
		// Needs a current activity. The application context is used so the service is not tied to
		// that activity.
		return (SensorManager) ActivityTracker.getCurrentActivity().getApplicationContext().getSystemService(Context.SENSOR_SERVICE);
	}

	/**
	 * Valeurs d'un évènement : chaque float tel qu'il s'écrit (7.2f donne 7.2).
	 */
	private static WDObjet[] valeurs(final SensorEvent pEvenement)
	{
		final WDObjet[] valeurs = new WDObjet[pEvenement.values.length];
		for (int n = 0; n < valeurs.length; n++)
		{
			// Going through the decimal text keeps the value as written: a plain widening of 7.2f
			// gives 7.199999809265137.
			valeurs[n] = new WDReel(Double.parseDouble(Float.toString(pEvenement.values[n])));
		}
		return valeurs;
	}

	/**
	 * Remplace la détection pSorte par pDetection sur le capteur pType, toutes les pPeriode
	 * millisecondes ; sans procédure, la détection s'arrête.
	 */
	private static void detecter(final int pSorte, final int pType, final int pPeriode, final String pProcedure, final DetectionFactory pFabrique)
			throws HardwareException
	{
		final SensorManager capteurs = capteurs();
		// The old listener is removed first. So when the procedure or the sensor is missing below,
		// the sort is left stopped, never running twice.
		if (ms_detections[pSorte] != null)
		{
			capteurs.unregisterListener(ms_detections[pSorte]);
			ms_detections[pSorte] = null;
		}
		if (pProcedure.length() == 0)
		{
			return;
		}
		final WDCallback procedure = WDCallback.chercherProcedure(pProcedure, -1);
		if (procedure == null)
		{
			throw new HardwareException(WDMSG.formatMessage("La procédure %1 n'existe pas.", pProcedure));
		}
		final Sensor capteur = capteurs.getDefaultSensor(pType);
		if (capteur == null)
		{
			throw new HardwareException(WDMSG.getMessage("L'appareil n'a pas ce capteur."));
		}
		ms_detections[pSorte] = pFabrique.creer(procedure);
		// registerListener takes microseconds, so 200 ms gives 200000. A negative period becomes
		// 0, which Android reads as the fastest rate.
		capteurs.registerListener(ms_detections[pSorte], capteur, Math.max(0, pPeriode) * 1000);
	}

	private interface DetectionFactory
	{
		SensorEventListener creer(WDCallback pProcedure);
	}

	/**
	 * Détection qui appelle sa procédure avec les valeurs de l'évènement quand l'une des valeurs
	 * surveillées (pAxes : 1 la première, 2 la deuxième, 4 la troisième) a changé d'au moins
	 * pResolution depuis le dernier appel.
	 */
	private static DetectionFactory changement(final int pAxes, final double pResolution)
	{
		return procedure -> new SensorEventListener()
		{
			private float[] mDernieres;

			@Override
			public void onSensorChanged(final SensorEvent pEvenement)
			{
				// Stored before the change test so getOrientation sees every reading, even those
				// that don't call the procedure.
				if (pEvenement.sensor.getType() == Sensor.TYPE_ORIENTATION)
				{
					System.arraycopy(pEvenement.values, 0, ms_orientation, 0, 3);
				}
				// The first event always calls the procedure and gives the reference values.
				boolean change = mDernieres == null;
				// Only the first three values are compared. With pAxes 0 the procedure is called
				// on the first event only.
				for (int n = 0; !change && n < Math.min(3, pEvenement.values.length); n++)
				{
					// The Float.MIN_VALUE floor means a resolution of 0 or below still requires a
					// nonzero change.
					change = (pAxes & (1 << n)) != 0 && Math.abs(pEvenement.values[n] - mDernieres[n]) >= Math.max(pResolution, Float.MIN_VALUE);
				}
				if (change)
				{
					// A copy, so the reference values don't follow later changes to the event's
					// array.
					mDernieres = pEvenement.values.clone();
					procedure.executerProcedureCallback(valeurs(pEvenement), true);
				}
			}

			@Override
			public void onAccuracyChanged(final Sensor pCapteur, final int pPrecision)
			{
			}
		};
	}

	/**
	 * Détection d'un changement d'accélération sur les axes pType (1 x, 2 y, 4 z) : la procédure
	 * reçoit x, y et z (m/s²).
	 */
	public static void detectAcceleration(final String pProcedure, final int pType, final int pTempsDetection, final double pResolution) throws HardwareException
	{
		detecter(ACCELERATION, Sensor.TYPE_ACCELEROMETER, pTempsDetection, pProcedure, changement(pType, pResolution));
	}

	/**
	 * Détection d'un changement d'orientation sur les angles pType (1 cap, 2 tangage, 4 roulis) :
	 * la procédure reçoit le cap (degrés), puis le tangage et le roulis.
	 */
	public static void detectOrientation(final String pProcedure, final int pType, final int pTempsDetection, final int pResolution) throws HardwareException
	{
		// The integer resolution is widened to double, so orientation changes are compared in
		// whole degrees.
		detecter(ORIENTATION, Sensor.TYPE_ORIENTATION, pTempsDetection, pProcedure, changement(pType, pResolution));
	}

	/**
	 * Détection du début (pDebut) ou de la fin des secousses : une secousse est une accélération
	 * qui s'écarte de la pesanteur de plus de pAcceleration cm/s² ; les secousses espacées de
	 * moins de pTempsDeuxSecousses ms forment une même série. La procédure de fin reçoit la durée
	 * de la série en millisecondes.
	 */
	public static void detectShakes(final String pProcedure, final int pAcceleration, final int pTempsDetection, final int pTempsDeuxSecousses,
			final boolean pDebut) throws HardwareException
	{
		// Start and end are separate sorts with their own listener and state, so each must be
		// started on its own.
		detecter(pDebut ? DEBUT_SECOUSSES : FIN_SECOUSSES, Sensor.TYPE_ACCELEROMETER, pTempsDetection, pProcedure, procedure -> new SensorEventListener()
		{
			// mDebut is -1 while no series is running. Both fields are in milliseconds of the
			// event clock.
			private long mDebut = -1, mDerniere;

			@Override
			public void onSensorChanged(final SensorEvent pEvenement)
			{
				final float[] v = pEvenement.values;
				// Distance of the acceleration norm from Earth's gravity, in cm/s². A norm of 12
				// m/s² gives about 219.
				final double ecart = Math.abs(Math.sqrt(v[0] * v[0] + v[1] * v[1] + v[2] * v[2]) - SensorManager.GRAVITY_EARTH) * 100;
				// Event timestamps are in nanoseconds.
				final long instant = pEvenement.timestamp / 1000000;
				if (ecart > pAcceleration)
				{
					// Only the first shake of a series calls the start procedure.
					if (mDebut < 0)
					{
						mDebut = instant;
						if (pDebut)
						{
							procedure.executerProcedureCallback(new WDObjet[0], true);
						}
					}
					mDerniere = instant;
				}
				else if (mDebut >= 0 && instant - mDerniere > pTempsDeuxSecousses)
				{
					// The end is only seen when a calm event arrives more than pTempsDeuxSecousses
					// ms after the last shake. The duration runs from the first to the last shake,
					// so a lone shake gives 0.
					if (!pDebut)
					{
						procedure.executerProcedureCallback(new WDObjet[] { new WDEntier(mDerniere - mDebut) }, true);
					}
					// Resetting lets the next shake open a new series.
					mDebut = -1;
				}
			}

			@Override
			public void onAccuracyChanged(final Sensor pCapteur, final int pPrecision)
			{
			}
		});
	}

	/**
	 * Orientation donnée par la dernière mesure : 1 le cap, 2 le tangage, 3 le roulis (degrés).
	 */
	public static int getOrientation(final int pId) throws HardwareException
	{
		if (pId < 1 || pId > 3)
		{
			throw new HardwareException(WDMSG.formatMessage("Orientation %1 inconnue.", String.valueOf(pId)));
		}
		// pId is 1-based. The angle is rounded to the nearest degree.
		return Math.round(ms_orientation[pId - 1]);
	}

	/**
	 * Arrête toutes les détections.
	 */
	public static void stopAll() throws HardwareException
	{
		// With no detection running, the sensor service is never looked up, so this needs no
		// current activity.
		for (int n = 0; n < ms_detections.length; n++)
		{
			if (ms_detections[n] != null)
			{
				capteurs().unregisterListener(ms_detections[n]);
				ms_detections[n] = null;
			}
		}
	}
}
