/*
 * Wraps a timestamp together with a flag telling whether the attribute depends on the time zone.
 * For display, the timestamp goes through VDateAndTime to a calendar Date. That Date is formatted
 * in the system locale's date-time format, with the flag passed to the formatter factory. Sameness
 * compares only the timestamps and ignores the flag; a null timestamp matches only another null
 * timestamp.
 */
package com.quadetro.aris.client.common.arisobjects.attributes;

import com.quadetro.aris.common.arisdesignerbase.AMethodHelper;
import com.quadetro.aris.common.datatypes.ATimeStamp;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;
import com.quadetro.framework.resource.ALocale;

import java.util.Date;

public class AAEAttrTimeStampValue extends AAEAttrValue {

	private final ATimeStamp m_timeStamp;
	/**
	 * Fixed at construction. createInitialAttrValue fills it from
	 * AAttrMethodHelper.isAttrTimeZoneDependent for the attribute type.
	 */
	private final boolean m_isTimeZoneRelevantAttribute;
	
	
	public boolean isTimeZoneRelevantAttribute() {
		return m_isTimeZoneRelevantAttribute;
	}

	public AAEAttrTimeStampValue(ATimeStamp timeStamp, boolean isTimeZoneRelevantAttribute) {
		super();
		m_timeStamp = timeStamp;
		m_isTimeZoneRelevantAttribute = isTimeZoneRelevantAttribute;
	}
	
	public ATimeStamp getTimeStamp() {
		return m_timeStamp;
	}
	
	public Date getDate() {
		return AConvertor.getCalendar(AConvertor.toVDateAndTime(getTimeStamp())).getTime();
	}
	
	@Override
	 public String getValueAsString() {
		 return AMethodHelper.getDateTimeInstance(ALocale.getSystemLocale(), m_isTimeZoneRelevantAttribute).format(getDate());
	}
		
	@Override
	protected boolean sameInternal(AAEAttrValue other) {
		AAEAttrTimeStampValue otherAttrTs = (AAEAttrTimeStampValue) other;
		 // Reads the other object's field directly. The null check first avoids calling equals on
		 // null, and two null timestamps count as the same.
		 return m_timeStamp == null ? otherAttrTs.m_timeStamp == null : m_timeStamp.equals(otherAttrTs.m_timeStamp);
	}
}
