/*
 * Wraps the Android Bluetooth adapter as static helpers for the framework: adapter state codes,
 * on/off switching, discoverability, device discovery and RFCOMM client and server sockets.
 * Discovery fills the shared discoveredDevices set, which discoverDevices formats into
 * tab-separated rows and getDeviceProperty reads again by row index. The state, scan and
 * visibility receivers and the state callback are static fields set here or through the
 * package-level setters, and they are dropped by stopDiscovery, unregisterVisibilityReceiver and
 * unregisterStateReceiver. reset runs all three and clears the device set. Every text value comes
 * from the strings table, built at class load by generate.
 */
package fr.pcsoft.wdjava.framework.broadcast;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothClass;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothServerSocket;
import android.bluetooth.BluetoothSocket;
import android.content.BroadcastReceiver;
import android.content.IntentFilter;

import fr.pcsoft.wdjava.connection.BluetoothClientConnection;
import fr.pcsoft.wdjava.framework.exception.FrameworkException;
import fr.pcsoft.wdjava.framework.ihm.activite.ActivityTracker;
import fr.pcsoft.wdjava.framework.indirection.WDCallback;
import fr.pcsoft.wdjava.framework.projet.WDProjet;
import fr.pcsoft.wdjava.framework.ressource.message.WDMSG;
import fr.pcsoft.wdjava.task.BlockingTask;

import java.io.IOException;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.UUID;

public class BluetoothHelper {
	/**
	 * Shared empty string, returned for any absent value and passed to registerStateCallback to
	 * mean "no procedure".
	 */
	private static final String	ChEmpty									= "";

	/**
	 * Built at class load through generate, like every entry of strings.
	 */
	public static final String	ACTION_ACTIVE_VISIBILITE		= generate( "" );
	/**
	 * Public and static, so any code can read it; discoverDevices toggles it when it creates a new
	 * device set while BluetoothClientConnection.instanceCount is nonzero.
	 */
	static public boolean		discoveryFlipped               	= false;
	/**
	 * Text table read by fixed index. Indices 0, 1, 3, 5, 6, 7, 8 and 9 are message keys for
	 * WDMSG, 2 is the action for the state receiver's filter, 4 separates result rows in
	 * discoverDevices, and the indices canonicalize reads (10 to 113) hold the alias and UUID text
	 * it matches on.
	 */
	static private String[]		strings									= new String[] { 
																				generate( ""),
																	            generate( ""),
																	            generate( ""),
																	            generate( ""),
																	            generate( ""),
																	            generate( ""),
																	            generate( ""),
																	            generate( ""),
																	            generate( ""),
																	            generate( ""),
																	            generate( ""),
																	            generate( ""),
																	            generate( ""),
																	            generate( ""),
																	            generate( ""),
																	            generate( ""),
																	            generate( ""),
																	            generate( ""),
																	            generate( ""),
																	            generate( ""),
																	            generate( ""),
																	            generate( ""),
																	            generate( ""),
																	            generate( ""),
																	            generate( ""),
																	            generate( ""),
																	            generate( ""),
																	            generate( ""),
																	            generate( ""),
																	            generate( ""),
																	            generate( ""),
																	            generate( ""),
																	            generate( ""),
																	            generate( ""),
																	            generate( ""),
																	            generate( ""),
																	            generate( ""),
																	            generate( ""),
																	            generate( ""),
																	            generate( ""),
																	            generate( ""),
																	            generate( ""),
																	            generate( ""),
																	            generate( ""),
																	            generate( ""),
																	            generate( ""),
																	            generate( ""),
																	            generate( ""),
																	            generate( ""),
																	            generate( ""),
																	            generate( ""),
																	            generate( ""),
																	            generate( ""),
																	            generate( ""),
																	            generate( ""),
																	            generate( ""),
																	            generate( ""),
																	            generate( ""),
																	            generate( ""),
																	            generate( ""),
																	            generate( ""),
																	            generate( ""),
																	            generate( ""),
																	            generate( ""),
																	            generate( ""),
																	            generate( ""),
																	            generate( ""),
																	            generate( ""),
																	            generate( ""),
																	            generate( ""),
																	            generate( ""),
																	            generate( ""),
																	            generate( ""),
																	            generate( ""),
																	            generate( ""),
																	            generate( ""),
																	            generate( ""),
																	            generate( ""),
																	            generate( ""),
																	            generate( ""),
																	            generate( ""),
																	            generate( ""),
																	            generate( ""),
																	            generate( ""),
																	            generate( ""),
																	            generate( ""),
																	            generate( ""),
																	            generate( ""),
																	            generate( ""),
																	            generate( ""),
																	            generate( ""),
																	            generate( ""),
																	            generate( ""),
																	            generate( ""),
																	            generate( ""),
																	            generate( ""),
																	            generate( ""),
																	            generate( ""),
																	            generate( ""),
																	            generate( ""),
																	            generate( ""),
																	            generate( ""),
																	            generate( ""),
																	            generate( ""),
																	            generate( ""),
																	            generate( ""),
																	            generate( ""),
																	            generate( ""),
																	            generate( ""),
																	            generate( ""),
																	            generate( ""),
																	            generate( ""),
																	            generate( ""),
																	            generate( "") };
	/**
	 * Procedure found by registerStateCallback; it is cleared whenever the state receiver is
	 * unregistered.
	 */
	static private WDCallback		callback                        = null;
	/**
	 * Set through setScanReceiver; its presence is what tells stopDiscovery that a scan is active
	 * and must be cancelled.
	 */
	static private BroadcastReceiver scanReceiver						= null;
	/**
	 * Set through setVisibilityReceiver and unregistered before and after each setDiscoverable
	 * request.
	 */
	static private BroadcastReceiver visibilityReceiver					= null;
	/**
	 * Registered at most once by registerStateCallback, however many times a new procedure is
	 * given.
	 */
	static private BroadcastReceiver stateReceiver							= null;
	/**
	 * Null until the first discoverDevices call and again after reset; getDeviceProperty returns
	 * ChEmpty while it is null.
	 */
	static private Set				discoveredDevices					= null;

