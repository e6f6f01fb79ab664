/*
 * Wraps a timestamp together with a flag for whether time zones matter for the attribute. The flag
 * is passed on to the locale date-time formatter for display and is stored next to the timestamp.
 * Equality looks at the timestamp only.
 */
package com.quadetro.aris.client.common.arisobjects.attributes;

import com.quadetro.aris.common.arisdesignerbase.AMethodHelper;
import com.quadetro.aris.common.datatypes.ATimeStamp;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;
import com.quadetro.framework.resource.ALocale;

import java.util.Date;

public class AAEAttrTimeStampValue extends AAEAttrValue {
	private final ATimeStamp m_timeStamp;
	private final boolean m_isTimeZoneRelevantAttribute;

	public boolean isTimeZoneRelevantAttribute() {
		return m_isTimeZoneRelevantAttribute;
	}

	public AAEAttrTimeStampValue(ATimeStamp value, boolean isTimeZoneRelevantAttribute) {
		m_timeStamp = value;
		m_isTimeZoneRelevantAttribute = isTimeZoneRelevantAttribute;
	}

	public ATimeStamp getTimeStamp() {
		return m_timeStamp;
	}

	public Date getDate() {
		// Converts the timestamp to a Java Date through AConvertor's calendar, which is what
		// getValueAsString formats.
		return AConvertor.getCalendar(AConvertor.toVDateAndTime(getTimeStamp())).getTime();
	}

	public String getValueAsString() {
		return AMethodHelper.getDateTimeInstance(ALocale.getSystemLocale(), m_isTimeZoneRelevantAttribute)
				.format(getDate());
	}

	protected boolean sameInternal(AAEAttrValue newValue) {
		AAEAttrTimeStampValue v = (AAEAttrTimeStampValue) newValue;
		// Two null timestamps count as equal. The time-zone flag is not compared, so equal
		// timestamps match whatever the flags are.
		return m_timeStamp == null ? v.m_timeStamp == null : m_timeStamp.equals(v.m_timeStamp);
	}

	protected byte[] toByteArray() {
		// Stores the flag as "T" or "F" after the time value.
		return encodeStrings(Long.toString(getTimeStamp().getTime()), isTimeZoneRelevantAttribute() ? "T" : "F");
	}

	protected static AAEAttrTimeStampValue fromByteArray(byte[] blob) {
		String[] sub = splitStrings(blob, 2);
		// Only an exact "T" reads as true, and any other text gives false.
		boolean isTimeZoneRelevantAttribute = sub[1].equals("T");
		return new AAEAttrTimeStampValue(new ATimeStamp(Long.parseLong(sub[0])), isTimeZoneRelevantAttribute);
	}

}
