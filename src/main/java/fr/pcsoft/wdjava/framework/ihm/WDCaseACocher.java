/*
 * Behaves as a selector option in every respect but its view, a CheckBox instead of a RadioButton.
 */
package fr.pcsoft.wdjava.framework.ihm;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;

/**
 * Option d'un interrupteur.
 */
public class WDCaseACocher extends WDBoutonRadio
{
	@Override
	protected View creerVue(final Context pContexte)
	{
		return new CheckBox(pContexte);
	}
}