	static { WDProjet.getInstance().ajouterEcouteurFermeture(new ProjectCloseListener()); }

	// Converts an Android adapter state into the framework's state code
	static private int toWdState(int pAndroidState )	{
		// Any state outside the four handled constants stays -1, so callers can tell an unknown
		// state from a real code.
		int s = -1;
		switch( pAndroidState )	{
			case BluetoothAdapter.STATE_OFF:
				s = 4;
				break;
			case BluetoothAdapter.STATE_TURNING_OFF:
				s = 3;
				break;
			case BluetoothAdapter.STATE_TURNING_ON:
				s = 2;
				break;
			case BluetoothAdapter.STATE_ON:
				s = 1;
				break;
		}
		return s;
	}

	
	/**
	 * Clears the callback even when no receiver is registered, so passing an empty name always
	 * drops the procedure.
	 */
	private static final void unregisterStateReceiver()	{
		if(stateReceiver != null)	{
			ActivityTracker.getCurrentActivity().getApplication().unregisterReceiver(stateReceiver);
			stateReceiver = null;
		}
		callback = null;
	}
	
	/**
	 * Runs in a fixed order: cancel any scan and unregister its receiver, unregister the
	 * visibility and state receivers, then drop the device set so that later getDeviceProperty
	 * calls return ChEmpty.
	 */
	private static final void reset()	{
		stopDiscovery();
		unregisterVisibilityReceiver();
		unregisterStateReceiver();
		if(discoveredDevices != null)	{
			discoveredDevices.clear();
			discoveredDevices = null;
		}
	}
	
	/**
	 * Package-level entry point to reset.
	 */
	static void cleanup()	{
		reset();
	}
	
