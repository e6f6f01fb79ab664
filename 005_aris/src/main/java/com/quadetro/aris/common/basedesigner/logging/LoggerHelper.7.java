package com.quadetro.aris.common.basedesigner.logging;

import com.quadetro.aris.common.basedesigner.core.CommonDefaultValues;
import com.quadetro.aris.common.basedesigner.utilities.CalendarFields;
import com.quadetro.aris.common.basedesigner.utilities.ReflectionHelper;
import com.quadetro.aris.common.basedesigner.utilities.StringHelper;
import java.awt.Component;
import java.beans.PropertyEditor;
import java.beans.PropertyEditorManager;
import java.lang.management.ClassLoadingMXBean;
import java.lang.management.ManagementFactory;
import java.text.DateFormat;
import java.text.DateFormatSymbols;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Comparator;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Hashtable;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Implementation of different helper methods for structured logging of different
 * object types.
 *
 */
public abstract class LoggerHelper {

    // Constants
    /**
     * Separator for comma-separated lists.
     */
    protected static final String COMMA_SEPARATOR;

    /**
     * Date-time-format used for logging dates.
     */
    protected static final DateFormat DATETIME_FORMAT;

    /**
     * Numberformat to format numbers as strings.
     */
    protected static final NumberFormat NUMBER_FORMAT;

    /**
     * Colon as separator and postfix.
     */
    protected static final String COLON_SEP;

    /**
     * List of default types with propertyEditors
     */
    @SuppressWarnings("rawtypes")
    private static final Collection<Class> DEFAULT_TYPES_WITH_PROPERTY_EDITOR;

    /**
     * Logging strings.
     */
    protected static final String PROPERTY_EDITORS_STR;
    /**
     * Heading of the MXBean section, also registered as its table-of-contents entry.
     */
    protected static final String STANDARD_MANAGED_BEANS_STR;

    /**
     * Heading of the date-time formatting section, also registered as its table-of-contents entry.
     */
    protected static final String LOCALIZABLE_DATE_TIME_FORMATTING_DATA_STR;

    /**
     * Heading of the calendar section, also registered as its table-of-contents entry.
     */
    protected static final String CALENDAR_INFORMATION_FOR_AVAILABLE_LOCALES_STR;

    /* Classes and interfaces */

    /**
     * Definition of a log-filter interface.
     */
    public interface ILoggerFilter {
        /**
         * @return A boolean value indicating whether the corresponding object should be logged.
         */
        boolean isLoggable();
    }

    /**
     * Implementation of a string logger filter.
     */
    private static class StringLoggerFilter implements IObjectLoggerFilter<String> {
        @Override
        public final boolean isLoggable(String stringObject) {
            // Only strings that StringHelper.isValidString accepts are logged.
            return StringHelper.isValidString(stringObject);
        }
    }

    /**
     * Logs a given decimal format and, if requested, its decimal format symbols.
     * @param filter
     *            The logger filter.
     * @param decimalFormat
     *            The decimal format to be logged.
     * @param logOptions
     *            The logging options to use.
     * @param prefix
     *            The prefix that should be added to each log-line.
     * @param loggingData
     *            The data buffer holding logging information.
     * @return The logging data to be used for further logging.
     */
    private static LoggingData logDecimalFormat(ILoggerFilter filter,
                                                DecimalFormat decimalFormat,
                                                LogFormatOptions logOptions,
                                                String prefix,
                                                LoggingData loggingData) {
        // result is reassigned only after the filter check, so a rejected call returns exactly the
        // buffer it was given, even if that is null.
        LoggingData result = loggingData;
        if (!isLoggable(filter)) {
            return result;
        }
        // From here on, any Throwable, including errors, is written into the buffer instead of
        // propagating. Lines appended before the failure stay in front of the throwable text.
        result = getLoggingData(loggingData);
        try {
            prefix = getPrefix(prefix);
            // When a header is written, the following lines are indented one level beneath it.
            // Without a header, the prefix is left as is.
            if (logHeader(logOptions, prefix, result)) {
                prefix = getIndentPrefix(prefix);
            }
            // Pass a derived options object whose header is "Number format instance:", so the
            // inherited NumberFormat settings appear under their own heading at the
            // already-indented prefix.
            logNumberFormat(filter, decimalFormat, new LogFormatOptions(logOptions,
                                                                        "Number format instance:"),
                            prefix, result);
            appendln(prefix + "Is decimal separator always shown: "
                     + Boolean.toString(decimalFormat.isDecimalSeparatorAlwaysShown()), result);
            appendln(prefix + "Parse method returns BigDecimal object: "
                     + Boolean.toString(decimalFormat.isParseBigDecimal()), result);

            appendln(prefix + "Negative prefix: " + decimalFormat.getNegativePrefix(), result);
            appendln(prefix + "Negative suffix: " + decimalFormat.getNegativeSuffix(), result);

            appendln(prefix + "Positive prefix: " + decimalFormat.getPositivePrefix(), result);
            appendln(prefix + "Positive suffix: " + decimalFormat.getPositiveSuffix(), result);

            appendln(prefix + "Grouping size: " + decimalFormat.getGroupingSize(), result);
            appendln(prefix + "Multiplier for use in percent, per mille, and similar formats: "
                     + decimalFormat.getMultiplier(), result);

            appendln(prefix + "Pattern string of the current state: " + decimalFormat.toPattern(),
                     result);
            appendln(prefix + "Localized pattern string of the current state: "
                     + decimalFormat.toLocalizedPattern(), result);

            // The symbols section is optional and controlled by the caller's options. It is
            // written at the same prefix as the lines above.
            if (logOptions.logDecimalFormatSymbols()) {
                logDecimalFormatSymbols(filter,
                                        decimalFormat.getDecimalFormatSymbols(),
                                        prefix,
                                        result);
            }
        } catch (Throwable t) {
            // The error is appended to the same buffer, so the caller still gets the partial dump.
            appendThrowable("Throwable in logDecimalFormat", t, result);
        }
        return result;
    }

