/*
 * Item that can be edited in place, giving the locale of the text to show.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.directedit;

import java.util.Locale;

public interface IDirectEditableItem
{
	public Locale getEditLanguageToShow();
}