	/**
	 * Returns the raw Android adapter state read before anything changes, not the code made by
	 * toWdState. An empty name unregisters and returns at once; any other name replaces the
	 * callback and registers one receiver for the strings[2] action on the application context if
	 * none exists yet. pProcInternationale must not be null, because equals is called on it.
	 */
	final public static int registerStateCallback(String pProcInternationale) throws FrameworkException {
		int n = getAdapter(false).getState();
		if(pProcInternationale.equals(ChEmpty))	{
			unregisterStateReceiver();
			return n;
		}
		callback = WDCallback.chercherProcedure(pProcInternationale, -1);
		if(stateReceiver == null)	{
			IntentFilter intent = new IntentFilter();
			intent.addAction(strings[2]);
		
			stateReceiver = new CallbackReceiver();
			ActivityTracker.getCurrentActivity().getApplicationContext().registerReceiver(stateReceiver, intent);
		}
		return n;
	}




	/**
	 * With requireEnabled false, only a missing adapter is an error, which lets state queries and
	 * setBluetoothEnabled work while Bluetooth is off. With true, a disabled adapter throws as
	 * well.
	 */
	private static final BluetoothAdapter getAdapter(boolean requireEnabled ) throws FrameworkException	{
		final BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
		if(adapter == null)
			throw new FrameworkException(WDMSG.getMessage( strings[1] ) );
		if(requireEnabled && !adapter.isEnabled())
			throw new FrameworkException(WDMSG.getMessage( strings[0] ) );
		return adapter;
	}

	/**
	 * The address is upper-cased before validation because checkBluetoothAddress accepts only
	 * uppercase hex digits. For example "00:11:22:aa:bb:cc" passes as "00:11:22:AA:BB:CC", and
	 * getRemoteDevice is given the same uppercase form.
	 */
	final public static BluetoothSocket createClientSocket( String pAdresse, String pUUID)
			throws FrameworkException, IOException	{
		final BluetoothAdapter adapter = getAdapter( true );
		UUID uuid = null;


		if( !BluetoothAdapter.checkBluetoothAddress(pAdresse.toUpperCase()))
			throw new FrameworkException(WDMSG.getMessage( strings[6] ) );

		final BluetoothDevice	serverDevice = adapter.getRemoteDevice(pAdresse.toUpperCase() );
		// The UUID text first goes through canonicalize, so a known alias is replaced by its UUID
		// string. A malformed result makes UUID.fromString throw IllegalArgumentException, which
		// is rethrown as a FrameworkException built from strings[5] and the input.
		try	{
			uuid = UUID.fromString( canonicalize(pUUID ) );
		}	catch (final IllegalArgumentException e) {
			throw new FrameworkException(WDMSG.formatMessage(strings[5], pUUID ), e.getMessage() );
		}
		// The socket is only created here, not connected; the caller must connect it.
		return  serverDevice.createRfcommSocketToServiceRecord( uuid );
	}
	
	/**
	 * Same UUID handling as createClientSocket; pIdConnexionServeur becomes the service record
	 * name the server listens under.
	 */
	final public static BluetoothServerSocket createServerSocket( String pUUID, String pIdConnexionServeur)
			throws FrameworkException, IOException	{
		final BluetoothAdapter adapter = getAdapter( true );
		UUID uuid = null;

		try	{
			uuid = UUID.fromString( canonicalize(pUUID ) );
		}	catch (final IllegalArgumentException e) {
			throw new FrameworkException(WDMSG.formatMessage(strings[5], pUUID ), e.getMessage() );
		}
		return adapter.listenUsingRfcommWithServiceRecord( pIdConnexionServeur , uuid );
	}

	/**
	 * Returns its argument so a caller can store and use the receiver in one expression.
	 */
	static BroadcastReceiver setVisibilityReceiver( BroadcastReceiver pReceiver )	{
		BluetoothHelper.visibilityReceiver = pReceiver;
		return pReceiver;
	}