    /**
     * Logs a given number format.
     * @param filter
     *            The logger filter.
     * @param numberFormat
     *            The number format to be logged.
     * @param logOptions
     *            The logging options to use.
     * @param prefix
     *            The prefix that should be added to each log-line.
     * @param loggingData
     *            The data buffer holding logging information.
     * @return The logging data to be used for further logging.
     */
    private static LoggingData logNumberFormat(ILoggerFilter filter,
                                               NumberFormat numberFormat,
                                               LogFormatOptions logOptions,
                                               String prefix,
                                               LoggingData loggingData) {
        LoggingData result = loggingData;
        if (!isLoggable(filter)) {
            return result;
        }
        result = getLoggingData(loggingData);
        try {

            prefix = getPrefix(prefix);
            if (logHeader(logOptions, prefix, result)) {
                prefix = getIndentPrefix(prefix);
            }

            // The locale line is printed only on request. The locale comes from the options, not
            // from the format object.
            if (logOptions.logLocaleFormatInfo()) {
                appendln(prefix + "Format information for locale: " + logOptions.getLocale(),
                         result);
            }
            // The concrete class name shows which NumberFormat subclass the other values come
            // from.
            appendln(prefix + "Implementation: " + numberFormat.getClass().getName(), result);

            // Digit counts are rendered through the shared NUMBER_FORMAT, not through the format
            // being inspected.
            appendln(prefix + "Maximum number of digits allowed in the fraction portion of a number: "
                     + NUMBER_FORMAT.format(numberFormat.getMaximumFractionDigits()),
                     result);
            appendln(prefix + "Minimum number of digits allowed in the fraction portion of a number: "
                     + NUMBER_FORMAT.format(numberFormat.getMinimumFractionDigits()),
                     result);

            appendln(prefix + "Maximum number of digits allowed in the integer portion of a number: "
                     + NUMBER_FORMAT.format(numberFormat.getMaximumIntegerDigits()), result);
            appendln(prefix + "Minimum number of digits allowed in the integer portion of a number: "
                     + NUMBER_FORMAT.format(numberFormat.getMinimumIntegerDigits()), result);

            appendln(prefix + "Grouping is used in format: "
                     + Boolean.valueOf(numberFormat.isGroupingUsed()).toString(), result);
            appendln(prefix + "Format will parse numbers as integers only: "
                     + Boolean.valueOf(numberFormat.isParseIntegerOnly()).toString(), result);

        } catch (Throwable t) {
            appendThrowable("Throwable in logNumberFormat", t, result);
        }
        return result;
    }

    /**
     * Returns a string representation of a given locale specific set of decimal
     * format symbols.
     * @param dfs
     *            The set of decimal format symbols to be used.
     * @return A string representation of a given set of decimal format symbols.
     */
    public static String logDecimalFormatSymbols(DecimalFormatSymbols dfs) {
        // A null filter, prefix and buffer give a standalone dump, which is then converted to a
        // string.
        LoggingData result = logDecimalFormatSymbols(null, dfs, null, null);
        return getValidString(result);
    }

