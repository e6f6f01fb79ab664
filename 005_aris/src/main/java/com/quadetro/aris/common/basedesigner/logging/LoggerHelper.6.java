package com.quadetro.aris.common.basedesigner.logging;

import com.quadetro.aris.common.basedesigner.core.CommonDefaultValues;
import com.quadetro.aris.common.basedesigner.utilities.CollectionHelper;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.Format;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Currency;
import java.util.Locale;

/**
 * Helper class for logging.
 * <br>
 * Offers static methods that log different aspects of the runtime environment (streams, error conditions,
 * throwables, locales, currencies, number and date formats) into instances of
 * {@link com.quadetro.aris.common.basedesigner.logging.LoggingData LoggingData}.
 * <br>
 * The logging methods take an optional instance of
 * {@link com.quadetro.aris.common.basedesigner.logging.LoggingData LoggingData}
 * which they append to if it was given, otherwise they create a new instance.
 */
public abstract class LoggerHelper {

    protected static final String ERROR_CONDITION;
    protected static final String COMMA_SEPARATOR;
    protected static final String BLANK;
    protected static final String NULL_MESSAGE;
    protected static final String NONE;
    protected static final DateFormat DATETIME_FORMAT;
    protected static final String COLON_SEP;
    
    protected static final String LOCALES_STR;
    protected static final String CURRENCIES_STR;
    protected static final String NUMBER_FORMATS_FOR_ALL_AVAILABLE_LOCALES_STR;
    protected static final String DATE_FORMATS_FOR_LOCALE_STR;

	/**
	 * Orders locales for logging.
	 */
	protected static final Comparator<? super Locale> LOCALE_COMPARATOR;

    /**
     * Defines a filter for logging classes.
     */
    public interface ILoggerFilter {
    	/**
    	 * Is this class involved in the actual logging process. If <code>false</code>, all log data do
    	 * not get recorded.
    	 * @return 
    	 * 			<code>true</code>, if logging takes place
    	 */
    	boolean isLoggable();
    }

    /**
     * Creates the DateFormat that is to be logged for a given locale.
     */
    private interface DateFormatFactory {
    	DateFormat getInstance(Locale locale);
    	/**
	     * Returns a short description.
		 * @return 	the description
		 */
		String getDescription();
    }
    /**
     * Creates the NumberFormat that is to be logged for a given locale.
     */
    private interface NumberFormatFactory {
    	NumberFormat getInstance(Locale locale);
    	/**
	     * Returns a short description.
		 * @return 	the description
		 */
		String getDescription();
    }

	/**
	 * Logs an input stream to an logging data object.
	 * If the data object  is <code>null</code> a new one gets created.
	 * @param logData
	 * 				the log data
	 * @param inputStream
	 * 				the stream
	 * @param indentPrefix
	 * 				prefix for indentation; can be <code>null</code> 
	 * @return
	 * 			the modified logging data
	 */
	public static LoggingData logInputStream(InputStream inputStream, String indentPrefix, LoggingData logData) {
		LoggingData res = getLoggingData(logData);
	    try {
	        String prefix = getPrefix(indentPrefix);
	        if (inputStream == null) {
	            // The null marker is written without the indentation prefix.
	            appendln(NULL_MESSAGE, res);
	            return res;
	        }
	        appendln(prefix + "Implementation: " + getClassName(inputStream), res);
	        appendln(prefix + "Mark supported: " + inputStream.markSupported(), res);
	        String av;
	        try {
	            // available() throws IOException on a closed stream. The fallback text keeps this
	            // line in the report instead of aborting the whole entry.
	            av = String.valueOf(inputStream.available());
	        } catch (Exception e) {
	            av = CommonDefaultValues.NOT_COMPUTABLE;
	        }
	        appendln(prefix + "Available number of bytes " + av, res);
	    } catch (Throwable t) {
	    	// Catching Throwable keeps logging from ever propagating a failure: the problem is
	    	// recorded in res and whatever was appended before it is kept.
	    	appendThrowable("Throwable in logInputStream", t, res);
	    }
	    return res;
	}