	static BroadcastReceiver setScanReceiver( BroadcastReceiver pReceiver )	{
		BluetoothHelper.scanReceiver = pReceiver;
		return pReceiver;
	}

	/**
	 * Package-level access to toWdState, giving for example 1 for STATE_ON and 4 for STATE_OFF.
	 */
	static int convertState( int pAndroidState )	{
		return toWdState( pAndroidState );
	}

	static void cancelScan()	{
		stopDiscovery();
	}
	
	/**
	 * Walks the same set that discoverDevices formatted, so index i is row i of its last result as
	 * long as the set has not changed since. A negative or too large index returns ChEmpty.
	 */
	public static String getDeviceProperty( int pIndex, int pPropriete ) {
		
		BluetoothDevice	periph = null;
		if( discoveredDevices == null ) return ChEmpty;
				
		Iterator<BluetoothDevice> iteration = discoveredDevices.iterator();
		int compteur = 0;
		while(iteration.hasNext())	{
			BluetoothDevice	curPeriph = iteration.next();
			if( compteur++ == pIndex ) {
				periph = curPeriph;
				break;
			}
		}
		
		if( periph == null ) {
			return ChEmpty;
		}
		String	returnValue	= ChEmpty;
		// Property codes: 0 is the address, 1 the name (null becomes ChEmpty), 6 the device type
		// and 64 the bond state; any other code returns ChEmpty.
		switch( pPropriete ) {
			case 0:
				returnValue = periph.getAddress();
				break;
			case 1:
				returnValue = periph.getName();
				if(returnValue == null) returnValue = ChEmpty;
				break;
			case 6:
				returnValue = getDeviceType( periph );
				break;
			case 64:
				final int state = periph.getBondState();
				if(state == BluetoothDevice.BOND_BONDED) returnValue = ChEmpty;
				else
					returnValue = ChEmpty;
				break;
		}
		return returnValue;
	}
	
