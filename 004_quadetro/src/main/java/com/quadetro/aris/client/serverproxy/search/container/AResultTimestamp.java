/*
 * Copies a Date's instant; toString(Locale) formats date and time together, both in style 2, just
 * as AResultTimespan does.
 */
package com.quadetro.aris.client.serverproxy.search.container;

import com.quadetro.framework.gui.ADateFormat;

import java.util.Date;
import java.util.Locale;

public class AResultTimestamp extends Date {

	public AResultTimestamp(Date date) {
		super(date.getTime());
	}

	public String toString(Locale locale) {
		return ADateFormat.getDateTimeInstance(2, 2, locale).format(this);
	}
	
}