	/**
	 * Logs an outputStream to a string.
	 * @param outputStream
	 * 				the stream
	 * @return
	 * 			consolidated string
	 */
	public static String logOutputStream(OutputStream outputStream) {
	    return getValidString(logOutputStream(outputStream, null, null));
	}
	/**
	 * Log information about an output stream.
	 * @param outputStream
	 * 				the stream
	 * @param indentPrefix
	 * 				prefix for indentation; can be <code>null</code> 
	 * @param logData	
	 * 				the actual data log object; can be <code>null</code>
	 * @return
	 * 			the modified logging data
	 */
	public static LoggingData logOutputStream(OutputStream outputStream, String indentPrefix, LoggingData logData) {
		LoggingData res = getLoggingData(logData);
	    try {
	        String prefix = getPrefix(indentPrefix);
	        if (outputStream == null) {
	            appendln(NULL_MESSAGE, res);
	            return res;
	        }
	        appendln(prefix + "Implementation: " + getClassName(outputStream), res);
			// A PrintStream never throws IOException and only records failures internally; its
			// error state is the only way to see them. checkError() flushes the stream before
			// reporting, so logging a PrintStream also flushes it, and once set the flag stays
			// true.
			if (outputStream instanceof PrintStream) {
			    PrintStream ps = (PrintStream)outputStream;
			    appendln(prefix + "Error state: " + ps.checkError(), res);
			}
		} catch (Throwable t) {
			appendThrowable("Throwable in logOutputStream", t, res);		
		}
	    return res;
	}

	/**
	 * Logs the error conditions held by the given logging data into a new logging data instance.
	 * @param indentPrefix
	 * 				prefix for indentation; can be <code>null</code> 
	 * @param logData
	 * 				the logging data holding the error conditions
	 * @param headerForErrors
	 * 				header for error conditions; if <code>null</code> a default header is used
	 * @return
	 * 			the logging data with the error conditions
	 */
	public static LoggingData logErrorConditions(String headerForErrors, String indentPrefix, LoggingData logData) {
		String header = headerForErrors == null? ERROR_CONDITION: headerForErrors;
	    // logData is dereferenced before the try block, so it must not be null. A null here throws
	    // NullPointerException to the caller instead of being recorded like other failures.
	    ErrorData[] errors = logData.getErrorData();
	    boolean dataAvailable = CollectionHelper.isValid(errors);
	    // The result is always a new instance and never logData itself. When there are no errors
	    // nothing is appended, and this empty instance is returned.
	    LoggingData res = getLoggingData(null, dataAvailable);
	    try {
	    	if (dataAvailable) {
			    String prefix = getPrefix(indentPrefix);
	    		// The returned instance is reassigned, so later appends go to whatever
	    		// appendDelimiter hands back.
	    		res = appendDelimiter(res);
	    		appendln(res);
	    		appendln(header, res);
	    		// Sorts the array returned by getErrorData in place. ErrorData elements must be
	    		// mutually comparable; otherwise the ClassCastException is caught below and
	    		// recorded instead of the list.
	    		Arrays.sort(errors);
			    for (ErrorData data: errors) {
		    		res.append(prefix).append(data.getDescription()).
		    			append(CommonDefaultValues.EMPTY_STRING).append(data.getData());
					appendln(res);
				}
			    appendln(res);
				res = appendDelimiter(res);
	    	}
	    } catch (Throwable t) {
	    	appendThrowable("Throwable in logErrorConditions", t, res);
	    }
	    return res;
	}

	/**
	 * Logs a throwable to a string.
	 * @param t 
	 * 			the throwable
	 * @param logCaused 
	 * 			determines whether the causing exceptions shall be logged as well
	 * @return
	 * 			the string
	 */
	public static String logThrowable(Throwable t, boolean logCaused) {
		return getValidString(logThrowable(null, t, logCaused, null, null));
	}