	/**
	 * Sorts the device class into families (computer, phone, audio and video, wearable, toy,
	 * health) with one string per family. A null BluetoothClass or a class outside these cases
	 * returns ChEmpty.
	 */
	private static final String getDeviceType( BluetoothDevice p ) {
		String type	= ChEmpty;
		
		final BluetoothClass	btType = p.getBluetoothClass();
		if( btType != null ) {
			switch( btType.getDeviceClass() ) {
				case BluetoothClass.Device.COMPUTER_UNCATEGORIZED:
				case BluetoothClass.Device.COMPUTER_DESKTOP:
				case BluetoothClass.Device.COMPUTER_SERVER:
				case BluetoothClass.Device.COMPUTER_LAPTOP:
				case BluetoothClass.Device.COMPUTER_HANDHELD_PC_PDA:
				case BluetoothClass.Device.COMPUTER_PALM_SIZE_PC_PDA:
				case BluetoothClass.Device.COMPUTER_WEARABLE:
					type = ChEmpty;
					break;
				case BluetoothClass.Device.PHONE_UNCATEGORIZED:
				case BluetoothClass.Device.PHONE_CELLULAR:
				case BluetoothClass.Device.PHONE_CORDLESS:
				case BluetoothClass.Device.PHONE_SMART:
				case BluetoothClass.Device.PHONE_MODEM_OR_GATEWAY:
				case BluetoothClass.Device.PHONE_ISDN:
					type = ChEmpty;
					break;
				case BluetoothClass.Device.AUDIO_VIDEO_UNCATEGORIZED:
				case BluetoothClass.Device.AUDIO_VIDEO_WEARABLE_HEADSET:
				case BluetoothClass.Device.AUDIO_VIDEO_HANDSFREE:
				case BluetoothClass.Device.AUDIO_VIDEO_MICROPHONE:
				case BluetoothClass.Device.AUDIO_VIDEO_LOUDSPEAKER:
				case BluetoothClass.Device.AUDIO_VIDEO_HEADPHONES:
				case BluetoothClass.Device.AUDIO_VIDEO_PORTABLE_AUDIO:
				case BluetoothClass.Device.AUDIO_VIDEO_CAR_AUDIO:
				case BluetoothClass.Device.AUDIO_VIDEO_SET_TOP_BOX:
				case BluetoothClass.Device.AUDIO_VIDEO_HIFI_AUDIO:
				case BluetoothClass.Device.AUDIO_VIDEO_VCR:
				case BluetoothClass.Device.AUDIO_VIDEO_VIDEO_CAMERA:
				case BluetoothClass.Device.AUDIO_VIDEO_CAMCORDER:
				case BluetoothClass.Device.AUDIO_VIDEO_VIDEO_MONITOR:
				case BluetoothClass.Device.AUDIO_VIDEO_VIDEO_DISPLAY_AND_LOUDSPEAKER:
				case BluetoothClass.Device.AUDIO_VIDEO_VIDEO_CONFERENCING:
				case BluetoothClass.Device.AUDIO_VIDEO_VIDEO_GAMING_TOY:
					type = ChEmpty;
					break;
				case BluetoothClass.Device.WEARABLE_UNCATEGORIZED:
				case BluetoothClass.Device.WEARABLE_WRIST_WATCH:
				case BluetoothClass.Device.WEARABLE_PAGER:
				case BluetoothClass.Device.WEARABLE_JACKET:
				case BluetoothClass.Device.WEARABLE_HELMET:
				case BluetoothClass.Device.WEARABLE_GLASSES:
					type = ChEmpty;
					break;
				case BluetoothClass.Device.TOY_UNCATEGORIZED:
				case BluetoothClass.Device.TOY_ROBOT:
				case BluetoothClass.Device.TOY_VEHICLE:
				case BluetoothClass.Device.TOY_DOLL_ACTION_FIGURE:
				case BluetoothClass.Device.TOY_CONTROLLER:
				case BluetoothClass.Device.TOY_GAME:
					type = ChEmpty;
					break;
				case BluetoothClass.Device.HEALTH_UNCATEGORIZED:
				case BluetoothClass.Device.HEALTH_BLOOD_PRESSURE:
				case BluetoothClass.Device.HEALTH_THERMOMETER:
				case BluetoothClass.Device.HEALTH_WEIGHING:
				case BluetoothClass.Device.HEALTH_GLUCOSE:
				case BluetoothClass.Device.HEALTH_PULSE_OXIMETER:
				case BluetoothClass.Device.HEALTH_PULSE_RATE:
				case BluetoothClass.Device.HEALTH_DATA_DISPLAY:
					type = ChEmpty;
					break;
			}
		}
		return type;
	}