    /**
     * Logs a given set of decimal format symbols.
     * @param filter
     *            The logger filter.
     * @param dfs
     *            The set of decimal format symbols to be used.
     * @param prefix
     *            The prefix that should be added to each log-line.
     * @param loggingData
     *            The data buffer holding logging information.
     * @return The logging data to be used for further logging.
     */
    public static LoggingData logDecimalFormatSymbols(ILoggerFilter filter,
                                                      DecimalFormatSymbols dfs,
                                                      String prefix,
                                                      LoggingData loggingData) {
        LoggingData result = loggingData;
        if (!isLoggable(filter)) {
            return result;
        }
        result = getLoggingData(loggingData);
        try {
            prefix = getPrefix(prefix);

            appendln(prefix + "Decimal format symbols", result);
            // Every symbol line sits one indent level below the "Decimal format symbols" heading.
            String indentPrefix = getIndentPrefix(prefix);
            appendln(indentPrefix + "Character used for zero: " + dfs.getZeroDigit(), result);
            appendln(indentPrefix + "Character used for decimal sign: " + dfs.getDecimalSeparator(),
                     result);
            appendln(indentPrefix + "Character used to represent minus sign: " + dfs.getMinusSign(),
                     result);
            appendln(indentPrefix + "Character used for thousands separator: "
                     + dfs.getGroupingSeparator(), result);
            appendln(indentPrefix + "Character used for percent sign: " + dfs.getPercent(), result);
            appendln(indentPrefix + "Character used for per mille sign: " + dfs.getPerMill(),
                     result);
            appendln(indentPrefix + "Character used for a digit in a pattern: " + dfs.getDigit(),
                     result);
            appendln(indentPrefix
                     + "Character used to separate positive and negative subpatterns in a pattern: "
                     + dfs.getPatternSeparator(), result);

            appendln(indentPrefix + "String used to represent infinity: " + dfs.getInfinity(),
                     result);
            appendln(indentPrefix + "String used to represent 'not a number': " + dfs.getNaN(),
                     result);

            appendln(indentPrefix + "Currency symbol: " + dfs.getCurrencySymbol(), result);
            appendln(indentPrefix + "ISO 4217 currency code: " + dfs.getInternationalCurrencySymbol(),
                     result);
            appendln(indentPrefix + "Monetary decimal separator: "
                     + dfs.getMonetaryDecimalSeparator(), result);

        } catch (Throwable t) {
            appendThrowable("Throwable in logDecimalFormatSymbols", t, result);
        }
        return result;
    }

    /**
     * Returns a string representation of a given timezone.
     * @param timeZone
     *            The timezone to be used.
     * @return A string representation of a given timezone.
     */
    public static String logTimeZone(TimeZone timeZone) {
        LoggingData result = logTimeZone(null, timeZone, null, null);
        return getValidString(result);
    }

    /**
     * Logs a given time zone.
     * @param filter
     *            The logger filter.
     * @param timeZone
     *            The time zone to be used.
     * @param prefix
     *            The prefix that should be added to each log-line.
     * @param loggingData
     *            The data buffer holding logging information.
     * @return The logging data to be used for further logging.
     */
    public static LoggingData logTimeZone(ILoggerFilter filter,
                                          TimeZone timeZone,
                                          String prefix,
                                          LoggingData loggingData) {
        LoggingData result = loggingData;
        if (!isLoggable(filter)) {
            return result;
        }
        result = getLoggingData(loggingData);
        try {
            prefix = getPrefix(prefix);
            // Read the raw offset once so the header and getAvailableIDs(rawOffset) use the same
            // value. It is in milliseconds and excludes daylight saving. For example, 3600000
            // means one hour ahead of UTC.
            int rawOffset = timeZone.getRawOffset();
            // Only the available-ID arrays use the deeper indent. The zone's own properties use
            // the caller's prefix.
            String indentPrefix = getIndentPrefix(prefix);
            appendln(prefix + "Implementation: " + timeZone.getClass().getName(), result);
            appendln(prefix + "Display name: " + timeZone.getDisplayName(), result);
            appendln(prefix + "ID: " + timeZone.getID(), result);
            appendln(prefix + "DST savings: " + timeZone.getDSTSavings() + " ms", result);
            appendln(prefix + "Raw offset: " + rawOffset + " ms", result);

            appendln(prefix + "Use daylight time: " + timeZone.useDaylightTime(), result);
            // Evaluated for the current instant, so the same zone can report true or false
            // depending on when the log is written.
            appendln(prefix + "Is currently in daylight time: "
                     + timeZone.inDaylightTime(new Date(System.currentTimeMillis())), result);

            // This label is not line-terminated, so the ID array is appended to the same line.
            result.append(prefix)
                  .append("Available timezone IDs according to time zone offset ")
                  .append(rawOffset)
                  .append(COLON_SEP);
            logArray(null, TimeZone.getAvailableIDs(rawOffset), indentPrefix, result, false);

            // The full ID list is not filtered by offset and can be long.
            result.append(prefix).append("Available timezone IDs: ");
            logArray(null, TimeZone.getAvailableIDs(), indentPrefix, result, false);
        } catch (Throwable t) {
            appendThrowable("Throwable in logTimeZone", t, result);
        }
        return result;
    }

