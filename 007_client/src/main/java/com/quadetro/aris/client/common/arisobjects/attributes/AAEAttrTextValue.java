/*
 * Wraps a styled document as an attribute value. It displays and compares the document, and stores
 * it through the document's own binary format instead of its plain text.
 */
package com.quadetro.aris.client.common.arisobjects.attributes;

import com.quadetro.aris.common.datatypes.styledtext.AStyledDocument;

public class AAEAttrTextValue extends AAEAttrValue {
	private final AStyledDocument m_document;

	public AAEAttrTextValue(AStyledDocument value) {
		m_document = value;
	}

	public AStyledDocument getValue() {
		return m_document;
	}

	public String asString() {
		return getValue().getPlainText();
	}

	public String getValueAsString() {
		return asString();
	}

	protected boolean sameInternal(AAEAttrValue other) {
		return ((AAEAttrTextValue) other).getValue().equals(getValue());
	}

	protected byte[] toByteArray() {
		// Encodes the binary format rather than getPlainText, so fromByteArray rebuilds the
		// document from that format and not from the display string.
		String s = getValue().toBinaryFormat();
		return encodeStrings(s);
	}

	protected static AAEAttrTextValue fromByteArray(byte[] m_blob) {
		return new AAEAttrTextValue(AStyledDocument.fromBinaryFormat(decodeString(m_blob)));
	}

}