	/**
	 * Synchronized so that two discoveries cannot clear and fill the shared set at once. The
	 * connection count is read before the adapter check, and getAdapter(true) throws if Bluetooth
	 * is off.
	 */
	public static final synchronized String discoverDevices( boolean pVisible, int pIdTask, int pSeconds ) throws FrameworkException	{
		int instanceCount = BluetoothClientConnection.instanceCount;
		final BluetoothAdapter adapter = getAdapter(true);

		// The first call creates the set and later calls empty it, so each result lists only the
		// devices found by this call.
		if( discoveredDevices == null )	{
			discoveredDevices = new HashSet();

			if( instanceCount != 0 )	{
				discoveryFlipped = ! discoveryFlipped;
				discoveredDevices.clear();
			}
		}	else	{
			discoveredDevices.clear();
		}

		// 0x40 requests the already paired devices
		if( (pIdTask & 0x40) == 64 )	{
			final Set		bondedDevices	= adapter.getBondedDevices();
			discoveredDevices.addAll(bondedDevices);
		}

		// Only a value of exactly 64 skips the scan; any other value, with or without the 0x40
		// bit, runs DiscoveryTask.
		if( pIdTask != 64 )	{



			final BlockingTask task = new DiscoveryTask( pIdTask, adapter );

			try	{
				// Waits up to pSeconds seconds, for example 12 becomes 12000 ms; a negative
				// pSeconds is clamped to 0.
				task.execute( 1, ChEmpty, Math.max( 0, pSeconds * 1000 ) );
			}	catch( final Exception e )	{
				throw new FrameworkException(WDMSG.getMessage(strings[3] ), e.getMessage() );
			}	finally	{
				// Runs whether the task ends, times out or throws, so the scan receiver never
				// outlives the call.
				stopDiscovery();
			}
		}

		// Builds one row per device, rows joined by strings[4] and fields by tabs: id, address and
		// name, then six more fields when pVisible is set. Two devices with pVisible false give
		// "0\t<addr>\t<name>", strings[4], then "1\t<addr>\t<name>". The ids follow the set's
		// iteration order.
		final StringBuffer result	= new StringBuffer();
		int id	= 0;

		Iterator<BluetoothDevice> iteration = discoveredDevices.iterator();
	
		while(iteration.hasNext())	{
			if( result.length() > 0 ) result.append(strings[4] );
			BluetoothDevice curBdev = iteration.next();
			result.append( id++ );
			result.append( "\t" ).append( curBdev.getAddress() );
			String nom	= curBdev.getName();
			
			result.append( "\t" ).append( (nom!=null)?nom:ChEmpty);
			if( pVisible )	{
				result.append( "\t" ).append( getDeviceType( curBdev ) );
				result.append( "\t" ).append( 0 );
				result.append( "\t" ).append( 0 );
				result.append( "\t" ).append( curBdev.getBondState() == BluetoothDevice.BOND_BONDED ? ChEmpty : ChEmpty );
				result.append( "\t" ).append( ChEmpty );
				result.append( "\t" ).append( ChEmpty );
			}
		}
		return result.toString();
	}


	/**
	 * Returns true at once when the scan mode already matches the request. Switching
	 * discoverability off is refused with an exception, and the duration must be 1 to 300 seconds,
	 * so 0 and 301 both throw. isDiscoverable needs Bluetooth on, so a disabled adapter throws
	 * before any of these checks.
	 */
	public static final boolean setDiscoverable( boolean pEnable, int pSeconds )	throws FrameworkException	{
		if(isDiscoverable() == pEnable)	return true;

		if( !pEnable ) throw new FrameworkException(WDMSG.getMessage(strings[9] ) );
		if( pSeconds < 1 || pSeconds > 300 )
			throw new FrameworkException(WDMSG.getMessage(strings[7] ) );

		// Drops any receiver left from an earlier request before VisibilityTask runs; the finally
		// block does the same afterwards, whatever the outcome.
		unregisterVisibilityReceiver();

		Activity	activity	= ActivityTracker.getCurrentActivity();

		final BlockingTask task = new VisibilityTask( pSeconds, activity );

		try	{
			task.execute( 0, ChEmpty, 0 );
		}	catch( final Exception e )	{
			throw new FrameworkException(WDMSG.getMessage(strings[8] ), e.getMessage() );
		}	finally	{
			unregisterVisibilityReceiver();
		}

		// The task result is read as an Integer; null or 0 means the request did not succeed.
		final Integer result = (Integer)task.getResult();
		return ( result != null && result != 0 );
	}

	/**
	 * Both connectable scan modes count, so a discoverable adapter is also connectable.
	 */
	public static final boolean isConnectable() throws FrameworkException {
		final int state = getAdapter(true).getScanMode();
		return (state == BluetoothAdapter.SCAN_MODE_CONNECTABLE_DISCOVERABLE || state == BluetoothAdapter.SCAN_MODE_CONNECTABLE);
	}
	public static final boolean isDiscoverable() throws FrameworkException {
		return getAdapter(true).getScanMode() == BluetoothAdapter.SCAN_MODE_CONNECTABLE_DISCOVERABLE;
	}