    /**
     * Helper method to log a potential header (like a headline).
     * @param logOptions
     *            The logging options to be used.
     * @param prefix
     *            The prefix that should be added to each log-line.
     * @param loggingData
     *            The data buffer holding logging information.
     * @return True if the provided LogOptions did provide a valid header and it
     *         has been logged accordingly, otherwise false.
     */
    private static boolean logHeader(LogFormatOptions logOptions,
                                     String prefix,
                                     LoggingData loggingData) {
        // The return value tells the caller whether to indent, so it must be true only when a line
        // was actually appended.
        String header = logOptions.getHeader();
        if (StringHelper.isValidString(header)) {
            appendln(prefix + header, loggingData);
            return true;
        }
        return false;
    }

    /**
     * Logs date-time-formatting information for all available locales.
     * @return A string representation of the date-time formatting information
     *         for all available locales.
     */
    public static String logDateFormatSymbols() {
        LoggingData result = logDateFormatSymbols(null, null, null);
        return getValidString(result);
    }

    /**
     * Logs date-time-formatting information for any available locale.
     * @param filter
     *            The logger filter.
     * @param prefix
     *            The prefix that should be added to each log-line.
     * @param loggingData
     *            The data buffer holding logging information.
     */
    public static LoggingData logDateFormatSymbols(ILoggerFilter filter,
                                                   String prefix,
                                                   LoggingData loggingData) {
        LoggingData result = loggingData;
        if (!isLoggable(filter)) {
            return result;
        }
        result = getLoggingData(loggingData);
        try {
            prefix = getPrefix(prefix);
            Locale[] availableLocales = LoggerHelper.getAvailableLocales();

            // The same text is registered as a table-of-contents entry and written as the section
            // heading, so the two stay identical.
            String tocPrefix = getTOCLink() + LOCALIZABLE_DATE_TIME_FORMATTING_DATA_STR;
            result.appendTableOfContentsData(tocPrefix);
            appendln(prefix + tocPrefix, result);

            String indentPrefix = getIndentPrefix(prefix);
            for (Locale locale : availableLocales) {
                // Locales rejected by canLogLocale are skipped without any output line.
                if (!canLogLocale(locale)) {
                    continue;
                }

                // The caller's filter and buffer are passed on for each locale, and each locale
                // section is indented one level below the heading.
                logDateFormatSymbols(filter,
                                     locale,
                                     LoggerHelper.isDefaultLocale(locale),
                                     indentPrefix,
                                     result);
            }
        } catch (Throwable t) {
            appendThrowable("Throwable in logDateFormatSymbols", t, result);
        }
        return result;
    }

    /**
     * Returns date-time-formatting information for a given locale.
     * @param locale
     *            The locale to be used.
     * @param isDefaultLocale
     *            An boolean value indicating whether the given locale is
     *            declared as default for the current JVM environment.
     * @return A string representation of the date-time-formatting information
     *         for a given locale.
     */
    public static String logDateFormatSymbols(Locale locale, boolean isDefaultLocale) {
        LoggingData result = logDateFormatSymbols(null, locale, isDefaultLocale, null, null);
        return getValidString(result);
    }

