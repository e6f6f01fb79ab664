package com.quadetro.framework.gui;

import com.quadetro.framework.gui.controls.IDateComponent;
import com.quadetro.framework.resource.ALocale;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Each factory call builds a new DateFormat, so setting the time zone changes only the returned
 * instance. Callers must not share one instance across threads, since DateFormat is not
 * synchronized.
 */
public final class ADateFormat {

    private ADateFormat() {
    };

    /**
     * 
     * @return medium date format for the system locale
     */
    public static DateFormat getStandardDateInstance() {
        // The standard instances keep the JVM default time zone; they never switch to
        // STD_TIME_ZONE.
        return DateFormat.getDateInstance( DateFormat.MEDIUM, ALocale.getSystemLocale() );
    }

    /**
     * 
     * @return medium time format for the system locale
     */
    public static DateFormat getStandardTimeInstance() {
        return DateFormat.getTimeInstance( DateFormat.MEDIUM, ALocale.getSystemLocale() );
    }

    /**
     * 
     * @return medium date and time format for the system locale
     */
    public static DateFormat getStandardDateTimeInstance() {
        return DateFormat.getDateTimeInstance( DateFormat.MEDIUM, DateFormat.MEDIUM, ALocale.getSystemLocale() );
    }


    /**
     * 
     * @param locale
     *            The Locale, Like: {@link ALocale#getSystemLocale()}
     * @param switchToTCPDS
     *            If {@code true}, the time zone switches to {@link IDateComponent#STD_TIME_ZONE}
     * @return medium date format for the given locale
     */
    public static DateFormat getDateInstance( Locale locale, boolean switchToTCPDS ) {
        // The style is fixed at MEDIUM; only the locale and the time zone vary.
        DateFormat dateInstance = DateFormat.getDateInstance( DateFormat.MEDIUM, locale );
        switchTimeZone( switchToTCPDS, dateInstance );
        return dateInstance;
    }

    /**
     * 
     * @param locale
     *            The Locale, Like: {@link ALocale#getSystemLocale()}
     * @param switchToTCPDS
     *            If {@code true}, the time zone switches to {@link IDateComponent#STD_TIME_ZONE}
     * @return The final DateFormat instance
     */
    public static DateFormat getTimeInstance( Locale locale, boolean switchToTCPDS ) {
        DateFormat timeInstance = DateFormat.getTimeInstance( DateFormat.MEDIUM, locale );
        switchTimeZone( switchToTCPDS, timeInstance );
        return timeInstance;
    }

    /**
     * 
     * @param locale
     *            The Locale, Like: {@link ALocale#getSystemLocale()}
     * @param switchToTCPDS
     *            If {@code true}, the time zone switches to {@link IDateComponent#STD_TIME_ZONE}
     * @return The final DateFormat instance
     */
    public static DateFormat getDateTimeInstance( Locale locale, boolean switchToTCPDS ) {
        DateFormat dateTimeInstance = DateFormat.getDateTimeInstance( DateFormat.MEDIUM, DateFormat.MEDIUM, locale );
        switchTimeZone( switchToTCPDS, dateTimeInstance );
        return dateTimeInstance;
    }

    /**
     * When false, the format keeps the JVM default time zone that DateFormat assigns.
     */
    private static void switchTimeZone( boolean switchToTCPDS, DateFormat dateFormat ) {
        if ( switchToTCPDS ) {
            dateFormat.setTimeZone( IDateComponent.STD_TIME_ZONE );
        }
    }

    /**
     * 
     * @param style        DateFormatStyle
     * @param formatLocale The Locale which should be used
     * @return {@code DateInstance: [DateFormatStyle] - [Locale]}
     * @deprecated Use {@link #getDateInstance(Locale, boolean)} instead
     */
    @Deprecated
    public static DateFormat getDateInstance( int style, Locale formatLocale ) {
        // The deprecated overloads without a flag always switch to STD_TIME_ZONE. The
        // Locale/boolean variants leave that choice to the caller.
        return getDateInstance( style, formatLocale, true );
    }

    /**
     * 
     * @param dateStyle    DateFormatStyle<br>
     * @param timeStyle    DateFormatStyle<br>
     * @param formatLocale The Locale which should be used
     * @return {@code DateTimeInstance: [DateFormatStyle] - [DateFormatStyle] - [Locale]}
     * @deprecated Use {@link #getDateTimeInstance(Locale, boolean)} instead
     */
    @Deprecated
    public static DateFormat getDateTimeInstance( int dateStyle, int timeStyle, Locale formatLocale ) {
        // Always switches to STD_TIME_ZONE, the same as the other overloads without a flag.
        return getDateTimeInstance( dateStyle, timeStyle, formatLocale, true );
    }

