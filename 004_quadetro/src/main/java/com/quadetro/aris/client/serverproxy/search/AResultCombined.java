/*
 * Holds a double and an int with no setters, and prints both through one locale number format.
 */
package com.quadetro.aris.client.serverproxy.search;

import java.text.NumberFormat;
import java.util.Locale;

public class AResultCombined {

	public double getdDouble() {
		return m_dDouble;
	}

	public int getiLong() {
		return m_iLong;
	}

	public AResultCombined(double dDouble, int iLong) {
		this.m_dDouble = dDouble;
		this.m_iLong = iLong;
	}

	/**
	 * For 1234.5 and 3 in Locale.US this gives "1,234.5;3".
	 */
	public String toString(Locale locale) {
		NumberFormat nf = NumberFormat.getInstance(locale);
		return nf.format(m_dDouble) + ";" + nf.format(m_iLong);
	}

	private double m_dDouble;
	private int    m_iLong;

}
