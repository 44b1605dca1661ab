package fr.pcsoft.a;

/**
 * Versions d'Android, avec leur niveau d'API.
 */
public enum c
{
	ECLAIR(5);

	private final int mNumero;

	c(final int pNumero)
	{
		mNumero = pNumero;
	}

	public int getNumero()
	{
		return mNumero;
	}
}