    /**
     * Logs date-time-formatting information for a given locale in a filtered and/or prefixed manner.
     * @param filter
     *            The logger filter.
     * @param locale
     *            The locale to be used.
     * @param isDefaultLocale
     *            An boolean value indicating whether the given locale is
     *            declared as default for the current JVM environment.
     * @param prefix
     *            The prefix that should be added to each log-line.
     * @param loggingData
     *            The data buffer holding logging information.
     */
    public static LoggingData logDateFormatSymbols(ILoggerFilter filter,
                                                   Locale locale,
                                                   boolean isDefaultLocale,
                                                   String prefix,
                                                   LoggingData loggingData) {
        LoggingData result = loggingData;
        if (!isLoggable(filter)) {
            return result;
        }
        result = getLoggingData(loggingData);
        try {
            prefix = getPrefix(prefix);
            // Array entries that StringHelper.isValidString rejects are left out, so unused slots
            // in the month and weekday arrays do not produce empty items.
            StringLoggerFilter filterObject = new StringLoggerFilter();
            DateFormatSymbols symbols = new DateFormatSymbols(locale);

            appendln(prefix + "Localizable date-time formatting data for locale: "
                     + locale.toString(), result);
            String indentPrefix = getIndentPrefix(prefix);
            result.append(indentPrefix).append("Eras: ");
            logArray(filterObject, symbols.getEras(), indentPrefix, result, false);
            // Close the labelled line that logArray has continued.
            appendln(result);

            result.append(indentPrefix).append("Months: ");
            logArray(filterObject, symbols.getMonths(), indentPrefix, result, false);
            appendln(result);

            result.append(indentPrefix).append("Short months: ");
            logArray(filterObject, symbols.getShortMonths(), indentPrefix, result, false);
            appendln(result);

            result.append(indentPrefix).append("Weekdays: ");
            logArray(filterObject, symbols.getWeekdays(), indentPrefix, result, false);
            appendln(result);

            result.append(indentPrefix).append("Short weekdays: ");
            logArray(filterObject, symbols.getShortWeekdays(), indentPrefix, result, false);
            appendln(result);

            // AM/PM and time zone strings are written only for the default locale, which keeps the
            // output for every other locale to eras, months and weekdays.
            if (isDefaultLocale) {
                result.append(indentPrefix).append("AM/PM strings: ");
                logArray(filterObject, symbols.getAmPmStrings(), indentPrefix, result, false);
                appendln(result);

                appendln(indentPrefix + "Timezone strings: ", result);

                String[][] zoneStrings = symbols.getZoneStrings();
                /* Sort the timezone strings by their first entry (the zone ID) */
                Arrays.sort(zoneStrings, new Comparator<String[]>() {
                    @Override
                    public int compare(String[] timeZoneStrings1, String[] timeZoneStrings2) {
                        // Each row of getZoneStrings() starts with the zone ID, so rows are sorted
                        // by ID. A null ID would make compareTo throw, and the outer catch would
                        // then end this locale's output with the throwable.
                        return timeZoneStrings1[0].compareTo(timeZoneStrings2[0]);
                    }
                });
                // Zone rows are written two levels below the locale heading.
                logArray(filterObject,
                         zoneStrings,
                         getIndentPrefix(indentPrefix),
                         result,
                         true);
                appendln(result);
            }
        } catch (Throwable t) {
            appendThrowable("Throwable in logDateFormatSymbols", t, result);
        }
        return result;
    }

    /* Calendar */

    /**
     * Logs the calendar information for all available locales.
     * @return A string representation of the calendar information for all
     *         available locales.
     */
    public static String logCalendars() {
        LoggingData result = logCalendars(null, null, null);
        return getValidString(result);
    }

    /**
     * Logs the calendar information for all available locales in a filtered and/or prefixed manner.
     * @param filter
     *            The logger filter.
     * @param prefix
     *            The prefix that should be added to each log-line.
     * @param loggingData
     *            The data buffer holding logging information.
     */
    public static LoggingData logCalendars(ILoggerFilter filter,
                                           String prefix,
                                           LoggingData loggingData) {
        LoggingData result = loggingData;
        if (!isLoggable(filter)) {
            return result;
        }
        result = getLoggingData(loggingData);
        try {
            prefix = getPrefix(prefix);
            Locale[] availableLocales = LoggerHelper.getAvailableLocales();

            String tocPrefix = getTOCLink() + CALENDAR_INFORMATION_FOR_AVAILABLE_LOCALES_STR;
            result.appendTableOfContentsData(tocPrefix);
            appendln(prefix + tocPrefix, result);

            String indentPrefix = getIndentPrefix(prefix);

            // Same skip rule as the date format dump, so both sections cover the same locales.
            for (Locale locale : availableLocales) {
                if (!canLogLocale(locale)) {
                    continue;
                }

                logCalendar(filter,
                            locale,
                            LoggerHelper.isDefaultLocale(locale),
                            indentPrefix,
                            result);
            }
        } catch (Throwable t) {
            appendThrowable("Throwable in logCalendars", t, result);
        }
        return result;
    }

