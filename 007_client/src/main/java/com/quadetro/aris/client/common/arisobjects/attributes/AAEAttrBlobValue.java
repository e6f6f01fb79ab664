/*
 * Holds a raw byte array as an attribute value that has no text form, so its display string is
 * empty. Serialization passes the array through unchanged in both directions.
 */
package com.quadetro.aris.client.common.arisobjects.attributes;

import java.util.Arrays;

public class AAEAttrBlobValue extends AAEAttrValue {

	private final byte[] m_blob;

	/**
	 * The array is stored as given, not copied, so later changes by the caller show through
	 * getBlob and toByteArray.
	 */
	public AAEAttrBlobValue(byte[] blob) {
		m_blob = blob;
	}

	public byte[] getBlob() {
		return m_blob;
	}

	public String getValueAsString() {
		return "";
	}

	/**
	 * Compares contents byte by byte, so two distinct arrays with equal bytes count as the same.
	 * other must be an AAEAttrBlobValue, or the cast throws ClassCastException.
	 */
	protected boolean sameInternal(AAEAttrValue other) {
		return Arrays.equals(((AAEAttrBlobValue) other).getBlob(), getBlob());
	}

	protected byte[] toByteArray() {
		return m_blob;
	}

	protected static AAEAttrValue fromByteArray(byte[] m_blob) {
		return new AAEAttrBlobValue(m_blob);
	}

}