	/**
	 * Unregisters through the current Activity itself, where stopDiscovery uses the application
	 * context.
	 */
	private static final void unregisterVisibilityReceiver()	{
		if(visibilityReceiver != null)	{
			ActivityTracker.getCurrentActivity().unregisterReceiver(visibilityReceiver);
			visibilityReceiver = null;
		}
	}


	/**
	 * Unlike registerStateCallback, this returns the converted code, for example 2 while turning
	 * on.
	 */
	public static final int getState() throws FrameworkException	{
		return toWdState( getAdapter(false).getState() );
	}
	
	/**
	 * enable and disable only start the change, so the returned code is read straight afterwards
	 * and is often a transitional one, for example 2 (turning on) just after enable. Calls are
	 * skipped when the adapter is already in, or moving to, the requested state.
	 */
	public static final int setBluetoothEnabled( boolean pEnable ) throws FrameworkException	{
		final BluetoothAdapter adapter = getAdapter(false);
		int state = adapter.getState();
		if(pEnable)	{
			if(state != BluetoothAdapter.STATE_ON
					&& state != BluetoothAdapter.STATE_TURNING_ON) {
				adapter.enable();
				// With no client connection counted, the state is returned right after enable.
				if(BluetoothClientConnection.instanceCount == 0)	return toWdState(adapter.getState());
			}
		}
		if( !pEnable ) {
			if( state != BluetoothAdapter.STATE_OFF && state != BluetoothAdapter.STATE_TURNING_OFF )
				adapter.disable();
		}
		return toWdState( adapter.getState() );
	}

	/**
	 * Does nothing unless a scan receiver is set. A missing adapter exception is ignored so that
	 * the receiver is still unregistered and the field cleared.
	 */
	static private final void stopDiscovery()	{
		if(scanReceiver != null)	{
			
			try	{
				getAdapter(false).cancelDiscovery();
			}	catch(final FrameworkException ignored) {}
			ActivityTracker.getCurrentActivity().getApplicationContext().unregisterReceiver(scanReceiver);
			scanReceiver = null;
		}
	}