	/**
	 * Logs a throwable to a data instance.
	 * If the data instance is already filled the new data get appended if necessary.
	 * @param t 
	 * 			the throwable
	 * @param logCaused 
	 * 			determines whether the causing exceptions shall be logged as well
	 * @param indentPrefix
	 * 				prefix for indentation; can be <code>null</code> 
	 * @param logData	
	 * 				the actual data log object; can be <code>null</code>
	 * @return
	 * 			the modified logging data
	 */
	public static LoggingData logThrowable(ILoggerFilter filter, Throwable t, boolean logCaused, String indentPrefix, LoggingData logData) {
		// A filtered call returns logData untouched, so the result can be null when the caller
		// passed null.
		if (!isLoggable(filter)) {
            return logData;
        }
		LoggingData res = getLoggingData(logData);
		String prefix = null;
	    try {
	        prefix = getPrefix(indentPrefix);
	        if (t == null) {
	            // The null marker is written without the indentation prefix, unlike the
	            // "Throwable:" header below.
	            appendln("Throwable: " + NULL_MESSAGE, res);
	            return res;
	        }
	        appendln(prefix + "Throwable:", res);
	        String indentPrefix1 = getIndentPrefix(prefix);
	        res = logThrowable(t, indentPrefix1, res);
	        Throwable caused = t.getCause();
	        if (!logCaused) {
	        	// Without logCaused only the class name of the direct cause is written; its
	        	// message and deeper causes are left out.
	        	if (caused != null) {
	        	    appendln(indentPrefix1 + "Caused by throwable: " + getClassName(caused), res);	        		
	        	}
	        } else {
	        	// Walks the whole cause chain. Each level is indented one step deeper than the one
	        	// before, e.g. the first cause at two steps below the prefix and its cause at
	        	// three.
	        	while (caused != null) {
	        	    appendln(indentPrefix1 + "Caused by throwable: " + getClassName(caused), res);
	        	    indentPrefix1 = getIndentPrefix(indentPrefix1);
	        	    res = logThrowable(caused, indentPrefix1, res);
	        	    caused = caused.getCause();
	        	}
	        }
	    } catch (Throwable tmp) {
	    	appendThrowable("Throwable in logThrowable", tmp, res);	
	    }
	    return res;
	}
	/**
	 * Writes nothing for a null throwable. data is appended to directly and never replaced, so
	 * callers must pass a non-null instance.
	 */
	private static LoggingData logThrowable(Throwable t, String indentPrefix1, LoggingData data) {
		LoggingData res = data;
		if (t != null) {
		    appendln(indentPrefix1 + "Message: " + t.getMessage(), res);
		    appendln(indentPrefix1 + "Localized message: " + t.getLocalizedMessage(), res);
		    appendln(indentPrefix1 + "Implementation class: " + getClassName(t), res);
		}
		return res;
	}

	/**
	 * Logs all available locales to a string and supports table of contents.
	 * @return
	 * 			the string
	 */
	public static String logLocales() {
		return getValidString(logLocales(null, null, null));
	}

	/**
	 * Logs all available locales.
	 * If the actual logging data instance does not exists a new one gets created.
	 * @param indentPrefix
	 * 				prefix for indentation; can be <code>null</code> 
	 * @param data	
	 * 				the actual data log object; can be <code>null</code>
	 * @return
	 * 			the modified logging data
	 */
	public static LoggingData logLocales(ILoggerFilter filter, String indentPrefix, LoggingData data) {
		if (!isLoggable(filter)) {
            return data;
        }
		LoggingData res = getLoggingData(data);
	    try {
	        String prefix = getPrefix(indentPrefix);	    	
	        String prefix1 = getIndentPrefix(prefix);
	        String prefix2 = getIndentPrefix(prefix1);
	        String headline = getTOCLink() + LOCALES_STR;
			appendln(prefix + headline, res);
	        // The same headline text goes both into the output and into the table of contents.
	        res.appendTableOfContentsData(headline);	        
	        appendln(prefix1 + "Default locale", res);
	        // The default locale is written first on its own. It usually appears again in the
	        // sorted list below.
	        res = logLocale(filter, Locale.getDefault(), prefix2, res, false);
	        Locale[] arr = getAvailableLocales();
	        // Zero locales is reported as NONE and not as "# 0".
	        int numLocales = arr.length; // can be 0
			appendln(prefix1 + "Available locales: " + (numLocales == 0? NONE: "# " + numLocales), res);
			// Sorts in place the array obtained from getAvailableLocales, using LOCALE_COMPARATOR
			// for the printed order.
			Arrays.sort(arr, LOCALE_COMPARATOR);
	        for (Locale locale:arr) {
	            res = logLocale(filter, locale, prefix2, res, false);
	        }
		    // The ISO country and language code lists do not depend on any locale and are written
		    // once at the end.
		    appendln(prefix1 + "ISO countries (see ISO 3166)", res);
		    appendln(prefix2 + tokenize(Locale.getISOCountries()), res);
		    appendln(prefix1 + "ISO languages (see ISO 639)", res);
		    appendln(prefix2 + tokenize(Locale.getISOLanguages()), res);
		} catch (Throwable t) {
			appendThrowable("Throwable in logLocales", t, res);
		}
	    return res;
	}

	/**
	 * Logs information about a locale.
	 * @param locale
	 * 				the locale
	 * @param multiLine 
	 * 				<code>true</code>, each entry on its own line; <code>false</code>, all entries in one line
	 * @return
	 * 			the string
	 */
	public static String logLocale(Locale locale, boolean multiLine) {
		return getValidString(logLocale(null, locale, null, null, multiLine));
	}

