/*
 * Pairs an int, named "long", with a text as one attribute value. Two string forms exist: a raw
 * one and a locale-formatted display one, in opposite orders. Storage uses text first, then
 * number.
 */
package com.quadetro.aris.client.common.arisobjects.attributes;

import com.quadetro.aris.common.arisdesignerbase.AMethodHelper;
import com.quadetro.framework.resource.ALocale;

import java.text.NumberFormat;

public class AAEAttrTextAndLongValue extends AAEAttrValue {
	private final int m_longValue;
	private final String m_textValue;

	public AAEAttrTextAndLongValue(int longValue, String textValue) {
		m_longValue = longValue;
		m_textValue = textValue;
	}

	public int getLong() {
		return m_longValue;
	}

	public String getText() {
		return m_textValue;
	}

	public String asString() {
		// Puts the text first and the number unformatted, e.g. "abc;7". getValueAsString instead
		// gives the formatted number first, e.g. "7;abc".
		return m_textValue + ";" + Integer.toString(m_longValue);
	}

	public String getValueAsString() {
		NumberFormat nf = AMethodHelper.getNumberFormat(ALocale.getSystemLocale());
		return nf.format(getLong()) + ";" + getText();
	}

	protected boolean sameInternal(AAEAttrValue other) {
		AAEAttrTextAndLongValue c = (AAEAttrTextAndLongValue) other;
		// Both texts must be non-null here, or equals throws or a null text is passed to it.
		return c.getLong() == getLong() && c.getText().equals(getText());
	}

	protected byte[] toByteArray() {
		return encodeStrings(getText(), Integer.toString(getLong()));
	}

	protected static AAEAttrValue fromByteArray(byte[] m_blob) {
		String[] sub = splitStrings(m_blob, 2);
		// Part 0 is the text and part 1 the number, matching toByteArray. They are swapped here to
		// fit the constructor's (long, text) order.
		return new AAEAttrTextAndLongValue(Integer.parseInt(sub[1]), sub[0]);
	}

}
