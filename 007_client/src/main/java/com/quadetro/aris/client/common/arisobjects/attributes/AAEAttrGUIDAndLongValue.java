/*
 * Pairs a GUID with an int, named "long", as one attribute value. The display form is the GUID's
 * toString, a "#", and the number zero-padded to at least eight characters. Storage keeps the
 * GUID's extended string and the number, and fromByteArray rebuilds the GUID through
 * AArisGUIDFactory.
 */
package com.quadetro.aris.client.common.arisobjects.attributes;

import com.quadetro.aris.common.arisdesignerbase.AMethodHelper;
import com.quadetro.aris.common.datatypes.AArisGUIDFactory;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.framework.resource.ALocale;

import java.text.NumberFormat;

public class AAEAttrGUIDAndLongValue extends AAEAttrValue {
	private final IGUID m_guidValue;
	private final int m_longValue;

	public AAEAttrGUIDAndLongValue(IGUID guidValue, int longValue) {
		m_guidValue = guidValue;
		m_longValue = longValue;
	}

	public int getLong() {
		return m_longValue;
	}

	public IGUID getGUID() {
		return m_guidValue;
	}

	public String getGUIDAsString() {
		IGUID aGUID = getGUID();
		return aGUID.toString();
	}

	public String getValueAsString() {
		NumberFormat nf = AMethodHelper.getNumberFormat(ALocale.getSystemLocale());
		String modelId = nf.format(getLong());
		// Left-pads the locale-formatted number with zeros. For example, 42 formats as "42" and
		// becomes "00000042". A string already eight or more characters long is left as is.
		while (modelId.length() < 8) {
			modelId = "0" + modelId;
		}
		return getGUIDAsString() + "#" + modelId;
	}

	protected boolean sameInternal(AAEAttrValue other) {
		AAEAttrGUIDAndLongValue c = (AAEAttrGUIDAndLongValue) other;
		// other must be of this class, and its GUID must be non-null or equals is called on null.
		return c.getLong() == getLong() && c.getGUID().equals(getGUID());
	}

	protected byte[] toByteArray() {
		// Stores the extended string rather than the toString form used for display. fromByteArray
		// expects the GUID first and the number second.
		return encodeStrings(getGUID().toExtendedString(), Integer.toString(getLong()));
	}

	protected static AAEAttrValue fromByteArray(byte[] m_blob) {
		String[] sub = splitStrings(m_blob, 2);
		return new AAEAttrGUIDAndLongValue(new AArisGUIDFactory().createGUID(sub[0]), Integer.parseInt(sub[1]));
	}

}