	/**
	 * Logs information about a locale to a data instance.
	 * If the data instance is already filled the new data get appended if necessary.
	 * @param indentPrefix
	 * 				prefix for indentation; can be <code>null</code> 
	 * @param logData	
	 * 				the actual data log object; can be <code>null</code>
	 * @param locale
	 * 				the locale
	 * @param multiLine 
	 * 				<code>true</code>, each entry on its own line; <code>false</code>, all entries in one line
	 * @return
	 * 			the modified logging data
	 */
	public static LoggingData logLocale(ILoggerFilter filter, Locale locale, String indentPrefix, LoggingData logData, boolean multiLine) {
		if (!isLoggable(filter)) {
            return logData;
        }
		LoggingData res = getLoggingData(logData);
	    try {
	    	if (locale == null) {
			    appendln(NULL_MESSAGE, res);
			    return res;
	    	}
	        String prefix = getPrefix(indentPrefix);
	        // In multi-line mode every field ends with a line separator and starts at the same
	        // prefix as the header. In single-line mode the fields are joined with COMMA_SEPARATOR
	        // and the line is closed once at the end.
	        String prefixEnd = multiLine? CommonDefaultValues.LINE_SEPARATOR: CommonDefaultValues.EMPTY_STRING;
	        res.append(prefix).append("Locale ").append(locale).append(prefixEnd);
	        String sep = multiLine? prefix: COMMA_SEPARATOR;
	        res.append(sep).append("Language: ").append(getNameSafe(locale.getLanguage())).append(prefixEnd);
	        res.append(sep).append("Country: ").append(getNameSafe(locale.getCountry())).append(prefixEnd);
	        res.append(sep).append("Variant: ").append(getNameSafe(locale.getVariant())).append(prefixEnd);
	        res.append(sep).append("Display name: ").append(getNameSafe(locale.getDisplayName())).append(prefixEnd);
	        res.append(sep).append("Display language: ").append(getNameSafe(locale.getDisplayLanguage())).append(prefixEnd);
	        res.append(sep).append("Display country: ").append(getNameSafe(locale.getDisplayCountry())).append(prefixEnd);
	        res.append(sep).append("Display variant: ").append(getNameSafe(locale.getDisplayVariant())).append(prefixEnd);
			String iso3Country;
			// getISO3Country and getISO3Language throw MissingResourceException when no
			// three-letter code exists. Catching each call on its own keeps the remaining fields
			// of the entry.
			try {
				iso3Country = locale.getISO3Country();
			} catch(Exception e) {
				iso3Country = CommonDefaultValues.NOT_COMPUTABLE;
			}        
	        res.append(sep).append("ISO3 country: ").append(getNameSafe(iso3Country)).append(prefixEnd);
			String iso3Language;
			try {
				iso3Language = locale.getISO3Language();
			} catch(Exception e) {
				iso3Language = CommonDefaultValues.NOT_COMPUTABLE;
			}        
	        res.append(sep).append("ISO3 language: ").append(getNameSafe(iso3Language)).append(prefixEnd);
	        // In multi-line mode the last field already ended the line, so no extra line break is
	        // added.
	        if (!multiLine) {
	            appendln(res);
	        }
		} catch (Throwable t) {
			appendThrowable("Throwable in logLocale", t, res);		
		}
		return res;
	}

	/**
	 * Logs the currency for a locale.
	 * @param locale 
	 * 				locale
	 * @param multiLine 
	 * 				<code>true</code>, each entry on its own line; <code>false</code>, all entries in one line
	 * @return
	 * 			consolidated string
	 */
	public static String logCurrency(Locale locale, boolean multiLine) {
		return getValidString(logCurrency(null, locale, null, null, multiLine));
	}

