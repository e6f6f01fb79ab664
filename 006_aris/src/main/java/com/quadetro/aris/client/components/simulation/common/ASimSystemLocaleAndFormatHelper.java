package com.quadetro.aris.client.components.simulation.common;

import com.quadetro.framework.resource.ALocale;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

/**
 *         This helper is a central place for a general usage of the following objects in the simulation:
 *         - system locale,
 *         - default date,
 *         - default time,
 *         - default time/date objects and
 *         - system GMT-0 time zone.
 */
public final class ASimSystemLocaleAndFormatHelper {
    /**
     * Cached on first use and never refreshed, so later changes to the system locale are not
     * picked up.
     */
    private static Locale mSystemLocale = null;

    private static SimpleDateFormat mDateFormat = null;

    private static SimpleDateFormat mTimeFormat = null;

    private static SimpleDateFormat mTimeDateFormat = null;

    /**
     * Zero offset. All formats and the GMT0 calendars here use it, so times are rendered without
     * any local offset.
     */
    private static final TimeZone GMT_0 = TimeZone.getTimeZone("GMT-00:00");

    private ASimSystemLocaleAndFormatHelper() {
    }

    public static Locale getDefaultSystemLocale() {
        if (null == mSystemLocale) {
            mSystemLocale = ALocale.getSystemLocale();
        }
        return mSystemLocale;
    }

    public static Calendar getGMT0Calendar() {
        return Calendar.getInstance(GMT_0);
    }

    public static Calendar getGMT0SystemLocaleCalendar() {
        return Calendar.getInstance(GMT_0, getDefaultSystemLocale());
    }

    public static Calendar getSystemLocaleCalendar() {
        return Calendar.getInstance(getDefaultSystemLocale());
    }

    public static TimeZone getGMT0TimeZone() {
        return GMT_0;
    }

    /**
     * The cached formatter itself is returned, so all callers share one instance and any change
     * one caller makes affects the others.
     */
    public static SimpleDateFormat getDefaultDateFormat() {
        if (null == mDateFormat) {
            mDateFormat = (SimpleDateFormat) SimpleDateFormat
                .getDateInstance(DateFormat.SHORT, getDefaultSystemLocale());
            mDateFormat.setTimeZone(getGMT0TimeZone());
            mDateFormat.setCalendar(getGMT0Calendar());
            // always use a four-digit year
            String pattern = mDateFormat.toPattern();
            // A short pattern such as "M/d/yy" becomes "M/d/yyyy". A pattern that already holds
            // "yyyy" is left unchanged.
            if (! pattern.contains("yyyy")) {
                mDateFormat.applyPattern(pattern.replaceAll("yy", "yyyy"));
            }
        }
        // Leniency is reset on every call, so a caller's setLenient(true) lasts only until the
        // next call.
        mDateFormat.setLenient(false);
        return mDateFormat;
    }

    public static SimpleDateFormat getDefaultTimeFormat() {
        if (null == mTimeFormat) {
            mTimeFormat = (SimpleDateFormat) SimpleDateFormat
                .getTimeInstance(DateFormat.MEDIUM, getDefaultSystemLocale());
            mTimeFormat.setTimeZone(getGMT0TimeZone());
            mTimeFormat.setCalendar(getGMT0Calendar());
        }
        mTimeFormat.setLenient(false);
        return mTimeFormat;
    }

    public static SimpleDateFormat getDefaultTimeDateFormat() {
        if (null == mTimeDateFormat) {
            // Uses the system locale and the same styles as the date and time formats, and
            // leniency is not reset here.
            mTimeDateFormat = (SimpleDateFormat) SimpleDateFormat
                .getDateTimeInstance(DateFormat.SHORT, DateFormat.MEDIUM, getDefaultSystemLocale());
            mTimeDateFormat.setTimeZone(getGMT0TimeZone());
            mTimeDateFormat.setCalendar(getGMT0Calendar());
            // always use a four-digit year, as the date format does
            String pattern = mTimeDateFormat.toPattern();
            if (! pattern.contains("yyyy")) {
                mTimeDateFormat.applyPattern(pattern.replaceAll("yy", "yyyy"));
            }
        }
        return mTimeDateFormat;
    }
}
