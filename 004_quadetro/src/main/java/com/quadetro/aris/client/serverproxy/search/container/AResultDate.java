/*
 * Copies a Date's instant; toString(Locale) formats only the date, using style 2 of ADateFormat.
 */
package com.quadetro.aris.client.serverproxy.search.container;

import com.quadetro.framework.gui.ADateFormat;

import java.util.Date;
import java.util.Locale;

public class AResultDate extends Date {

	public AResultDate(Date date) {
		super(date.getTime());
	}

	public String toString(Locale locale) {
		return ADateFormat.getDateInstance(2, locale).format(this);
	}

}
