/*
 * Wraps a time attribute and displays it with the system locale's time format. The value is first
 * converted to a Java Date through AConvertor. It is serialized as its time value written in
 * decimal.
 */
package com.quadetro.aris.client.common.arisobjects.attributes;

import com.quadetro.aris.common.arisdesignerbase.AMethodHelper;
import com.quadetro.aris.common.datatypes.ATime;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;
import com.quadetro.framework.resource.ALocale;

import java.util.Date;

public class AAEAttrTimeValue extends AAEAttrValue {
	private final ATime m_time;

	public AAEAttrTimeValue(ATime time) {
		m_time = time;
	}

	public ATime getTime() {
		return m_time;
	}

	private Date getJavaTime() {
		// Only the display path uses this conversion. Storage uses the raw getTime() value
		// instead.
		return AConvertor.getCalendar(AConvertor.toVTime(getTime())).getTime();
	}

	public String getValueAsString() {
		return AMethodHelper.getTimeInstance(ALocale.getSystemLocale()).format(getJavaTime());
	}

	protected boolean sameInternal(AAEAttrValue other) {
		// Two null times count as equal, and a null time never equals a non-null one.
		return getTime() == null ? ((AAEAttrTimeValue) other).getTime() == null : getTime().equals(((AAEAttrTimeValue) other).getTime());
	}

	protected byte[] toByteArray() {
		// Needs a non-null time, since getTime() on null throws NullPointerException.
		// fromByteArray parses the same decimal long back into an ATime.
		return encodeStrings(Long.toString(getTime().getTime()));
	}

	protected static AAEAttrValue fromByteArray(byte[] m_blob) {
		return new AAEAttrTimeValue(new ATime(Long.parseLong(decodeString(m_blob))));
	}

}
