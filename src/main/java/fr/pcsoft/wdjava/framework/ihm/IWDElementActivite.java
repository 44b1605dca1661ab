package fr.pcsoft.wdjava.framework.ihm;

import android.app.Activity;

/**
 * Élément d'interface relié à une activité Android.
 */
public interface IWDElementActivite
{
	/**
	 * Null while the element has no open activity; ElementFinder relies on this.
	 */
	Activity getActivite();
}