	/**
	 * Logs the currency of a given locale and appends it to the actual logging data. If the actual logging data  is 
	 * <code>null</code> a new one gets created.
	 * If the locale is <code>null</code> <code>Locale.getDefault()</code> is taken as locale.
	 * @param indentPrefix
	 * 				prefix for indentation; can be <code>null</code> 
	 * @param logData	
	 * 				the actual data log object; can be <code>null</code>
	 * @param locale 
	 * 				locale
	 * @param multiLine 
	 * 				<code>true</code>, each entry on its own line; <code>false</code>, all entries in one line
	 * @return
	 * 			the modified logging data
	 */
	public static LoggingData logCurrency(ILoggerFilter filter, Locale locale, String indentPrefix, LoggingData logData, boolean multiLine) {
		if (!isLoggable(filter)) {
            return logData;
        }
		LoggingData res = getLoggingData(logData);
	    try {
	        if (locale == null) {
	            locale = Locale.getDefault();
	        }
			// Runs before anything is appended. It throws IllegalArgumentException for a locale
			// without a supported ISO 3166 country, and it can return null for a region with no
			// currency. Either way the failure is caught below and no partial currency entry is
			// written.
			Currency currency = Currency.getInstance(locale);
	        String prefix = getPrefix(indentPrefix);
	        String prefixEnd = multiLine? CommonDefaultValues.LINE_SEPARATOR: CommonDefaultValues.EMPTY_STRING;
	        res.append(prefix).append("Currency for locale: ").append(locale).append(prefixEnd);
	        // Unlike logLocale, multi-line currency fields are indented one step deeper than their
	        // header line.
	        String sep = multiLine? getIndentPrefix(prefix): COMMA_SEPARATOR; 
	        res.append(sep).append("Code: ").append(currency.getCurrencyCode()).append(prefixEnd);
	        res.append(sep).append("Symbol: ").append(currency.getSymbol(locale)).append(prefixEnd);
	        res.append(sep).append("Default fraction digits: ").append(currency.getDefaultFractionDigits()).append(prefixEnd);
	        if (!multiLine) {
		    	appendln(res);	        	
	        }
		} catch (Throwable t) {
			appendThrowable("Throwable in logCurrency", t, res);
		}
	    return res;
	}

	/**
	 * Logs all currencies for all available locales and appends them to the actual logging data. If the actual
	 * logging data  is <code>null</code> a new one gets created.
	 * @param indentPrefix
	 * 				prefix for indentation
	 * @param logData	
	 * 				the actual data log object; can be <code>null</code>
	 * @param multiLine 
	 * 				<code>true</code>, each entry on its own line; <code>false</code>, all entries in one line
	 * @return
	 * 			the modified logging data
	 */
	public static LoggingData logCurrencies(ILoggerFilter filter, String indentPrefix, LoggingData logData, boolean multiLine) {
		if (!isLoggable(filter)) {
            return logData;
        }		
		LoggingData res = getLoggingData(logData);
	    try {
	        Locale[] locales = getAvailableLocales();
	        int numLocales = locales.length; // can be 0
	        String headline = getTOCLink() + CURRENCIES_STR;
	        res.appendTableOfContentsData(headline);
	        // indentPrefix is used as is and does not go through getPrefix, so a null value is
	        // printed as the text "null". The count covers all available locales, including ones
	        // canLogLocale skips below.
	        appendln(indentPrefix + headline + COLON_SEP + (numLocales == 0? NONE: "# " + numLocales), res);
	        if (numLocales > 0) {
		        String prefix1 = getIndentPrefix(indentPrefix);
	            for (Locale locale:locales) {
	        	    if (!canLogLocale(locale)) {
	        	        continue;
	        	    }
	            	// The return value is not kept. Output reaches res only because logCurrency
	            	// appends into the non-null instance passed to it.
	            	logCurrency(filter, locale, prefix1, res, multiLine);
	            }
	        }
	    } catch (Throwable t) {
	    	appendThrowable("Throwable in logCurrencies", t, res);
	    }
	    return res;
	}

	/**
	 * Logs number formats for either all available locales or for the default locale.
	 * @param allLocales 
	 * 				flag for all locales or only default locale
	 * @return
	 * 			consolidated string
	 */
	public static String logNumberFormats(boolean allLocales) {
		return getValidString(logNumberFormats(null, allLocales, null, null));
	}

	/**
	 * Logs number formats for either all available locales or for the default locale and appends them to the actual logging data. If the actual
	 * logging data  is <code>null</code> a new one gets created.
	 * @param indentPrefix
	 * 				prefix for indentation
	 * @param logData	
	 * 				the actual data log object; can be <code>null</code>
	 * @param allLocale 
	 * 				flag for all locales or only default locale
	 * @return
	 * 			the modified logging data
	 */
	public static LoggingData logNumberFormats(ILoggerFilter filter, boolean allLocale, String indentPrefix, LoggingData logData) {
		if (!isLoggable(filter)) {
            return logData;
        }		
		LoggingData res = getLoggingData(logData);
	    try {
	        Locale[] locales = getAvailableLocales();
	        int numLocales = locales.length; // can be 0
			String headline = getTOCLink() + NUMBER_FORMATS_FOR_ALL_AVAILABLE_LOCALES_STR;
		    res.appendTableOfContentsData(headline);
		    appendln(indentPrefix + headline + COLON_SEP + (numLocales == 0? NONE: "# " + numLocales), res);
	        if (numLocales > 0) {
		        String prefix1 = getIndentPrefix(indentPrefix); 
	            if (allLocale) {
			        for (Locale locale:locales) {
		        	    if (!canLogLocale(locale)) {
		        	        continue;
		        	    }
		        	    logNumberFormats(filter, locale, prefix1, res);
			        }
		        } else {
				    // With allLocale false only the default locale is logged. It is still skipped
				    // when the list of available locales is empty, and the headline keeps its
				    // all-locales wording and count.
				    Locale locale = Locale.getDefault();
		    	    if (canLogLocale(locale)) {
					    logNumberFormats(filter, locale, prefix1, res);
		    	    }
		        }
			}
	    } catch (Throwable t) {
	    	appendThrowable("Throwable in logNumberFormats", t, res);
	    }
	    return res;
	}

