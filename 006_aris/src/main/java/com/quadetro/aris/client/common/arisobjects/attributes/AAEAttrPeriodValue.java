/*
 * Wraps a period and shows it as its day count, padded to at least four digits, then a colon and
 * its time part as HH:mm:ss. Display converts the period through VPeriod to a calendar Date. That
 * Date is formatted in a fixed GMT zone, so the machine's default zone cannot shift the hours.
 * Sameness delegates to the period's equals.
 */
package com.quadetro.aris.client.common.arisobjects.attributes;

import com.quadetro.aris.cltech.common.core.ariscommon.VPeriod;
import com.quadetro.aris.common.datatypes.APeriod;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class AAEAttrPeriodValue extends AAEAttrValue {

	private final APeriod m_period;
	/**
	 * Shared by all instances. It is applied to each formatter so the output does not depend on
	 * the default time zone.
	 */
	private static TimeZone m_timeZone = TimeZone.getTimeZone("GMT+0");
	
	public AAEAttrPeriodValue(APeriod period) {
		super();
		m_period = period;
	}
	
	public APeriod getPeriod() {
		return m_period;
	}
	
	public String getValueAsString() {
		return periodToString(getPeriod());
	}

	private static String periodToString(APeriod p)
	{
		DecimalFormat formatter = new DecimalFormat("####");
		// Pads but never truncates, so 12 days gives "0012" and 12345 days gives "12345".
		formatter.setMinimumIntegerDigits(4);

		VPeriod period = AConvertor.toVPeriod(p);
		Date time = AConvertor.getCalendar(period.m_Time).getTime();
		SimpleDateFormat df = new SimpleDateFormat("HH:mm:ss");
		df.setTimeZone(m_timeZone);
		// For example, 3 days, 5 hours, 7 minutes and 9 seconds yields "0003:05:07:09", with hours
		// on a 24-hour clock.
		return formatter.format(period.m_lDays) + ":" + df.format(time);
	}
	
	 @Override
	 protected boolean sameInternal(AAEAttrValue other) {
		 AAEAttrPeriodValue otherAttrPeriod = (AAEAttrPeriodValue) other;
		 return otherAttrPeriod.getPeriod().equals(getPeriod());
	 }
	
}
