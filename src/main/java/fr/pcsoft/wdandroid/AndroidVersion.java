package fr.pcsoft.wdandroid;

/**
 * Versions d'Android, avec leur niveau d'API.
 */
public enum AndroidVersion
{
	ECLAIR(5);

	/**
	 * API level of the version, e.g. 5 for ECLAIR.
	 */
	private final int mNumero;

	AndroidVersion(final int pNumero)
	{
		mNumero = pNumero;
	}

	public int getNumero()
	{
		return mNumero;
	}
}
