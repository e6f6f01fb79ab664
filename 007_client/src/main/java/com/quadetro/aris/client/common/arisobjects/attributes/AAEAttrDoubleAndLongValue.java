/*
 * Pairs an int, named "long", with a double as one attribute value. The class gives a
 * locale-formatted display string and a two-string serialized form. Display and storage use
 * opposite orders, so the two must not be confused.
 */
package com.quadetro.aris.client.common.arisobjects.attributes;

import com.quadetro.aris.common.arisdesignerbase.AMethodHelper;
import com.quadetro.framework.resource.ALocale;

import java.text.NumberFormat;

public class AAEAttrDoubleAndLongValue extends AAEAttrValue {
	private final double m_doubleValue;
	private final int m_longValue;

	public AAEAttrDoubleAndLongValue(int longValue, double doubleValue) {
		m_longValue = longValue;
		m_doubleValue = doubleValue;
	}

	public int getLong() {
		return m_longValue;
	}

	public double getDouble() {
		return m_doubleValue;
	}

	public String getValueAsString() {
		NumberFormat nf = AMethodHelper.getNumberFormat(ALocale.getSystemLocale());
		// Allows up to ten fraction digits and puts the double first. With long 3 and double 1.5,
		// the result is "1.5;3" in a locale that uses a dot.
		nf.setMaximumFractionDigits(10);
		return nf.format(getDouble()) + ";" + nf.format(getLong());
	}

	protected boolean sameInternal(AAEAttrValue other) {
		AAEAttrDoubleAndLongValue c = (AAEAttrDoubleAndLongValue) other;
		// Uses == on the double, so 0.0 and -0.0 match and NaN never matches itself.
		return c.getLong() == getLong() && c.getDouble() == getDouble();
	}

	protected byte[] toByteArray() {
		// Writes the int first, then the double. fromByteArray reads them in the same order, so
		// "3","1.5" rebuilds (3, 1.5). Changing either side alone breaks round trips.
		return encodeStrings(Integer.toString(getLong()), Double.toString(getDouble()));
	}

	protected static AAEAttrValue fromByteArray(byte[] m_blob) {
		String[] sub = splitStrings(m_blob, 2);
		return new AAEAttrDoubleAndLongValue(Integer.parseInt(sub[0]), Double.parseDouble(sub[1]));
	}

}
