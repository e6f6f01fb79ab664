/*
 * Wraps a time of day and shows it by converting it through VTime to a calendar Date, formatted in
 * the system locale's time format. Sameness uses Objects.equals, so two null times match and a
 * null time never matches a non-null one.
 */
package com.quadetro.aris.client.common.arisobjects.attributes;

import com.quadetro.aris.common.arisdesignerbase.AMethodHelper;
import com.quadetro.aris.common.datatypes.ATime;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;
import com.quadetro.framework.resource.ALocale;

import java.util.Date;
import java.util.Objects;

public class AAEAttrTimeValue extends AAEAttrValue {

	private final ATime m_time;
	
	public AAEAttrTimeValue(ATime time) {
		super();
		m_time = time;
	}
	
	public ATime getTime() {
		return m_time;
	}
	
	/**
	 * Used only by getValueAsString. It turns the stored time into a Date that a java.text
	 * formatter accepts.
	 */
	private Date getJavaTime() {
		return AConvertor.getCalendar(AConvertor.toVTime(getTime())).getTime();
	}
	
	 public String getValueAsString() {
		 return AMethodHelper.getTimeInstance(ALocale.getSystemLocale()).format(getJavaTime());
	}
	 
	 @Override
	 protected boolean sameInternal(AAEAttrValue other) {
		 AAEAttrTimeValue otherAttrTime = (AAEAttrTimeValue) other;
		 return Objects.equals(otherAttrTime.getTime(), getTime());
	 }
	
}
