/*
 * Holds a simulation time period in milliseconds and renders it as zero-padded day, hour, minute
 * and second fields. Each integer getter converts the period with AConvertor.toVPeriod and reads
 * one field, so every call repeats that conversion. The string getters pad those integers through
 * the two shared formats. toString joins all four fields with colons, while toStringWithoutDays
 * folds the days into the hours.
 */
package com.quadetro.aris.client.components.simulation.common;

import com.quadetro.aris.client.serverproxy.simulation.dataCarriers.ASimTime;
import com.quadetro.aris.common.datatypes.APeriod;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;

import java.text.DecimalFormat;
import java.util.Locale;

public class ASimPeriod extends APeriod {

	/**
	 * Pads the day count to at least four digits, e.g. 7 days gives "0007"; the static block below
	 * sets that minimum.
	 */
	private static final DecimalFormat DAYS_FORMAT = new DecimalFormat("####");
	static
	{
		DAYS_FORMAT.setMinimumIntegerDigits(4);
	}
	
	/**
	 * Pads hours, minutes and seconds to at least two digits, e.g. 5 gives "05".
	 */
	private static final DecimalFormat TIME_FIELD_FORMAT = new DecimalFormat("##");
	static
	{
		TIME_FIELD_FORMAT.setMinimumIntegerDigits(2);
	}
	
	public ASimPeriod(long peiodInMillies){
		super(peiodInMillies);
	}
	
	public ASimPeriod(ASimTime pSimTime){
		super(pSimTime.getTimeInMillis());
	}	
			
	public int getDaysInt(){
		return AConvertor.toVPeriod(this).m_lDays;
	}
	
	public String getDaysAsString(){
		return DAYS_FORMAT.format(getDaysInt());
	}
	
	public int getHoursInt(){
		return AConvertor.toVPeriod(this).m_Time.m_byHours;
	}
		
	public String getHoursAsString(){
		return TIME_FIELD_FORMAT.format(getHoursInt());
	}
	
	/**
	 * @return Hours inclusive Days as String, e.g. 36 for 1 day and 12 hours
	 */
	public String getHoursInclDaysAsString(){
		// For example, 1 day and 12 hours gives 12 + 24 * 1 = 36; values above 99 print with three
		// or more digits, since only a minimum width is set.
		long hours = getHoursInt() + 24 * getDaysInt();
		return TIME_FIELD_FORMAT.format(hours);
	}
	
	public int getMinutesInt(){
		return AConvertor.toVPeriod(this).m_Time.m_byMinutes;
	}
	
	public String getMinutesAsString(){
		return TIME_FIELD_FORMAT.format(getMinutesInt());
	}
	
	public int getSecondsInt(){
		return AConvertor.toVPeriod(this).m_Time.m_bySeconds;
	}
	
	public String getSecondsAsString(){
		return TIME_FIELD_FORMAT.format(getSecondsInt());
	}
	
	/**
	 * The locale argument is not read, so the output is always days:hours:minutes:seconds, e.g.
	 * "0001:12:31:15".
	 */
	public String toString(Locale locale) {
		StringBuilder buff = new StringBuilder(14); //aka xxxx:xx:xx:xx
		buff.append(getDaysAsString()).append(':');
		buff.append(getHoursAsString()).append(':');
		buff.append(getMinutesAsString()).append(':');
		buff.append(getSecondsAsString());
		return buff.toString();
	}
	/**
	 * Like toString, but the days will be included within hours, e.g. 36:31:15 for 1 day, 12 hours, 31 minutes, 15 seconds
	 */
	public String toStringWithoutDays(){
		StringBuilder buff = new StringBuilder(14);
		buff.append(getHoursInclDaysAsString()).append(':');
		buff.append(getMinutesAsString()).append(':');
		buff.append(getSecondsAsString());
		return buff.toString();

	}

	public String toString() {	
		return toString(ASimSystemLocaleAndFormatHelper.getDefaultSystemLocale());
	}
	
	
	

}
