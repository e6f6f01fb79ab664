package com.quadetro.aris.client.components.oracle.gui.extensions.datamodel;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.TimeZone;

/**
 * Represents a time period in number of days, hours, minutes and seconds.
 */
public final class TimePeriod {	
	private int days;
	private int hours;
	private int minutes;
	private int seconds;
	
	public TimePeriod() {
		this(0, 0, 0, 0);
	}

	/**
	 * Constructs a time period from a number of days and a time point.
	 * @param days A number of days.
	 * @param time The time point from 00:00:00 up to 23:59:59.
	 */
	public TimePeriod(int days, Date time) {
		// Only the hour, minute and second of the time are used, read in GMT. For example, 1 day
		// and 02:30:15 GMT gives 1d 2h 30m 15s.
		this(days, 0, 0, 0);
		Calendar cal = getCalendar();
		cal.setTime(time);
		hours = cal.get(Calendar.HOUR_OF_DAY);
		minutes = cal.get(Calendar.MINUTE);
		seconds = cal.get(Calendar.SECOND);
	}
		
	/**
	 * Constructor.
	 * @param days A non-negative number of days.
	 * @param hours A number of hours in range 0 - 23.
	 * @param minutes A number of minutes in range 0 - 59.
	 * @param seconds A number of seconds in range 0 - 59.
	 */
	public TimePeriod(int days, int hours, int minutes, int seconds) {
		this.days = days;
		this.hours = hours;
		this.minutes = minutes;
		this.seconds = seconds;
	}

	public int getDays() {
		return days;
	}
	
	public void setDays(int days) {
		this.days = days;
	}	

	public int getHours() {
		return hours;
	}
	
	public void setHours(int hours) {
		this.hours = hours;
	}	
	
	public int getMinutes() {
		return minutes;
	}
	
	public void setMinutes(int minutes) {
		this.minutes = minutes;
	}
	
	public int getSeconds() {
		return seconds;
	}
	
	public void setSeconds(int seconds) {
		this.seconds = seconds;
	}
	
	/**
	 * Converts this duration as a time point starting at 00-00-00 up to 23-59-59
	 * to be consistent with ARIS APIs in converting this object into a database attribute
	 * value.
	 * @return The time point.
	 */
	public Date getAsDate() {
		// Computed in long to avoid int overflow. Example: 1d 2h 30m 15s gives 86,400,000 +
		// 7,200,000 + 1,800,000 + 15,000 = 95,415,000 ms after the epoch.
		long msec = 0;
		
		try {
			long d = getDays();
			long h = getHours();
			long m = getMinutes();
			long s = getSeconds();
			
			msec = s * 1000 + 
					m * 1000 * 60 + 
					h * 1000 * 60 * 60 +
					d * 1000 * 60 * 60 * 24;
		}
		catch (Exception e) {
		}
		
		Calendar cal = getCalendar();
		cal.setTimeInMillis(msec);
		return cal.getTime();
	}

	/**
	 * GMT makes field and millisecond conversions free of local offset and daylight saving.
	 */
	private static Calendar getCalendar() {
		Calendar cal = new GregorianCalendar();
		cal.setTimeZone(TimeZone.getTimeZone("GMT+0"));
		return cal;
	}
	
	/**
	 * Constructs an time period object from an ARIS attribute value returned by 
	 * get/setTypeValue API. This method does not do extensive checks on an argument
	 * passed as a parameter. If it can not convert it, it returns an empty period object.
	 * @param aValue A value of an database attribute of type "Time period".
	 * @return Time period object equivalent to the given attribute value.
	 */
	public static TimePeriod fromArisAttributeValue(Object aValue) {
		// Expects [Integer days, Date time]. Other element types throw ClassCastException, and a
		// null day count throws on unboxing. Any non-array value gives a zero period.
		if (aValue instanceof Object[]) {	
			Integer d = (Integer)((Object[])aValue)[0];
			Date t = (Date)((Object[])aValue)[1];
			return new TimePeriod(d, t);
		}
		return new TimePeriod();
	}

	/**
	 * Converts this time period to an attribute value accepted by set/getTypeValue ARIS APIs.
	 * @param period The time period to convert.
	 * @return An equivalent attribute instance.
	 */
	public static Object toArisAttributeValue(TimePeriod period) {
		Object[] ret = new Object[2];
		ret[0] = (Object)period.getDays();
		// The date is built with the days included, so with 1 day its date part is the second day
		// after the epoch.
		ret[1] = (Object)period.getAsDate();
		return ret;
	}
}
