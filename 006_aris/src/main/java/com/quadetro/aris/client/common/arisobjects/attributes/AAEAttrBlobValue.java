/*
 * Holds a raw byte array as an attribute value; sameness compares array contents, while the string
 * form is always empty.
 */
package com.quadetro.aris.client.common.arisobjects.attributes;

import java.util.Arrays;

public class AAEAttrBlobValue extends AAEAttrValue {

	private final byte[] m_blob;
	
	public AAEAttrBlobValue(byte[] blob) {
		super();
		// Stored without copying, so later changes to the caller's array show up in getBlob and
		// sameInternal.
		m_blob = blob;
	}
	
	public byte[] getBlob() {
		return m_blob;
	}
	
	@Override
	public String getValueAsString() {
		return "";
	}
	 
	 @Override
	 protected boolean sameInternal(AAEAttrValue other) {
		 AAEAttrBlobValue otherAttrBlob = (AAEAttrBlobValue) other;
		 return Arrays.equals(otherAttrBlob.getBlob(), getBlob());
	 }
	
}
