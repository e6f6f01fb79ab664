/*
 * Converts simulation times into localized "time date" strings and parses date or time text back,
 * using one shared static instance that callers get from getTimeFormatHelper and replace with
 * resetTimeFormatHelper. Construction takes the calendars and formats from the system-locale
 * helper and reads the simulation start, in epoch milliseconds, from the simulation options once.
 * getCurrentTimeDate offsets that start by elapsed simulation seconds, while the formatX methods
 * render absolute instants through a second calendar. The static formatRelativeTime needs no
 * instance and renders a duration as DDDD:HH:MM:SS.
 */
package com.quadetro.aris.client.components.simulation.common;

import com.quadetro.aris.client.components.simulation.control.logic.ASimOptions;
import com.quadetro.aris.client.components.simulation.control.logic.ASimulationState;
import com.quadetro.aris.client.components.simulation.control.logic.ISimulationOptionsInfo;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class AAbsoluteTimeFormatHelper {

	private SimpleDateFormat mTimeFormat;
	private SimpleDateFormat mDateFormat;
	private Calendar mCalendar;
	private Calendar mTmpCalendar;
	/**
	 * Field initializers run before the constructor body, so the options source is already set
	 * when init reads the start time.
	 */
	private ISimulationOptionsInfo mOptionsInfo = ASimulationState.getSimOptionsInfo();
	/**
	 * Simulation start as epoch milliseconds, fixed at construction; a changed start option is
	 * only picked up by a new instance from resetTimeFormatHelper.
	 */
	private long mStartTimeInMilisecondsSeconds;
	private static AAbsoluteTimeFormatHelper formatHelper = null;

	/**
	 * Returns the existing instance whatever the argument is. When none exists, a non-null locale
	 * creates one and a null locale returns null. The locale only gates creation; the formats come
	 * from the system-locale helper.
	 */
	public static AAbsoluteTimeFormatHelper getTimeFormatHelper(Locale locale) {
		if (formatHelper != null) {
			return formatHelper;
		}
		
		if (locale != null) {
			formatHelper = new AAbsoluteTimeFormatHelper();
		}
		return formatHelper;
	}
		
	/**
	 * Replaces the shared instance whenever locale is non-null, which rereads the start option;
	 * with null the previous instance stays in place and null is returned.
	 */
	public static AAbsoluteTimeFormatHelper resetTimeFormatHelper(Locale locale) {
		if (locale != null) {
			formatHelper = new AAbsoluteTimeFormatHelper();
			return formatHelper;
		}
		return null;
	}
	
	private AAbsoluteTimeFormatHelper() {
		init();
	}
	
	private void init() {
		mCalendar = ASimSystemLocaleAndFormatHelper.getSystemLocaleCalendar();
		mTmpCalendar = ASimSystemLocaleAndFormatHelper.getSystemLocaleCalendar();
		mDateFormat = ASimSystemLocaleAndFormatHelper.getDefaultDateFormat();
		mTimeFormat = ASimSystemLocaleAndFormatHelper.getDefaultTimeFormat();
				
		// Long.parseLong throws NumberFormatException if the option value is not a whole number.
		mStartTimeInMilisecondsSeconds = Long.parseLong(mOptionsInfo.getOptionLocalValue(ASimOptions.START_END_SIMULATION_START_NUMBER_STRING));
		mCalendar.setTimeInMillis(mStartTimeInMilisecondsSeconds);
	}
	
	public String getCurrentTimeDate(long time) {
		// Milliseconds are divided as longs before the cast, so the fraction is dropped: 1500
		// becomes 1.0 seconds.
		return getCurrentTimeDate((double) (time / 1000));
	}
	
	public String getCurrentTimeDate(double  time) {
		long lTime = (long) time;
		// Resets to the start on every call, so each result is start plus this offset and
		// successive calls do not accumulate.
		mCalendar.setTimeInMillis(mStartTimeInMilisecondsSeconds);
		
		// Small offsets fit the int parameter of Calendar.add directly. Larger ones are split so
		// that each part fits, e.g. 3,000,000,000 s gives 34722 days, 5 hours, 20 minutes and 0
		// seconds.
		if (lTime < Integer.MAX_VALUE) {
			mCalendar.add(Calendar.SECOND, (int)lTime);
		} else {
			int days	= (int) Math.floor(lTime / (24 * 3600d));
			int hours	= (int) Math.floor((lTime - (days) * (24 * 3600L)) / (3600d));
			int minutes	= (int) Math.floor((lTime - (days * (24 * 3600L) + hours * 3600)) / 60d);
			int seconds	= (int) Math.floor((lTime - (days * (24 * 3600L) + hours * 3600 + minutes * 60)));
			
			mCalendar.add(Calendar.DAY_OF_YEAR, days);
	        mCalendar.add(Calendar.HOUR_OF_DAY, hours);
	        mCalendar.add(Calendar.MINUTE, minutes);
	        mCalendar.add(Calendar.SECOND, seconds);
		}
		
		return mTimeFormat.format(mCalendar.getTime()) + ' ' + mDateFormat.format(mCalendar.getTime());  
	}
	
	public String formatTimeDate(Date date){
		return formatTimeDate(date.getTime());
	}
	
	public String formatTimeDate(long milis) {
		// Absolute instants go through mTmpCalendar, so mCalendar keeps its simulation-clock
		// state.
		mTmpCalendar.setTimeInMillis(milis);
		Date date = mTmpCalendar.getTime();
		return mTimeFormat.format(date) + ' ' + mDateFormat.format(date);   
	}
	
	public String formatTime(Date date) {
		return formatTime(date.getTime());
	}
	
	public String formatTime(long milis) {
		mTmpCalendar.setTimeInMillis(milis);
		return mTimeFormat.format(mTmpCalendar.getTime());   
	}
	
	/**
	 * Parses with the time pattern only; a ParseException becomes an IllegalArgumentException, so
	 * callers need no checked catch.
	 */
	public Date getTime(String formattedTime) {
		try {
			return mTimeFormat.parse(formattedTime);
		} catch (ParseException pe) {
			throw new IllegalArgumentException(pe);
		}
	}
	
	public String getLocalizedTimePattern() {
		return mTimeFormat.toLocalizedPattern();    
	}
	
	public String formatDate(Date date) {
		return formatDate(date.getTime());
	}
	
	public String formatDate(long milis) {
		mTmpCalendar.setTimeInMillis(milis);
		return mDateFormat.format(mTmpCalendar.getTime());   
	}
	
	public Date getDate(String formattedTime) {
		try {
			return mDateFormat.parse(formattedTime);
		} catch (ParseException pe) {
			throw new IllegalArgumentException(pe);
		}
	}
	
	public String getLocalizedDatePattern() {
		return mDateFormat.toLocalizedPattern();    
	}
	
    /**
     * Non-positive input and NaN give "0000:00:00:00"; fractions of a second are dropped, e.g.
     * 90061.5 gives "0001:01:01:01".
     */
    public static String formatRelativeTime (double seconds)
	{
    	String returnString = "0000:00:00:00";
    	if (seconds > 0) {
			int days = (int) Math.floor(seconds / (24 * 3600d));
			int hours = (int) Math.floor((seconds - (days) * (24 * 3600L)) / (3600d));
			int minutes = (int) Math.floor((seconds - (days * (24 * 3600L) + hours * 3600)) / 60d);
			int seconds1 = (int) Math.floor((seconds - (days * (24 * 3600L) + hours * 3600 + minutes * 60)));
			
    		String sDays = String.valueOf(days);
    		String sHours = String.valueOf(hours);
    		String sMinutes = String.valueOf(minutes);
    		String sSeconds = String.valueOf(seconds1);
			String sRelTime;
			
    		
    		// Days are padded to four digits; 1000 or more days are printed unpadded.
    		if ( days == 0 ) {
    			sDays = "0000";
    		} else if ( days < 10 && days > 0 ) {
    			sDays = "000" + sDays;
    		} else if ( days < 100 && days > 9 ) {
    			sDays = "00" + sDays;
    		} else if ( days < 1000 && days > 99 ) {
    			sDays = "0" + sDays;
    		}
    		if ( hours < 10 ) {
    			sHours = "0" + sHours;
    		}
    		if ( minutes < 10 ) {
    			sMinutes = "0" + sMinutes;
    		}
    		if ( seconds1 < 10 ) {
    			sSeconds = "0" + sSeconds;
    		}
    		
            sRelTime = sDays + ":" + sHours + ":" + sMinutes + ":" + sSeconds;
    		returnString = sRelTime;
    	}
    	return returnString;
	}
        
}
