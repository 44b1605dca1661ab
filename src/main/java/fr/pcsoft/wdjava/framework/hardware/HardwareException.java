package fr.pcsoft.wdjava.framework.hardware;

import fr.pcsoft.wdjava.framework.exception.FrameworkException;

/**
 * Erreur d'accès au matériel (capteurs, écran, son).
 */
public class HardwareException extends FrameworkException
{
	/**
	 * Thrown by the hardware helpers, with a message already formatted through WDMSG.
	 */
	public HardwareException(final String pMessage)
	{
		super(pMessage);
	}
}