	/**
	 * Logs number formats for the given locale, or for the default locale if it is <code>null</code>.
	 * @param locale 
	 * 				the locale
	 * @return
	 * 			consolidated string
	 */
	public static String logNumberFormats(Locale locale) {
		return getValidString(logNumberFormats(null, locale, null, null));
	}

	/**
	 * Logs number formats for the given locale, or for the default locale if it is <code>null</code>, and appends them
	 * to the actual logging data. If the actual logging data  is <code>null</code> a new one gets created.
	 * @param indentPrefix
	 * 				prefix for indentation; can be <code>null</code> 
	 * @param logData	
	 * 				the actual data log object; can be <code>null</code>
	 * @param locale 
	 * 				the locale
	 * @return
	 * 			the modified logging data
	 */
	public static LoggingData logNumberFormats(ILoggerFilter filter, Locale locale, String indentPrefix, LoggingData logData) {
		if (!isLoggable(filter)) {
            return logData;
        }
		LoggingData res = getLoggingData(logData);
	    try {
	        String prefix = getPrefix(indentPrefix);
	        if (locale == null) {
	            locale = Locale.getDefault();
	        }
	        if (canLogLocale(locale)) {
		        appendln(prefix + "Number formats for locale: " + locale, res);
		        String prefix1 = getIndentPrefix(prefix);
				// Only the first format of the group passes true for both option flags; the
				// following three pass false.
				logFormat(filter, new CurrencyInstanceFactory(), locale, true, true, prefix1, res);    
	            logFormat(filter, new IntegerInstanceFactory(), locale, false, false, prefix1, res);    
	            logFormat(filter, new NumberInstanceFactory(), locale, false, false, prefix1, res);    
	            logFormat(filter, new PercentInstanceFactory(), locale, false, false, prefix1, res);
	        }
		} catch (Throwable t) {
			appendThrowable("Throwable in logNumberFormats", t, res);
		}    
	    return res;
	}

	/**
	 * Logs date formats for the given locale, or for the default locale if it is <code>null</code>.
	 * @param locale 
	 * 				the locale
	 * @return
	 * 			consolidated string
	 */
	public static String logDateFormats(Locale locale) {
		return getValidString(logDateFormats(null, locale, null, null));
	}

	/**
	 * Logs date formats for the given locale, or for the default locale if it is <code>null</code>, and appends them
	 * to the actual logging data. If the actual logging data  is <code>null</code> a new one gets created.
	 * @param indentPrefix
	 * 				prefix for indentation; can be <code>null</code> 
	 * @param logData	
	 * 				the actual data log object; can be <code>null</code>
	 * @param locale 
	 * 				the locale
	 * @return
	 * 			the modified logging data
	 */
	public static LoggingData logDateFormats(ILoggerFilter filter, Locale locale, String indentPrefix, LoggingData logData) {
		if (!isLoggable(filter)) {
            return logData;
        }		
		LoggingData res = getLoggingData(logData);
	    try {
	        String prefix = getPrefix(indentPrefix);
	        if (locale == null) {
	            locale = Locale.getDefault();
	        }
	        // A locale rejected by canLogLocale leaves res unchanged: there is no headline and no
	        // table-of-contents entry.
	        if (!canLogLocale(locale)) {
        	    return res;
	        }
			// The table-of-contents entry does not contain the locale, so every locale logged here
			// adds the same entry text. Only the output line below names the locale.
			String headline = getTOCLink() + DATE_FORMATS_FOR_LOCALE_STR + BLANK;
		    res.appendTableOfContentsData(headline);
		    appendln(prefix + headline + locale, res);
	        String prefix1 = getIndentPrefix(prefix);
			// As with number formats, only the first date format passes true for both option
			// flags. logDateFormat writes the time zone only when its timeZone option is set.
			logFormat(filter, new DateInstanceFactory(), locale, true, true, prefix1, res);    
	        logFormat(filter, new TimeInstanceFactory(), locale, false, false, prefix1, res);    
	        logFormat(filter, new DateTimeInstanceFactory(), locale, false, false, prefix1, res);
		} catch (Throwable t) {
			appendThrowable("Throwable in logDateFormats", t, res);
		}
	    return res;
	}