    /**
     * Returns a string representation of information available on the given calendar system for a specific locale.
     * @param locale
     *            The locale to be used.
     * @param isDefaultLocale
     *            An boolean value indicating whether the given locale is
     *            declared as default for the current JVM environment.
     * @return A string representation of information available on the given calendar system for a specific
     *         locale.
     */
    public static String logCalendar(Locale locale, boolean isDefaultLocale) {
        LoggingData result = logCalendar(null, locale, isDefaultLocale, null, null);
        return getValidString(result);
    }

    /**
     * Logs the calendar information for a given locale in a filtered and/or prefixed manner.
     * @param filter
     *            The logger filter.
     * @param locale
     *            The locale to be used.
     * @param isDefaultLocale
     *            An boolean value indicating whether the given locale is
     *            declared as default for the current JVM environment.
     * @param prefix
     *            The prefix that should be added to each log-line.
     * @param loggingData
     *            The data buffer holding logging information.
     */
    public static LoggingData logCalendar(ILoggerFilter filter,
                                          Locale locale,
                                          boolean isDefaultLocale,
                                          String prefix,
                                          LoggingData loggingData) {
        LoggingData result = loggingData;
        if (!isLoggable(filter)) {
            return result;
        }
        result = getLoggingData(loggingData);
        try {
            // getInstance(locale) may return a non-Gregorian calendar for some locales, so the
            // Gregorian-only details below are guarded by the instanceof check.
            Calendar c = Calendar.getInstance(locale);
            // getWeekdays() is indexed by the Calendar day constants, which start at 1, so
            // getFirstDayOfWeek() can index it directly. For example, MONDAY is 2, so in an
            // English locale element 2 gives "Monday".
            String firstDay = (new DateFormatSymbols(locale)).getWeekdays()[c.getFirstDayOfWeek()];

            prefix = getPrefix(prefix);

            appendln(prefix + "Gregorian calendar for locale: " + locale.toString(), result);

            String indentPrefix = getIndentPrefix(prefix);
            String indentIndentPrefix = getIndentPrefix(indentPrefix);

            appendln(indentPrefix + "First day of the week: " + firstDay, result);

            // The detailed calendar data and time zone are written only for the default locale.
            // Other locales get just the heading and the first day of the week.
            if (isDefaultLocale) {
                appendln(indentPrefix + "Filter implementation: " + getClassName(c), result);
                appendln(indentPrefix + "Is lenient: " + c.isLenient(), result);
                appendln(indentPrefix + "Minimal days required in the first week of the year: "
                         + c.getMinimalDaysInFirstWeek(), result);

                if (c instanceof GregorianCalendar) {
                    GregorianCalendar gc = (GregorianCalendar) c;
                    // The year is read from the calendar's own YEAR field at the current time, so
                    // the leap-year line changes with the date of the run.
                    int year = c.get(Calendar.YEAR);
                    
                    appendln(indentPrefix + "Gregorian Calendar change date: "
                             + DATETIME_FORMAT.format(gc.getGregorianChange()), result);
                    appendln(indentPrefix + "Is current year " + year + " a leap year: "
                             + gc.isLeapYear(year), result);
                }
                
                // Each CalendarFields entry is read through getNumber() and used as the Calendar
                // field index. The actual minimum and maximum depend on the date held by c. For
                // example, DAY_OF_MONTH has an actual maximum of 28 in February of a non-leap year
                // and 31 in January, while getMaximum stays 31.
                for (CalendarFields fields : CalendarFields.values()) {
                    int calendarField = fields.getNumber();
                    
                    appendln(indentPrefix + "Calendar field: " + fields, result);
                	
                    appendln(indentIndentPrefix + "Minimum value: "
                             + c.getMinimum(calendarField), result);
                    appendln(indentIndentPrefix + "Highest minimum value: "
                             + c.getGreatestMinimum(calendarField), result);

                    appendln(indentIndentPrefix + "Actual minimum value: "
                             + c.getActualMinimum(calendarField), result);

                    appendln(indentIndentPrefix + "Lowest maximum value: "
                             + c.getLeastMaximum(calendarField), result);
                    appendln(indentIndentPrefix + "Actual maximum value: "
                             + c.getActualMaximum(calendarField), result);

                    appendln(indentIndentPrefix + "Maximum value: "
                             + c.getMaximum(calendarField), result);
                }

                appendln(indentIndentPrefix + "Related Timezone:", result);
                // The calendar's time zone is nested below the field listing. The caller's filter
                // is passed on, so a rejecting filter drops this part.
                logTimeZone(filter, c.getTimeZone(), getIndentPrefix(indentIndentPrefix), result);

                appendln(result);
            }
        } catch (Throwable t) {
            appendThrowable("Throwable in logCalendar", t, result);
        }
        return result;
    }

