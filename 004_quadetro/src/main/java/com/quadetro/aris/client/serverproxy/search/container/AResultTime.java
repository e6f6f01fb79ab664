/*
 * Copies a Date's instant; toString(Locale) formats only the time, using style 2 of ADateFormat.
 */
package com.quadetro.aris.client.serverproxy.search.container;

import com.quadetro.framework.gui.ADateFormat;

import java.util.Date;
import java.util.Locale;

public class AResultTime extends Date {

	public AResultTime(Date date) {
		super(date.getTime());
	}

	public String toString(Locale locale) {
		return ADateFormat.getTimeInstance(2, locale).format(this);
	}

}
