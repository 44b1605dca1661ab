/*
 * Holds what a status-bar notification shows: title, message, scrolling text, sound, LED and
 * vibration flags. Strings start empty and both flags start false, and every setter stores its
 * value as given. Read as a string, the variable gives its title.
 */
package fr.pcsoft.wdjava.framework.notification;

import fr.pcsoft.wdjava.framework.WDObjet;

/**
 * Variable Notification : ce que montre une notification de la barre d'état.
 */
public class WDNotification extends WDObjet
{
	private String mTitre = "";
	private String mMessage = "";
	private String mTexteDeroulant = "";
	private String mSon = "";
	private boolean mAffichageLED;
	private boolean mVibration;

	/**
	 * Son de notification par défaut de l'appareil.
	 */
	public static final String SON_DEFAUT = "*SON_NOTIF_DEFAUT*";

	/**
	 * Using the notification where a string is expected gives its title, not its message.
	 */
	@Override
	public String getString()
	{
		return mTitre;
	}

	@Override
	public void setTitre(final String pTitre)
	{
		mTitre = pTitre;
	}

	public String getTitre()
	{
		return mTitre;
	}

	@Override
	public void setMessage(final String pMessage)
	{
		mMessage = pMessage;
	}

	public String getMessage()
	{
		return mMessage;
	}

	@Override
	public void setTexteDeroulant(final String pTexte)
	{
		mTexteDeroulant = pTexte;
	}

	public String getTexteDeroulant()
	{
		return mTexteDeroulant;
	}

	/**
	 * Son joué : un fichier, ou SON_DEFAUT.
	 */
	@Override
	public void setSon(final String pSon)
	{
		// Stored unchanged; nothing here checks the file or compares it with SON_DEFAUT.
		mSon = pSon;
	}

	public String getSon()
	{
		return mSon;
	}

	@Override
	public void setAffichageLED(final boolean pAffichage)
	{
		mAffichageLED = pAffichage;
	}

	public boolean isAffichageLED()
	{
		return mAffichageLED;
	}

	@Override
	public void setVibration(final boolean pVibration)
	{
		mVibration = pVibration;
	}

	public boolean isVibration()
	{
		return mVibration;
	}
}
