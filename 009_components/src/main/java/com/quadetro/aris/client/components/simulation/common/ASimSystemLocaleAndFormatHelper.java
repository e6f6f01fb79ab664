package com.quadetro.aris.client.components.simulation.common;

import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.serverproxy.simulation.common.ASimStatsDefinition;
import com.quadetro.framework.resource.ALocale;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

/**
 * This helper class provides format helper variables (such as dateformat or time format)
 * for the system locale, cached after first use.
 */
public final class ASimSystemLocaleAndFormatHelper {
	
	/**
	 * Only static access; no instances.
	 */
	private ASimSystemLocaleAndFormatHelper() {}
	
	/**
	 * Lazily created caches. The returned SimpleDateFormat objects are shared and mutable, so a
	 * change made by one caller affects all others.
	 */
	private static Locale mSystemLocale = null;
	private static SimpleDateFormat mDateFormat = null;
	private static SimpleDateFormat mTimeFormat = null;
	private static SimpleDateFormat mTimeDateFormat = null;
	private static final TimeZone GMT_0 =  TimeZone.getTimeZone("GMT-00:00"); //we always use the gmt offset
	
	/**
	 * Determines and returns the system default locale of the java vm.
	 * 
	 * @return a Locale object
	 */
	public static Locale getDefaultSystemLocale() {
		// Determined once, so later changes of the system locale are not picked up.
		if (mSystemLocale == null) {
			mSystemLocale = ALocale.getSystemLocale();
		}
		return mSystemLocale;
	}
	
	/**
	 * Returns an Calender object with GMT +0 on default locale.
	 * 
	 * @return a Calender object
	 */
	public static Calendar getGMT0Calendar() {
		// Uses the JVM default locale, not the cached system locale.
		return Calendar.getInstance(GMT_0);
	}
	
	/**
	 * Returns an Calender object with GMT +0 on system default locale.
	 * 
	 * @return a Calender object
	 */
	public static Calendar getGMT0SystemLocaleCalendar() {
		return Calendar.getInstance(GMT_0,getDefaultSystemLocale());
	}
	
	/**
	 * Returns an Calender objekt on System default locale with current Day and local Time Zone.
	 * 
	 * @return a Calender object
	 */
	public static Calendar getSystemLocaleCalendar() {
		return Calendar.getInstance(getDefaultSystemLocale());
	}
	

	/**
	 * Returns GMT +0 Time Zone.
	 * 
	 * @return a TimeZone object
	 */
	public static TimeZone getGMT0TimeZone(){
		return GMT_0;
	}
	
	/**
	 * Returns the default date format used on system default locale with GMT +0 Time Zone.
	 * 
	 * @return a SimpleDateFormat object
	 */
	@SuppressWarnings("static-access")
	public static SimpleDateFormat getDefaultDateFormat(){		
		if (mDateFormat == null) {
			mDateFormat = (SimpleDateFormat) SimpleDateFormat.getDateInstance(java.text.DateFormat.SHORT,getDefaultSystemLocale());
			mDateFormat.setTimeZone(getGMT0TimeZone());
			// Replaces the calendar whose zone was just set. Both carry a zero offset, so parsing
			// and formatting stay in GMT.
			mDateFormat.setCalendar(getGMT0Calendar());

			String dateFormatPattern = mDateFormat.toPattern();
			// Widens two-digit years, e.g. "M/d/yy" becomes "M/d/yyyy". Patterns that already
			// contain "yyyy" stay unchanged.
			if (!dateFormatPattern.contains("yyyy")) {
				 dateFormatPattern = dateFormatPattern.replaceAll("yy", "yyyy");
				 mDateFormat.applyPattern(dateFormatPattern);
			}

		}
		// Reset on every call, so strict parsing is restored even if a caller made the shared
		// format lenient. Example: "2/31/2020" is rejected, not rolled over.
		mDateFormat.setLenient(false);		
		return mDateFormat;
	}
	
	/**
	 * Returns the default time format used on system default locale with GMT +0 Time Zone.
	 * 
	 * @return a SimpleDateFormat object
	 */
	@SuppressWarnings("static-access")
	public static SimpleDateFormat getDefaultTimeFormat(){
		if (mTimeFormat == null) {
			mTimeFormat = (SimpleDateFormat) SimpleDateFormat.getTimeInstance(java.text.DateFormat.MEDIUM, getDefaultSystemLocale());
			mTimeFormat.setTimeZone(getGMT0TimeZone());
			mTimeFormat.setCalendar(getGMT0Calendar());
		}
		
		mTimeFormat.setLenient(false);
		return mTimeFormat;
	}
	
	public static SimpleDateFormat getDefaultTimeDateFormat(){
		if (mTimeDateFormat == null){
			// Uses the system locale and the styles of the date and time formats. Leniency is not
			// touched here.
			mTimeDateFormat = (SimpleDateFormat) SimpleDateFormat.getDateTimeInstance(java.text.DateFormat.SHORT, java.text.DateFormat.MEDIUM, getDefaultSystemLocale());
			mTimeDateFormat.setTimeZone(getGMT0TimeZone());
			mTimeDateFormat.setCalendar(getGMT0Calendar());

			String timeDateFormatPattern = mTimeDateFormat.toPattern();
			// Four-digit years, as in the date format.
			if (!timeDateFormatPattern.contains("yyyy")) {
				 mTimeDateFormat.applyPattern(timeDateFormatPattern.replaceAll("yy", "yyyy"));
			}
		}
		return mTimeDateFormat;
	}
	
	/**
	 * @param pComponent the component whose interface locale is used
	 * @return the locale string created by ASimStatsDefinition for the interface locale of the component
	 */
	public static String getLocale(IClientComponent pComponent) {
		// The component must have a container with a locale controller.
		return ASimStatsDefinition.createLocaleString(pComponent.getContainer().getLocaleController().getInterfaceLocale());
	}
	
}