	// Replaces a known service alias by its UUID string
	private static final String canonicalize(String pChaine) {
		if(pChaine.equalsIgnoreCase(strings[80])) return strings[16];
		if(pChaine.equalsIgnoreCase(strings[106])) return strings[42];
		if(pChaine.equalsIgnoreCase(strings[29])) return strings[47];
		if(pChaine.equalsIgnoreCase(strings[43])) return strings[112];
		if(pChaine.equalsIgnoreCase(strings[31])) return strings[19];
		if(pChaine.equalsIgnoreCase(strings[64])) return strings[17];
		if(pChaine.equalsIgnoreCase(strings[96])) return strings[38];
		if(pChaine.equalsIgnoreCase(strings[45])) return strings[78];
		if(pChaine.equalsIgnoreCase(strings[76])) return strings[37];
		if(pChaine.equalsIgnoreCase(strings[103])) return strings[68];
		if(pChaine.equalsIgnoreCase(strings[13])) return strings[100];
		if(pChaine.equalsIgnoreCase(strings[23])) return strings[26];
		if(pChaine.equalsIgnoreCase(strings[27])) return strings[15];
		if(pChaine.equalsIgnoreCase(strings[84])) return strings[39];
		if(pChaine.equalsIgnoreCase(strings[89])) return strings[108];
		if(pChaine.equalsIgnoreCase(strings[36])) return strings[20];
		if(pChaine.equalsIgnoreCase(strings[11])) return strings[77];
		if(pChaine.equalsIgnoreCase(strings[82])) return strings[67];
		if(pChaine.equalsIgnoreCase(strings[91])) return strings[56];
		if(pChaine.equalsIgnoreCase(strings[109])) return strings[60];
		if(pChaine.equalsIgnoreCase(strings[28])) return strings[81];
		if(pChaine.equalsIgnoreCase(strings[71])) return strings[32];
		if(pChaine.equalsIgnoreCase(strings[25])) return strings[70];
		if(pChaine.equalsIgnoreCase(strings[105])) return strings[54];
		if(pChaine.equalsIgnoreCase(strings[88])) return strings[113];
		if(pChaine.equalsIgnoreCase(strings[22])) return strings[30];
		if(pChaine.equalsIgnoreCase(strings[66])) return strings[35];
		if(pChaine.equalsIgnoreCase(strings[69])) return strings[50];
		if(pChaine.equalsIgnoreCase(strings[24])) return strings[104];
		if(pChaine.equalsIgnoreCase(strings[57])) return strings[55];
		if(pChaine.equalsIgnoreCase(strings[74])) return strings[87];
		if(pChaine.equalsIgnoreCase(strings[44])) return strings[18];
		if(pChaine.equalsIgnoreCase(strings[95])) return strings[75];
		if(pChaine.equalsIgnoreCase(strings[102])) return strings[12];
		if(pChaine.equalsIgnoreCase(strings[62])) return strings[40];
		if(pChaine.equalsIgnoreCase(strings[48])) return strings[10];
		if(pChaine.equalsIgnoreCase(strings[21])) return strings[51];
		if(pChaine.equalsIgnoreCase(strings[41])) return strings[58];
		if(pChaine.equalsIgnoreCase(strings[111])) return strings[63];
		if(pChaine.equalsIgnoreCase(strings[79])) return strings[97];
		if(pChaine.equalsIgnoreCase(strings[83])) return strings[73];
		if(pChaine.equalsIgnoreCase(strings[110])) return strings[98];
		if(pChaine.equalsIgnoreCase(strings[59])) return strings[93];
		if(pChaine.equalsIgnoreCase(strings[65])) return strings[53];
		if(pChaine.equalsIgnoreCase(strings[99])) return strings[52];
		if(pChaine.equalsIgnoreCase(strings[101])) return strings[86];
		if(pChaine.equalsIgnoreCase(strings[107])) return strings[49];
		if(pChaine.equalsIgnoreCase(strings[34])) return strings[46];
		if(pChaine.equalsIgnoreCase(strings[33])) return strings[72];
		if(pChaine.equalsIgnoreCase(strings[61])) return strings[90];
		if(pChaine.equalsIgnoreCase(strings[94])) return strings[85];
		if(pChaine.equalsIgnoreCase(strings[92])) return strings[14];
		return pChaine;
	}

	/**
	 * Package-level accessors, so other classes in this package can read the receivers, the
	 * callback and the device set.
	 */
	static BroadcastReceiver getVisibilityReceiver()	{
		return visibilityReceiver;
	}
	static BroadcastReceiver getScanReceiver()	{
		return scanReceiver;
	}
	static WDCallback getCallback()	{
		return callback;
	}
	static Set getDiscoveredDevices()	{
		return discoveredDevices;
	}
	/**
	 * The key used depends on the position modulo 5, so positions 0 and 5 share a key and the
	 * pattern repeats every five characters.
	 */
	static private char Xored(char c, int i) {
		switch( i % 5 ) {
			case 0:
				c ^= 0x2C;
				break;
			case 1: 
				c ^= 0x3A; 
				break;
			case 2: 
				c ^= 0x59; 
				break;
			case 3: 
				c ^= 0x7C; 
				break;
			default: 
				c ^= 0x4C; 
				break;
		}
		return c;
	}

	/**
	 * Each character is transformed by Xored according to its position. A one-character string
	 * gets one more XOR with 0x4C, and the result is interned. An empty input gives an empty
	 * string.
	 */
	static private String generate( String pChaine ) {
		final char wk[] = pChaine.toCharArray();

		for( int i=0;i < wk.length;i++) wk[i] = Xored( wk[i], i );
		if( wk.length == 1)	wk[0] ^= 0x4C;

		return new String( wk ).intern();
	}
}
