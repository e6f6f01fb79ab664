/*
 * Wraps a date attribute and displays it with the system locale's date format. It serializes the
 * date as its time value written in decimal, and fromByteArray parses that string back into a new
 * ADate.
 */
package com.quadetro.aris.client.common.arisobjects.attributes;

import com.quadetro.aris.common.arisdesignerbase.AMethodHelper;
import com.quadetro.aris.common.datatypes.ADate;
import com.quadetro.framework.resource.ALocale;

public class AAEAttrDateValue extends AAEAttrValue {
	private final ADate m_date;

	public AAEAttrDateValue(ADate date) {
		m_date = date;
	}

	public ADate getDate() {
		return m_date;
	}

	public String getValueAsString() {
		return AMethodHelper.getDateInstance(ALocale.getSystemLocale()).format(getDate());
	}

	protected boolean sameInternal(AAEAttrValue other) {
		// Two null dates count as equal, and a null date never equals a non-null one. other must
		// be of this class or the cast throws.
		return getDate() == null ? ((AAEAttrDateValue) other).getDate() == null : getDate().equals(((AAEAttrDateValue) other).getDate());
	}

	protected byte[] toByteArray() {
		// Needs a non-null date, since calling getTime() on null throws NullPointerException.
		return encodeStrings(Long.toString(getDate().getTime()));
	}

	protected static AAEAttrDateValue fromByteArray(byte[] m_blob) {
		return new AAEAttrDateValue(new ADate(Long.parseLong(decodeString(m_blob))));
	}

}