    /**
     * 
     * @param style        DateFormatStyle<br>
     * @param formatLocale The Locale which should be used
     * @return {@code TimeInstance: [DateFormatStyle] - [Locale]}
     * @deprecated Use {@link #getTimeInstance(Locale, boolean)} instead
     */
    @Deprecated
    public static DateFormat getTimeInstance( int style, Locale formatLocale ) {
        return getTimeInstance( style, formatLocale, true );
    }

    /**
     * 
     * @param style        DateFormatStyle<br>
     * @param formatLocale The Locale which should be used
     * @param switchToTCPDS
     *            If {@code true}, the time zone switches to {@link IDateComponent#STD_TIME_ZONE}
     * @return {@code DateInstance: [DateFormatStyle] - [Locale]}
     * @deprecated Use {@link #getDateInstance(Locale, boolean)} instead
     */
    @Deprecated
    public static DateFormat getDateInstance( int style, Locale formatLocale, boolean switchToTCPDS ) {
        // The style must be one of the DateFormat constants SHORT, MEDIUM, LONG or FULL; other
        // values make DateFormat throw IllegalArgumentException.
        DateFormat dateInstance = DateFormat.getDateInstance( style, formatLocale );
        switchTimeZone( switchToTCPDS, dateInstance );
        return dateInstance;
    }

    /**
     * 
     * @param dateStyle    DateFormatStyle<br>
     * @param timeStyle    DateFormatStyle<br>
     * @param formatLocale The Locale which should be used
     * @param switchToTCPDS
     *            If {@code true}, the time zone switches to {@link IDateComponent#STD_TIME_ZONE}
     * @return {@code DateTimeInstance: [DateFormatStyle] - [DateFormatStyle] - [Locale]}
     * @deprecated Use {@link #getDateTimeInstance(Locale, boolean)} instead
     */
    @Deprecated
    public static DateFormat getDateTimeInstance( int dateStyle, int timeStyle, Locale formatLocale,
            boolean switchToTCPDS ) {
        DateFormat dateTimeInstance = DateFormat.getDateTimeInstance( dateStyle, timeStyle, formatLocale );
        switchTimeZone( switchToTCPDS, dateTimeInstance );
        return dateTimeInstance;
    }

    /**
     * 
     * @param style        DateFormatStyle<br>
     * @param formatLocale The Locale which should be used
     * @param switchToTCPDS
     *            If {@code true}, the time zone switches to {@link IDateComponent#STD_TIME_ZONE}
     * @return {@code TimeInstance: [DateFormatStyle] - [Locale]}
     * @deprecated Use {@link #getTimeInstance(Locale, boolean)} instead
     */
    @Deprecated
    public static DateFormat getTimeInstance( int style, Locale formatLocale, boolean switchToTCPDS ) {
        DateFormat timeInstance = DateFormat.getTimeInstance( style, formatLocale );
        switchTimeZone( switchToTCPDS, timeInstance );
        return timeInstance;
    }

    /**
     * 
     * @deprecated use {@link #getDateTimeInstance(Locale, boolean)},
     *              {@link #getTimeInstance(Locale, boolean)} or
     *              {@link #getDateInstance(Locale, boolean)}
     * @param pattern      The pattern of the format
     * @param formatLocale The Locale which should be used
     * @return a {@link SimpleDateFormat} in the standard time zone
     */
    @Deprecated
    public static DateFormat getStyleInstance( String pattern, Locale formatLocale ) {
        // Always switches to STD_TIME_ZONE. A malformed pattern makes SimpleDateFormat throw
        // IllegalArgumentException, and a null pattern throws NullPointerException.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat( pattern, formatLocale );
        switchTimeZone( true, simpleDateFormat );
        return simpleDateFormat;
    }

    /**
     * 
     * @deprecated use {@link #getDateTimeInstance(Locale, boolean)},
     *              {@link #getTimeInstance(Locale, boolean)} or
     *              {@link #getDateInstance(Locale, boolean)}
     * @param pattern      The pattern of the format
     * @param formatLocale The Locale which should be used
     * @param switchToTCPDS
     *            If {@code true}, the time zone switches to {@link IDateComponent#STD_TIME_ZONE}
     * @return a {@link SimpleDateFormat} for the given pattern
     */
    @Deprecated
    public static DateFormat getStyleInstance( String pattern, Locale formatLocale, boolean switchToTCPDS ) {
        // Unlike the two-argument variant, this one keeps the default time zone unless
        // switchToTCPDS is true.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat( pattern, formatLocale );
        switchTimeZone( switchToTCPDS, simpleDateFormat );
        return simpleDateFormat;
    }
}