    /* PropertyEditors */

    /**
     * Logs information of property editors and the corresponding managers.
     * @return A string representation of the log information.
     */
    public static String logPropertyEditors() {
        LoggingData result = logPropertyEditors(null, null, null);
        return getValidString(result);
    }

    /**
     * Logs information of property editors and the corresponding managers in a filtered and/or prefixed manner.
     * @param filter
     *            The logger filter.
     * @param prefix
     *            The prefix that should be added to each log-line.
     * @param loggingData
     *            The data buffer holding logging information.
     */
    public static LoggingData logPropertyEditors(ILoggerFilter filter,
                                                 String prefix,
                                                 LoggingData loggingData) {
        LoggingData result = loggingData;
        if (!isLoggable(filter)) {
            return result;
        }
        result = getLoggingData(loggingData);
        try {
            prefix = getPrefix(prefix);
            String tocPrefix = getTOCLink() + PROPERTY_EDITORS_STR;
            result.appendTableOfContentsData(tocPrefix);
            appendln(prefix + tocPrefix, result);

            String indentPrefix = getIndentPrefix(prefix);

            result.append(indentPrefix).append("Editor search path: ");
            // The search path is joined with COMMA_SEPARATOR directly into the underlying buffer,
            // after the label on the same line.
            StringHelper.append(result.getLoggingData(),
                                PropertyEditorManager.getEditorSearchPath(),
                                COMMA_SEPARATOR,
                                false);
            appendln(result);

            // Copy the defaults into a new list so that adding registry types never changes the
            // shared static collection. Default types come first, then any extra registry types in
            // hashtable iteration order.
            Collection<Class> types = new ArrayList<Class>(DEFAULT_TYPES_WITH_PROPERTY_EDITOR);
            try {
                // Read the private static "registry" field of PropertyEditorManager by reflection.
                // If the lookup throws, the value is not a Hashtable (ClassCastException) or it is
                // null (NullPointerException at keySet), the catch below swallows it and only the
                // default types are listed.
                Hashtable<?, ?> registry = (Hashtable<?, ?>) ReflectionHelper.getStaticValue(
                        ReflectionHelper.getField(PropertyEditorManager.class, "registry"));
                for (Object k : registry.keySet()) {
                    if (k instanceof Class) {
                        Class<?> type = (Class<?>) k;
                        // Skip duplicates so that the count logged below matches the number of
                        // editors listed.
                        if (!types.contains(type)) {
                            types.add(type);
                        }
                    }
                }
            } catch (Exception e) {
                /* The registry is optional; continue with the default types */
            }

            // The count covers the default types plus the extra registry types, without
            // duplicates.
            appendln(indentPrefix + "Property editors: # " + types.size(), result);
            for (Class type : types) {
                logPropertyEditor(type, indentPrefix, result);
            }
        } catch (Throwable t) {
            appendThrowable("Throwable in logPropertyEditors", t, result);
        }
        return result;
    }