	/**
	 * Logs the number format created by the given factory.
	 * @param indentPrefix
	 * 				prefix for indentation; can be <code>null</code> 
	 * @param logData	
	 * 				the actual data log object; can be <code>null</code>
	 * @param factory 
	 * 				factory for instance creation
	 * @param locale
	 * 			the locale to use
	 * @param timeZone 
	 * 			first option flag passed to the format options
	 * @param fullInfo 
	 * 			second option flag passed to the format options
	 */
	private static void logFormat(ILoggerFilter filter, NumberFormatFactory factory, Locale locale, boolean timeZone, boolean fullInfo, String indentPrefix, LoggingData logData) {
	    // The instance is built for the locale held by the options. The last option flag is always
	    // false for formats created through a factory.
	    LogFormatOptions logOptions = new LogFormatOptions(factory.getDescription() + COLON_SEP, locale, timeZone, fullInfo, false);
		logFormat(filter, factory.getInstance(logOptions.getLocale()), logOptions, indentPrefix, logData);
	}

	/**
	 * Logs the date format created by the given factory.
	 * @param indentPrefix
	 * 				prefix for indentation; can be <code>null</code> 
	 * @param factory 
	 * 				factory for instance creation
	 * @param locale
	 * 			the locale to use
	 * @param timeZone 
	 * 			first option flag passed to the format options
	 * @param fullInfo 
	 * 			second option flag passed to the format options
	 */
	private static void logFormat(ILoggerFilter filter, DateFormatFactory factory, Locale locale, boolean timeZone, boolean fullInfo, String indentPrefix, LoggingData logData) {
	    LogFormatOptions logOptions = new LogFormatOptions(factory.getDescription() + COLON_SEP, locale, timeZone, fullInfo, false);
		logFormat(filter, factory.getInstance(logOptions.getLocale()), logOptions, indentPrefix, logData);
	}
	/**
	 * Logs a format depending on its concrete type.
	 * @param indentPrefix
	 * 				prefix for indentation; can be <code>null</code> 
	 * @param logData	
	 * 				the actual data log object; can be <code>null</code>
	 * @param format to log
	 * @return
	 * 			the modified logging data
	 */
	private static LoggingData logFormat(ILoggerFilter filter, Format format, LogFormatOptions logOptions, String indentPrefix, LoggingData logData) {
		LoggingData res = logData;
	    // Subclasses are tested before their superclasses: SimpleDateFormat before DateFormat and
	    // DecimalFormat before NumberFormat. If this order is swapped, the more specific branch
	    // can never be reached. A Format of any other type writes nothing, and logData is returned
	    // unchanged.
	    if (format instanceof SimpleDateFormat) {
	        res = logSimpleDateFormat(filter, (SimpleDateFormat)format, logOptions, indentPrefix, res);
	    } else if (format instanceof DateFormat) {
	        res = logDateFormat(filter, (DateFormat)format, logOptions, indentPrefix, res);
	    } else if (format instanceof DecimalFormat) {
	        res = logDecimalFormat(filter, (DecimalFormat)format, logOptions, indentPrefix, res);
	    } else if (format instanceof NumberFormat) {
	        // A plain NumberFormat is logged with null options, so no header or option-driven
	        // lines are written for it.
	        res = logNumberFormat(filter, (NumberFormat)format, null, indentPrefix, res);
	    }
	    return res;
	}

