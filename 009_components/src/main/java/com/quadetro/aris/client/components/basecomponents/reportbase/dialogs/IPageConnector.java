package com.quadetro.aris.client.components.basecomponents.reportbase.dialogs;

import java.util.Locale;

/**
 * Interface used to inform all pages if wizard locale changed.
 */
public interface IPageConnector
{
	/**
	 * Sets the locale that the pages sharing this connector should display in.
	 */
	void setWizardCurrentLocale(Locale anNewLocale);
	Locale getWizardCurrentLocale();
}
