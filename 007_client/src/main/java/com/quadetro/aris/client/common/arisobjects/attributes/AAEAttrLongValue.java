/*
 * Wraps a single int attribute value. It displays the value with the system locale's number format
 * and serializes it as a decimal string.
 */
package com.quadetro.aris.client.common.arisobjects.attributes;

import com.quadetro.aris.common.arisdesignerbase.AMethodHelper;
import com.quadetro.framework.resource.ALocale;

import java.text.NumberFormat;

public class AAEAttrLongValue extends AAEAttrValue {
	private final int m_value;

	public AAEAttrLongValue(int value) {
		m_value = value;
	}

	public int getValue() {
		return m_value;
	}

	public String getValueAsString() {
		NumberFormat nf = AMethodHelper.getNumberFormat(ALocale.getSystemLocale());
		return nf.format(getValue());
	}

	protected boolean sameInternal(AAEAttrValue other) {
		return ((AAEAttrLongValue) other).getValue() == getValue();
	}

	protected byte[] toByteArray() {
		return encodeStrings(Integer.toString(getValue()));
	}

	protected static AAEAttrLongValue fromByteArray(byte[] m_blob) {
		// Parses with Integer.parseInt, so text outside the int range or not a number throws
		// NumberFormatException.
		return new AAEAttrLongValue(Integer.parseInt(decodeString(m_blob)));
	}

}