	/**
	 * Specialized logging for simple date format and appends it to the given logging data. If the actual logging data
	 * instance does not exists a new one gets created.
	 * @param logOptions 
	 * 			options for a {@link Format Format} specialization
	 * @param indentPrefix
	 * 				prefix for indentation; can be <code>null</code> 
	 * @param logData	
	 * 				the actual data log object; can be <code>null</code>
	 * @param format 
	 * 				the format for logging
	 */
	private static LoggingData logSimpleDateFormat(ILoggerFilter filter, SimpleDateFormat format, LogFormatOptions logOptions, String indentPrefix, LoggingData logData) {
		if (!isLoggable(filter)) {
            return logData;
        }
		LoggingData res = getLoggingData(logData);
	    try {
			String prefix = getPrefix(indentPrefix);
			// logHeader reports whether it wrote a header line. Only then are the following lines
			// indented one step further.
			if (logHeader(logOptions, prefix, res)) {
				prefix = getIndentPrefix(prefix);
			}
			// The DateFormat properties are logged as a nested section under their own header, at
			// the current prefix.
			logDateFormat(filter, format, new LogFormatOptions(logOptions, "Date format instance:"), prefix, res);
			appendln(prefix + "Pattern: " + format.toPattern(), res);
			appendln(prefix + "Localized pattern: " + format.toLocalizedPattern(), res); 
			appendln(prefix + "(Partial) Beginning date of the 100-year period 2-digit years are interpreted as being within: " + 
			    DATETIME_FORMAT.format(format.get2DigitYearStart()), res);
	    } catch (Throwable t) {
	    	appendThrowable("Throwable in logSimpleDateFormat", t, res);
	    }
	    return res;
	}

	/**
	 * Specialized logging for date format and appends it to the given logging data. If the actual logging data
	 * instance does not exists a new one gets created.
	 * @param logOptions 
	 * 			options for a {@link Format Format} specialization
	 * @param indentPrefix
	 * 				prefix for indentation; can be <code>null</code> 
	 * @param logData	
	 * 				the actual data log object; can be <code>null</code>
	 * @param format 
	 * 				the format for logging
	 */
	private static LoggingData logDateFormat(ILoggerFilter filter, DateFormat format, LogFormatOptions logOptions, String indentPrefix, LoggingData logData) {
		if (!isLoggable(filter)) {
            return logData;
        }
	    LoggingData res = getLoggingData(logData);
	    try {
			String prefix = getPrefix(indentPrefix);
			if (logHeader(logOptions, prefix, res)) {
				prefix = getIndentPrefix(prefix);
			}
	        if (logOptions.logLocaleFormatInfo()) {
				appendln(prefix + "Format information for locale: " + logOptions.getLocale(), res);
	        }
			appendln(prefix + "Implementation: " + format.getClass().getName(), res);
			appendln(prefix + "Is lenient: " + format.isLenient(), res);
	        if (logOptions.logTimeZone()) {
	            logTimeZone(filter, format.getTimeZone(), prefix, res);
	        }
	    } catch (Throwable t) {
	    	appendThrowable("Throwable in logDateFormat", t, res);
	    }
	    return res;
	}
	/**
	 * All date and time factories use the MEDIUM style, so each locale is compared with the same
	 * style.
	 */
	private static class DateInstanceFactory implements DateFormatFactory {
		public final String getDescription() {
			return "Date instance of date format";
		}
		public final DateFormat getInstance(Locale locale) {
			return DateFormat.getDateInstance(DateFormat.MEDIUM, locale);
		}
	}

	private static class DateTimeInstanceFactory implements DateFormatFactory {
		public final String getDescription() {
			return "Datetime instance of date format";
		}
		public final DateFormat getInstance(Locale locale) {
			return DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM, locale);
		}
	}

	private static class TimeInstanceFactory implements DateFormatFactory {
		public final String getDescription() {
			return "Time instance of date format";
		}
		public final DateFormat getInstance(Locale locale) {
			return DateFormat.getTimeInstance(DateFormat.MEDIUM, locale);
		}
	}

	private static class NumberInstanceFactory implements NumberFormatFactory {
		public final String getDescription() {
			return "Number instance of number format";
		}
		public final NumberFormat getInstance(Locale locale) {
			return NumberFormat.getNumberInstance(locale);
		}
	}

	private static class PercentInstanceFactory implements NumberFormatFactory {
		public final String getDescription() {
			return "Percent instance of number format";
		}
		public final NumberFormat getInstance(Locale locale) {
			return NumberFormat.getPercentInstance(locale);
		}
	}

	private static class CurrencyInstanceFactory implements NumberFormatFactory {
		public final String getDescription() {
			return "Currency instance of number format";
		}
		public final NumberFormat getInstance(Locale locale) {
			return NumberFormat.getCurrencyInstance(locale);
		}
	}

	private static class IntegerInstanceFactory implements NumberFormatFactory {
		public final String getDescription() {
			return "Integer instance of number format";
		}
		public final NumberFormat getInstance(Locale locale) {
			return NumberFormat.getIntegerInstance(locale);
		}
	}
}