    /**
     * Logs the property editor for the specified type.
     * @param type
     *            The property type.
     * @param prefix
     *            The prefix to be used.
     * @param loggingData
     *            The data buffer holding logging information.
     */
    private static void logPropertyEditor(Class type, String prefix, LoggingData loggingData) {
        // Any failure for one type is written into the buffer and returns normally, so
        // logPropertyEditors continues with the next type.
        try {
            // findEditor can return null, which is logged as a line of its own and ends this
            // type's entry.
            PropertyEditor editor = PropertyEditorManager.findEditor(type);
            String indentPrefix = getIndentPrefix(prefix);
            if (editor == null) {
                appendln(prefix + "No suitable PropertyEditor found for class: " + type,
                         loggingData);
                return;
            }

            appendln(prefix + "PropertyEditor for class: " + type, loggingData);

            String asText = CommonDefaultValues.UNKNOWN;
            // The finally block writes the "As text" line even when getAsText fails. An Exception
            // leaves UNKNOWN in place, while an Error still propagates to the outer catch after
            // the line is written.
            try {
                asText = editor.getAsText();
            } catch (Exception e) {
                /* Keep the default text */
            } finally {
                appendln(indentPrefix + "As text: " + asText, loggingData);
            }

            String javaInitializationString;
            // Editors that cannot produce an initialization string are shown as NOT_COMPUTABLE
            // instead of aborting the entry.
            try {
                javaInitializationString = editor.getJavaInitializationString();
            } catch (Exception e) {
                javaInitializationString = CommonDefaultValues.NOT_COMPUTABLE;
            }

            appendln(indentPrefix + "Java initialization string: " + javaInitializationString,
                     loggingData);

            loggingData.append(indentPrefix).append("Tags: ");
            StringHelper.append(loggingData.getLoggingData(),
                                editor.getTags(),
                                COMMA_SEPARATOR,
                                false);
            appendln(loggingData);

            appendln(indentPrefix + "Is paintable: " + editor.isPaintable(), loggingData);
            appendln(indentPrefix + "Supports custom editor: " + editor.supportsCustomEditor(),
                     loggingData);

            // A null custom editor is shown as NOT_COMPUTABLE.
            Component customEditor = editor.getCustomEditor();
            appendln(indentPrefix + "Custom editor implementation class: "
                     + (customEditor != null ? customEditor.getClass() : CommonDefaultValues.NOT_COMPUTABLE),
                     loggingData);

            appendln(indentPrefix + "Implementation class: " + editor.getClass(), loggingData);
        } catch (Throwable t) {
            appendThrowable("Throwable in logPropertyEditor", t, loggingData);
        }
    }

    /* MXBeans */

    /**
     * Returns all standard java MXBeans.
     * @return All standard java MXBeans.
     */
    public static String logStandardMXBeans() {
        LoggingData result = logStandardMXBeans(null, null, null);
        return getValidString(result);
    }

    /**
     * Logs all standard java MXBeans.
     * @param filter
     *            The logger filter.
     * @param prefix
     *            The prefix that should be added to each log-line.
     * @param loggingData
     *            The data buffer holding logging information.
     */
    public static LoggingData logStandardMXBeans(ILoggerFilter filter,
                                                 String prefix,
                                                 LoggingData loggingData) {
        LoggingData result = loggingData;
        if (!isLoggable(filter)) {
            return result;
        }
        result = getLoggingData(loggingData);
        try {
            prefix = getPrefix(prefix);
            String tocPrefix = getTOCLink() + STANDARD_MANAGED_BEANS_STR;
            result.appendTableOfContentsData(tocPrefix);
            appendln(prefix + tocPrefix, result);

            String indentPrefix = getIndentPrefix(prefix);
            // This call order is the order of the bean sections in the output.
            logClassLoadingBean(indentPrefix, result);
            logCompilationBean(indentPrefix, result);
            logGarbageCollectorBeans(indentPrefix, result);
            logMemoryManagerBeans(indentPrefix, result);
            logMemoryBean(indentPrefix, result);
            logMemoryPoolBeans(indentPrefix, result);
            logOperatingSystemBean(indentPrefix, result);
            logRuntimeBean(indentPrefix, result);
            logThreadBean(indentPrefix, result);
        } catch (Throwable t) {
            appendThrowable("Throwable in logStandardMXBeans", t, result);
        }
        return result;
    }

    /**
     * Logs the ClassLoadingMXBean.
     * @param prefix
     *            The prefix to be used.
     * @param loggingData
     *            The data buffer holding logging information.
     */
    private static void logClassLoadingBean(String prefix, LoggingData loggingData) {
        // A failure here is recorded in the buffer and does not stop logStandardMXBeans from going
        // on to the compilation bean.
        try {
            ClassLoadingMXBean cb = ManagementFactory.getClassLoadingMXBean();
            appendln(prefix + "ClassLoadingMXBean: ", loggingData);
            String indentPrefix = getIndentPrefix(prefix);
            appendln(indentPrefix + "Is verbose: " + cb.isVerbose(), loggingData);
            appendln(indentPrefix + "Loaded class count: " + cb.getLoadedClassCount(), loggingData);
            appendln(indentPrefix + "Total loaded class count: " + cb.getTotalLoadedClassCount(),
                     loggingData);
            appendln(indentPrefix + "Unloadedclass count: " + cb.getUnloadedClassCount(),
                     loggingData);
        } catch (Throwable t) {
            appendThrowable("Throwable in logClassLoadingBean", t, loggingData);
        }
    }

}
