package fr.pcsoft.wdjava.framework.exception;

/**
 * Erreur d'une fonction du framework : un message pour l'utilisateur et un détail technique.
 */
public class FrameworkException extends Exception
{
	private final String mDetail;

	public FrameworkException(final String pMessage)
	{
		this(pMessage, "");
	}

	public FrameworkException(final String pMessage, final String pDetail)
	{
		super(pMessage);
		// A null detail is stored as "", so getDetail does not return null.
		mDetail = pDetail == null ? "" : pDetail;
	}

	/**
	 * @return le détail technique de l'erreur
	 */
	public String getDetail()
	{
		return mDetail;
	}
}
