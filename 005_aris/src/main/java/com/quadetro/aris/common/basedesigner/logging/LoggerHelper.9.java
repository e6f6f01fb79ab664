package com.quadetro.aris.common.basedesigner.logging;

import com.quadetro.aris.common.basedesigner.core.CommonDefaultValues;
import com.quadetro.aris.common.basedesigner.enumerations.SortOrder;
import com.quadetro.aris.common.basedesigner.properties.PropertyHelper;
import com.quadetro.aris.common.basedesigner.utilities.BooleanHelper;
import com.quadetro.aris.common.basedesigner.utilities.CollectionHelper;
import com.quadetro.aris.common.basedesigner.utilities.ObjectHelper;
import com.quadetro.aris.common.basedesigner.utilities.Pair;
import com.quadetro.aris.common.basedesigner.utilities.ReflectionHelper;
import com.quadetro.aris.common.basedesigner.utilities.RuntimeHelper;
import com.quadetro.aris.common.basedesigner.utilities.StringHelper;
import java.awt.print.PrinterJob;
import java.io.File;
import java.lang.reflect.Method;
import java.net.URL;
import java.text.DateFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import javax.print.DocFlavor;
import javax.print.PrintService;
import javax.print.ServiceUIFactory;

public abstract class LoggerHelper
{ // BLOCK ON
	protected abstract static class BaseComparator<T> implements Comparator<T>
	{ // BLOCK ON
		/**
		 * True when both references are the same, including both null, or when exactly one is
		 * null. In those cases a subclass can decide without comparing contents.
		 */
		protected final boolean noCompare(Object objectA, Object objectB)
		{ // BLOCK ON
			return (objectA == objectB) || ObjectHelper.excactlyOneIsNull(objectA, objectB);
		} // BLOCK OFF

		protected final int compareStrings(String stringA, String stringB)
		{ // BLOCK ON
			return STRING_COMPARATOR.compare(stringA, stringB);
		} // BLOCK OFF
	} // BLOCK OFF

	protected static final String COMMA_SEPARATOR;
	protected static final String BLANK;
	protected static final String KEY_VALUE_SEPARATOR;
	protected static final String NONE;
	public static final String NOT_SET;
	protected static final String PREFIX;
	protected static final String BLANK_PREFIX;
	protected static final String DELIMITER;
	protected static final NumberFormat NUMBER_FORMAT;
	protected static final String NUMBER_SEP;
	protected static final Comparator<? super String> STRING_COMPARATOR;

	public interface ILoggerFilter
	{ // BLOCK ON
		boolean isLoggable();
	} // BLOCK OFF

	private static class StringLoggerFilter implements IObjectLoggerFilter<String>
	{ // BLOCK ON
		public final boolean isLoggable(String string)
		{ // BLOCK ON
			return StringHelper.isValidString(string);
		} // BLOCK OFF
	} // BLOCK OFF

	protected interface IObjectLoggerFilter<T>
	{ // BLOCK ON
		boolean isLoggable(T object);
	} // BLOCK OFF

	/**
	 * Every Throwable is caught and written to the log, so a failing query does not abort the
	 * surrounding output. The factory line is written even for null.
	 */
	private static void logServiceUIFactory(ServiceUIFactory serviceUIFactory, String prefix, LoggingData loggingData)
	{ // BLOCK ON
		try
		{ // BLOCK ON
			appendln(prefix + "Service UIFactory: " + serviceUIFactory, loggingData);
			if (null != serviceUIFactory)
			{ // BLOCK ON
				String sourcePrefix = getIndentPrefix(prefix);
				appendln(sourcePrefix + "UI class names for role ServiceUIFactory.ABOUT_UIROLE: "
							+ Arrays.toString(serviceUIFactory.getUIClassNamesForRole(ServiceUIFactory.ABOUT_UIROLE)), loggingData);
				appendln(sourcePrefix + "UI class names for role ServiceUIFactory.ADMIN_UIROLE: "
							+ Arrays.toString(serviceUIFactory.getUIClassNamesForRole(ServiceUIFactory.ADMIN_UIROLE)), loggingData);
				appendln(sourcePrefix + "UI class names for role ServiceUIFactory.MAIN_UIROLE: "
							+ Arrays.toString(serviceUIFactory.getUIClassNamesForRole(ServiceUIFactory.MAIN_UIROLE)), loggingData);
			} // BLOCK OFF
		} // BLOCK OFF
		catch (Throwable throwable)
		{ // BLOCK ON
			appendThrowable("Throwable in logServiceUIFactory", throwable, loggingData);
		} // BLOCK OFF
	} // BLOCK OFF

	/**
	 * A null array throws inside the try and is logged as a throwable line. Each flavor is written
	 * on a single line.
	 */
	private static void logDocFlavors(DocFlavor[] docFlavors, String prefix, LoggingData loggingData)
	{ // BLOCK ON
		try
		{ // BLOCK ON
			appendln(prefix + "SupportedDocFlavors's: #" + docFlavors.length, loggingData);
			String sourcePrefix = getIndentPrefix(prefix);
			for (DocFlavor docFlavor : docFlavors)
			{ // BLOCK ON
				logDocFlavor(docFlavor, sourcePrefix, loggingData, false);
			} // BLOCK OFF
		} // BLOCK OFF
		catch (Throwable throwable)
		{ // BLOCK ON
			appendThrowable("Throwable in logDocFlavors", throwable, loggingData);
		} // BLOCK OFF
	} // BLOCK OFF

	/**
	 * With logSingly the mime type stands at prefix and the other fields one indent deeper.
	 * Otherwise all four share one line.
	 */
	private static void logDocFlavor(DocFlavor docFlavor, String prefix, LoggingData loggingData, boolean logSingly)
	{ // BLOCK ON
		try
		{ // BLOCK ON
			String sourcePrefix = getIndentPrefix(prefix);
			String mimeType = docFlavor.getMimeType();
			String mediaType = docFlavor.getMediaType();
			String mediaSubtype = docFlavor.getMediaSubtype();
			String representationClassName = docFlavor.getRepresentationClassName();
			if (logSingly)
			{ // BLOCK ON
				appendln(prefix + "Mime type: " + mimeType, loggingData);
				appendln(sourcePrefix + "Media type: " + mediaType, loggingData);
				appendln(sourcePrefix + "Media subtype: " + mediaSubtype, loggingData);
				appendln(sourcePrefix + "Representation class name: " + representationClassName, loggingData);
			} // BLOCK OFF
			else
			{ // BLOCK ON
				appendln(prefix + "Mime type: " + mimeType + COMMA_SEPARATOR + "Media type: " + mediaType + COMMA_SEPARATOR
							+ "Media subtype: " + mediaSubtype + COMMA_SEPARATOR + "Representation class name: "
							+ representationClassName, loggingData);
			} // BLOCK OFF
		} // BLOCK OFF
		catch (Throwable throwable)
		{ // BLOCK ON
			appendThrowable("Throwable in logDocFlavor", throwable, loggingData);
		} // BLOCK OFF
	} // BLOCK OFF

	/**
	 * Throwables from the job queries are caught and logged, so the rest of the log goes on.
	 */
	private static void logPrinterJob(PrinterJob printerJob, String prefix, LoggingData loggingData)
	{ // BLOCK ON
		try
		{ // BLOCK ON
			appendln(prefix + "Name of the document to be printed: " + printerJob.getJobName(), loggingData);
			appendln(prefix + "Name of the printing user: " + printerJob.getUserName(), loggingData);
			appendln(prefix + "Number of copies to be printed: " + printerJob.getCopies(), loggingData);
			appendln(prefix + "Is print job in progress, but is going to be cancelled at the next opportunity: "
						+ printerJob.isCancelled(), loggingData);
			appendln(prefix + "Default page format: " + printerJob.defaultPage(), loggingData);
			PrintService printService = printerJob.getPrintService();
			if (null != printService)
			{ // BLOCK ON
				logPrintService(printService, prefix, loggingData);
			} // BLOCK OFF
			else
			{ // BLOCK ON
				appendln(prefix + "No support of print services", loggingData);
			} // BLOCK OFF
		} // BLOCK OFF
		catch (Throwable throwable)
		{ // BLOCK ON
			appendThrowable("Throwable in logPrinterJob", throwable, loggingData);
		} // BLOCK OFF
	} // BLOCK OFF

	/**
	 * Each row is passed on with newLine forced to true. So every row that logs something ends its
	 * own line, and the caller's newLine only decides whether a comma goes between rows. first
	 * becomes true after the first row, so no comma comes before it.
	 */
	private static <T> void logArray(IObjectLoggerFilter<T> filter, T[][] object, String prefix,
										LoggingData loggingData, boolean newLine)
	{ // BLOCK ON
		boolean first = false;
		for (T[] ts : object)
		{ // BLOCK ON
			if (false != first && false == newLine)
			{ // BLOCK ON
				loggingData.append(COMMA_SEPARATOR);
			} // BLOCK OFF
			first = true;
			logArray(filter, ts, prefix, loggingData, true);
		} // BLOCK OFF
	} // BLOCK OFF

	protected static <T> void logArray(T[] object, String prefix, LoggingData loggingData, boolean newLine)
	{ // BLOCK ON
		logArray(null, object, prefix, loggingData, newLine);
	} // BLOCK OFF

	/**
	 * Logs the elements of one array. With newLine false the prefix is dropped and output stays on
	 * the current line. With newLine true the first logged element gets the prefix, and the line
	 * is closed only if at least one element passed the filter. A null filter logs every element.
	 * Example: {"a", "b"} with newLine true gives prefix + "a" + COMMA_SEPARATOR + "b", then a
	 * line end.
	 */
	@SuppressWarnings("unchecked")
	protected static <T> void logArray(IObjectLoggerFilter<T> filter, T[] object, String prefix, LoggingData loggingData,
										boolean newLine)
	{ // BLOCK ON
		String localPrefix = prefix;
		if (false == newLine)
		{ // BLOCK ON
			localPrefix = CommonDefaultValues.EMPTY_STRING;
		} // BLOCK OFF
		int count = 0;
		for (int position = 0, length = object.length - 1; position <= length; ++position)
		{ // BLOCK ON
			T string = object[position];
			// A nested array is recursed into with its own count. Its first element gets
			// localPrefix instead of a comma, and with newLine true it closes its own line. The
			// cast is unchecked and the element type is not verified.
			if (null != string && string.getClass().isArray())
			{ // BLOCK ON
				// nested arrays are logged recursively
				logArray(filter, (T[])string, localPrefix, loggingData, newLine);
			} // BLOCK OFF
			else
			{ // BLOCK ON
				if (null == filter || filter.isLoggable(string))
				{ // BLOCK ON
					loggingData.append(0 < count ? COMMA_SEPARATOR : localPrefix).append(string);
					++count;
				} // BLOCK OFF
			} // BLOCK OFF
		} // BLOCK OFF
		if (newLine && 0 < count)
		{ // BLOCK ON
			appendln(loggingData);
		} // BLOCK OFF
	} // BLOCK OFF

	/**
	 * Invalid names are replaced by NOT_SET.
	 */
	protected static String getNameSafe(String string)
	{ // BLOCK ON
		return isValidString(string) ? string : NOT_SET;
	} // BLOCK OFF

	/**
	 * Only builds the path; whether the file exists is not checked.
	 */
	private static String getJavaHomeLibFilename(String string)
	{ // BLOCK ON
		return RuntimeHelper.getJavaHome() + File.separator + "lib" + File.separator + string;
	} // BLOCK OFF

	private static String getUserHomeFilename(String string)
	{ // BLOCK ON
		return RuntimeHelper.getUserHome() + File.separator + string;
	} // BLOCK OFF

	/**
	 * Looked up through LoggerHelper's class loader. ClassLoader.getResource returns null when the
	 * resource is missing.
	 */
	private static URL getMetainfUrl(String string)
	{ // BLOCK ON
		return LoggerHelper.class.getClassLoader().getResource("META-INF/" + string);
	} // BLOCK OFF

	/**
	 * Only locales with a country part are logged.
	 */
	private static boolean canLogLocale(Locale object)
	{ // BLOCK ON
		return StringHelper.isValidString(object.getCountry());
	} // BLOCK OFF

	/**
	 * Consumes the enumeration. Each element is cast to Comparable, so an element that is not
	 * comparable throws ClassCastException here.
	 */
	private static ArrayList<Comparable> list(Enumeration enumeration)
	{ // BLOCK ON
		ArrayList result = new ArrayList();
		while (enumeration.hasMoreElements())
		{ // BLOCK ON
			result.add((Comparable)enumeration.nextElement());
		} // BLOCK OFF
		return result;
	} // BLOCK OFF

	/**
	 * Keys are copied and sorted first, so every key must be Comparable and comparable with the
	 * others, or the cast or the sort throws. The enumeration is consumed. With no keys, NONE
	 * follows the header on the same line; otherwise the header line is closed before the first
	 * key. logSingly puts each key on its own line. Otherwise all keys share one line, separated
	 * by COMMA_SEPARATOR, and each is still preceded by sourcePrefix.
	 */
	protected static void logValues(String header, Enumeration keys, String prefix, LoggingData loggingData, ValueReader valueReader,
										boolean logSingly)
	{ // BLOCK ON
		boolean logged = false;
		loggingData.append(prefix).append(header);
		String sourcePrefix = getIndentPrefix(prefix);
		ArrayList collection = list(keys);
		Collections.sort(collection);
		Iterator iterator = collection.iterator();
		while (iterator.hasNext())
		{ // BLOCK ON
			if (false == logged)
			{ // BLOCK ON
				logged = true;
				appendln(loggingData);
			} // BLOCK OFF
			String key = iterator.next().toString();
			// valueReader receives the key's toString text, not the original key object.
			if (null != valueReader)
			{ // BLOCK ON
				if (logSingly)
				{ // BLOCK ON
					appendln(sourcePrefix + key + KEY_VALUE_SEPARATOR + valueReader.getValue(key), loggingData);
				} // BLOCK OFF
				else
				{ // BLOCK ON
					loggingData.append(sourcePrefix).append(key).append(KEY_VALUE_SEPARATOR).append(valueReader.getValue(key));
				} // BLOCK OFF
			} // BLOCK OFF
			else
			{ // BLOCK ON
				if (logSingly)
				{ // BLOCK ON
					appendln(sourcePrefix + key, loggingData);
				} // BLOCK OFF
				else
				{ // BLOCK ON
					loggingData.append(sourcePrefix).append(key);
				} // BLOCK OFF
			} // BLOCK OFF
			if (false == logSingly && iterator.hasNext())
			{ // BLOCK ON
				loggingData.append(COMMA_SEPARATOR);
			} // BLOCK OFF
		} // BLOCK OFF
		if (false == logged)
		{ // BLOCK ON
			appendln(NONE, loggingData);
		} // BLOCK OFF
		else if (false == logSingly)
		{ // BLOCK ON
			appendln(loggingData);
		} // BLOCK OFF
	} // BLOCK OFF

	/**
	 * Values become prefixed strings before sorting, so they are ordered by their toString text.
	 * append(list, ...) adds BLANK in front of each, so every line reads BLANK + sourcePrefix +
	 * value. loggingData must not be null here.
	 */
	protected static void logValues(String header, Collection<? extends Object> collection, String prefix, LoggingData loggingData)
	{ // BLOCK ON
		boolean logged = false;
		loggingData.append(prefix).append(header);
		String sourcePrefix = getIndentPrefix(prefix);
		ArrayList<String> list = new ArrayList<String>(collection.size());
		for (Object value : collection)
		{ // BLOCK ON
			if (false == logged)
			{ // BLOCK ON
				logged = true;
				appendln(loggingData);
			} // BLOCK OFF
			list.add(sourcePrefix + value);
		} // BLOCK OFF
		if (false == logged)
		{ // BLOCK ON
			appendln(NONE, loggingData);
		} // BLOCK OFF
		else
		{ // BLOCK ON
			Collections.sort(list);
			append(list, loggingData);
		} // BLOCK OFF
	} // BLOCK OFF

	/**
	 * Unlike the collection variant, a null loggingData is replaced here, so callers must use the
	 * returned instance. Entries are sorted as whole key + KEY_VALUE_SEPARATOR + value strings,
	 * and map.get is called once per key.
	 */
	protected static LoggingData logValues(String header, Map map, String prefix, LoggingData loggingData)
	{ // BLOCK ON
		boolean logged = false;
		loggingData = getLoggingData(loggingData);
		loggingData.append(prefix).append(header);
		String sourcePrefix = getIndentPrefix(prefix);
		ArrayList<String> list = new ArrayList<String>(map.size());
		for (Object key : map.keySet())
		{ // BLOCK ON
			if (false == logged)
			{ // BLOCK ON
				logged = true;
				appendln(loggingData);
			} // BLOCK OFF
			list.add(sourcePrefix + key + KEY_VALUE_SEPARATOR + map.get(key));
		} // BLOCK OFF
		if (false == logged)
		{ // BLOCK ON
			appendln(NONE, loggingData);
		} // BLOCK OFF
		else
		{ // BLOCK ON
			Collections.sort(list);
			append(list, loggingData);
		} // BLOCK OFF
		return loggingData;
	} // BLOCK OFF

	/**
	 * Always returns a usable LoggingData, even when throwable is null and nothing is written.
	 * Without a valid comment the line is labelled "Throwable: ".
	 */
	protected static LoggingData appendThrowable(String comment, Throwable throwable, LoggingData loggingData)
	{ // BLOCK ON
		loggingData = getLoggingData(loggingData);
		if (null != throwable)
		{ // BLOCK ON
			if (isValidString(comment))
			{ // BLOCK ON
				appendln(comment + BLANK + throwable.toString(), loggingData);
			} // BLOCK OFF
			else
			{ // BLOCK ON
				appendln("Throwable: " + throwable.toString(), loggingData);
			} // BLOCK OFF
		} // BLOCK OFF
		return loggingData;
	} // BLOCK OFF

	protected static void appendln(String comment, LoggingData loggingData)
	{ // BLOCK ON
		loggingData.append(comment);
		appendln(loggingData);
	} // BLOCK OFF

	protected static void appendln(LoggingData loggingData)
	{ // BLOCK ON
		StringHelper.appendln(loggingData.getLoggingData());
	} // BLOCK OFF

	protected static void append(Collection<? extends String> collection, LoggingData loggingData)
	{ // BLOCK ON
		append(collection, BLANK, loggingData);
	} // BLOCK OFF

	protected static void append(Collection<? extends String> collection, String prefix, LoggingData loggingData)
	{ // BLOCK ON
		for (String string : collection)
		{ // BLOCK ON
			appendln(prefix + string, loggingData);
		} // BLOCK OFF
	} // BLOCK OFF

	/**
	 * Null entries are skipped. A null value from valueReader yields a line holding only the
	 * prefix.
	 */
	protected static void append(Object[] objects, ValueReader valueReader, String prefix, LoggingData loggingData)
	{ // BLOCK ON
		for (Object data : objects)
		{ // BLOCK ON
			if (null != data)
			{ // BLOCK ON
				String string;
				if (null != valueReader)
				{ // BLOCK ON
					Object value = valueReader.getValue(data);
					string = (null != value) ? value.toString() : CommonDefaultValues.EMPTY_STRING;
				} // BLOCK OFF
				else
				{ // BLOCK ON
					string = data.toString();
				} // BLOCK OFF
				appendln(prefix + string, loggingData);
			} // BLOCK OFF
		} // BLOCK OFF
	} // BLOCK OFF

	/**
	 * Sorts the caller's array in place before writing. A null builder is returned with nothing
	 * written, and invalid data writes NONE. The separator follows every value except the last,
	 * and comes before the line end when newLine is true. Example: {3, 1, 2} with ", " and newLine
	 * false appends "1, 2, 3".
	 */
	protected static StringBuilder append(StringBuilder stringBuilder, int[] data, String separator, boolean newLine)
	{ // BLOCK ON
		if (null != stringBuilder)
		{ // BLOCK ON
			if (CollectionHelper.isValid(data))
			{ // BLOCK ON
				Arrays.sort(data);
				for (int position = 0, length = data.length; position < length; ++position)
				{ // BLOCK ON
					stringBuilder.append(data[position]);
					if (null != separator && position < length - 1)
					{ // BLOCK ON
						stringBuilder.append(separator);
					} // BLOCK OFF
					if (newLine)
					{ // BLOCK ON
						appendln(stringBuilder);
					} // BLOCK OFF
				} // BLOCK OFF
			} // BLOCK OFF
			else
			{ // BLOCK ON
				stringBuilder.append(NONE);
			} // BLOCK OFF
		} // BLOCK OFF
		return stringBuilder;
	} // BLOCK OFF

	/**
	 * Same rules as the int[] variant, including the in-place sort of the caller's array.
	 */
	protected static StringBuilder append(StringBuilder stringBuilder, long[] data, String separator, boolean newLine)
	{ // BLOCK ON
		if (null != stringBuilder)
		{ // BLOCK ON
			if (CollectionHelper.isValid(data))
			{ // BLOCK ON
				Arrays.sort(data);
				for (int position = 0, length = data.length; position < length; ++position)
				{ // BLOCK ON
					stringBuilder.append(data[position]);
					if (null != separator && position < length - 1)
					{ // BLOCK ON
						stringBuilder.append(separator);
					} // BLOCK OFF
					if (newLine)
					{ // BLOCK ON
						appendln(stringBuilder);
					} // BLOCK OFF
				} // BLOCK OFF
			} // BLOCK OFF
			else
			{ // BLOCK ON
				stringBuilder.append(NONE);
			} // BLOCK OFF
		} // BLOCK OFF
		return stringBuilder;
	} // BLOCK OFF

	/**
	 * The header line uses prefix as given, while the property lines use getPrefix(prefix). An
	 * invalid prefix therefore falls back to PREFIX only for the properties. The header line ends
	 * with NUMBER_SEP and the entry count. loggingData must not be null.
	 */
	protected static <K, V> LoggingData appendProperties(Map<K, V> properties, String header, boolean ordered, String prefix,
															LoggingData loggingData)
	{ // BLOCK ON
		if (isValidString(header))
		{ // BLOCK ON
			appendln(prefix + header + NUMBER_SEP + properties.size(), loggingData);
		} // BLOCK OFF
		loggingData.append(PropertyHelper.listProperties(properties, new StringBuilder(2000), null, getPrefix(prefix), KEY_VALUE_SEPARATOR,
														ordered, SortOrder.ALPHA_ASCENDING));
		return loggingData;
	} // BLOCK OFF

	protected static String getPrefix(String prefix)
	{ // BLOCK ON
		return isValidString(prefix) ? prefix : PREFIX;
	} // BLOCK OFF

	/**
	 * Each call adds one BLANK_PREFIX in front, so every nested level is indented one step more.
	 * An invalid prefix is first replaced by PREFIX.
	 */
	protected static String getIndentPrefix(String prefix)
	{ // BLOCK ON
		return BLANK_PREFIX + getPrefix(prefix);
	} // BLOCK OFF

	/**
	 * A null argument is replaced by a new LoggingData. An empty buffer, new or passed in, gets a
	 * leading line end so the output starts on its own line.
	 */
	protected static LoggingData getLoggingData(final LoggingData loggingData)
	{ // BLOCK ON
		LoggingData resultData = getSafeLoggingData(loggingData);
		if (0 == resultData.getLoggingData().length())
		{ // BLOCK ON
			appendln(resultData);
		} // BLOCK OFF
		return resultData;
	} // BLOCK OFF

	/**
	 * Here the leading line end depends only on the flag, even when the buffer already holds text.
	 */
	protected static LoggingData getLoggingData(final LoggingData loggingData, boolean withLeadingNewLine)
	{ // BLOCK ON
		LoggingData resultData = getSafeLoggingData(loggingData);
		if (withLeadingNewLine)
		{ // BLOCK ON
			appendln(resultData);
		} // BLOCK OFF
		return resultData;
	} // BLOCK OFF

	private static LoggingData getSafeLoggingData(final LoggingData loggingData)
	{ // BLOCK ON
		return null == loggingData ? new LoggingData(10 * 1000) : loggingData;
	} // BLOCK OFF

	/**
	 * loggingData must not be null.
	 */
	protected static LoggingData appendDelimiter(LoggingData loggingData)
	{ // BLOCK ON
		loggingData.append(DELIMITER);
		appendln(loggingData);
		return loggingData;
	} // BLOCK OFF

	protected static boolean isValidString(String string)
	{ // BLOCK ON
		return StringHelper.isValidString(string);
	} // BLOCK OFF

	protected static String getValidString(String string)
	{ // BLOCK ON
		return StringHelper.getValidString(string);
	} // BLOCK OFF

	protected static String getValidString(String string, String alternative)
	{ // BLOCK ON
		return StringHelper.getValidString(string, alternative);
	} // BLOCK OFF

	protected static String getValidString(final StringBuilder stringBuilder)
	{ // BLOCK ON
		return StringHelper.getValidString(stringBuilder);
	} // BLOCK OFF

	protected static String getValidString(final StringBuilder stringBuilder, String alternative)
	{ // BLOCK ON
		return StringHelper.getValidString(stringBuilder, alternative);
	} // BLOCK OFF

	protected static String getValidString(final LoggingData data)
	{ // BLOCK ON
		return StringHelper.getValidString(data.getLoggingData());
	} // BLOCK OFF

	/**
	 * Same rule as getLoggingData, applied to a StringBuilder.
	 */
	protected static StringBuilder getStringBuilder(final StringBuilder stringBuilder)
	{ // BLOCK ON
		final StringBuilder resultStringBuilder = getSafeStringBuilder(stringBuilder);
		if (0 == resultStringBuilder.length())
		{ // BLOCK ON
			appendln(resultStringBuilder);
		} // BLOCK OFF
		return resultStringBuilder;
	} // BLOCK OFF

	protected static void appendln(String comment, StringBuilder stringBuilder)
	{ // BLOCK ON
		stringBuilder.append(comment);
		appendln(stringBuilder);
	} // BLOCK OFF

	protected static void appendln(StringBuilder stringBuilder)
	{ // BLOCK ON
		StringHelper.appendln(stringBuilder);
	} // BLOCK OFF

	private static StringBuilder getSafeStringBuilder(final StringBuilder stringBuilder)
	{ // BLOCK ON
		return null == stringBuilder ? new StringBuilder(10 * 1000) : stringBuilder;
	} // BLOCK OFF

	/**
	 * Gives the runtime class name, or NOT_SET for null.
	 */
	protected static String getClassName(Object object)
	{ // BLOCK ON
		return (null != object) ? object.getClass().getName() : NOT_SET;
	} // BLOCK OFF

	/**
	 * A missing filter means everything is logged.
	 */
	protected static boolean isLoggable(ILoggerFilter loggerFilter)
	{ // BLOCK ON
		return null == loggerFilter || loggerFilter.isLoggable();
	} // BLOCK OFF

	protected static String toString(boolean value)
	{ // BLOCK ON
		return BooleanHelper.toString(value);
	} // BLOCK OFF

	protected static String tokenize(String[] tokens)
	{ // BLOCK ON
		return tokenize(tokens, null);
	} // BLOCK OFF

	private static boolean isDefaultLocale(Locale object)
	{ // BLOCK ON
		return Locale.getDefault().equals(object);
	} // BLOCK OFF

	/**
	 * Invalid tokens give an empty string, and an invalid separator falls back to COMMA_SEPARATOR.
	 * Example: {"a", "b"} with a null separator gives "a" + COMMA_SEPARATOR + "b".
	 */
	protected static String tokenize(String[] tokens, String separator)
	{ // BLOCK ON
		if (false == CollectionHelper.isValid(tokens))
		{ // BLOCK ON
			return CommonDefaultValues.EMPTY_STRING;
		} // BLOCK OFF
		StringBuilder stringBuilder = new StringBuilder();
		String tokVal = separator;
		if (false == StringHelper.isValidString(separator))
		{ // BLOCK ON
			tokVal = COMMA_SEPARATOR;
		} // BLOCK OFF
		for (int position = 0, length = tokens.length; position < length; ++position)
		{ // BLOCK ON
			if (0 < position)
			{ // BLOCK ON
				stringBuilder.append(tokVal);
			} // BLOCK OFF
			stringBuilder.append(tokens[position]);
		} // BLOCK OFF
		return stringBuilder.toString();
	} // BLOCK OFF

	/**
	 * Returns a new checker on each call; it accepts every method.
	 */
	protected static ReflectionHelper.IMethodCallChecker getDefaultMethodCallChecker()
	{ // BLOCK ON
		return new DefaultMethodCallChecker();
	} // BLOCK OFF

	/**
	 * A new random UUID is made on each call, followed by five spaces, so each call yields a
	 * different link. Keep the returned value wherever the same link is needed twice.
	 */
	protected static String getTOCLink()
	{ // BLOCK ON
		return UUID.randomUUID() + "     ";
	} // BLOCK OFF

	/**
	 * Calls a public no-argument method by name. Any Exception is written as NOT_COMPUTABLE on the
	 * line: a missing method, a null object or a failure inside the method. A null result is
	 * written the same way. stringBuilder must not be null, because the catch path writes to it
	 * too.
	 */
	protected static StringBuilder callMethod(String label, Object object, String methodName, StringBuilder stringBuilder,
												String prefix)
	{ // BLOCK ON
		try
		{ // BLOCK ON
			Object returnObject = object.getClass().getMethod(methodName).invoke(object);
			String returnString = (null != returnObject) ? returnObject.toString() : CommonDefaultValues.NOT_COMPUTABLE;
			appendln(stringBuilder.append(prefix).append(label).append(returnString));
		} // BLOCK OFF
		catch (Exception exception)
		{ // BLOCK ON
			appendNotComputable(label, stringBuilder, prefix);
		} // BLOCK OFF
		return stringBuilder;
	} // BLOCK OFF

	protected static StringBuilder callMethodWithNumberResult(String label, Object object, String methodName,
																StringBuilder stringBuilder, String prefix)
	{ // BLOCK ON
		return callMethodWithNumberResult(label, object, methodName, false, stringBuilder, prefix);
	} // BLOCK OFF

	/**
	 * A null result or any Exception writes NOT_COMPUTABLE. asMemory only takes effect for a Long
	 * result. Other results go through NUMBER_FORMAT, which throws for non-Number values, so those
	 * also end as NOT_COMPUTABLE. The public overload passes asMemory false.
	 */
	private static StringBuilder callMethodWithNumberResult(String label, Object object, String methodName, boolean asMemory,
															StringBuilder stringBuilder, String prefix)
	{ // BLOCK ON
		try
		{ // BLOCK ON
			Object returnObject = object.getClass().getMethod(methodName).invoke(object);
			if (null == returnObject)
			{ // BLOCK ON
				appendNotComputable(label, stringBuilder, prefix);
			} // BLOCK OFF
			else if (asMemory && returnObject instanceof Long)
			{ // BLOCK ON
				appendln(stringBuilder.append(prefix).append(label).append(memoryAsString(((Long)returnObject).longValue())));
			} // BLOCK OFF
			else
			{ // BLOCK ON
				appendln(stringBuilder.append(prefix).append(label).append(NUMBER_FORMAT.format(returnObject)));
			} // BLOCK OFF
		} // BLOCK OFF
		catch (Exception exception)
		{ // BLOCK ON
			appendNotComputable(label, stringBuilder, prefix);
		} // BLOCK OFF
		return stringBuilder;
	} // BLOCK OFF

	private static StringBuilder appendNotComputable(String label, StringBuilder stringBuilder, String prefix)
	{ // BLOCK ON
		appendln(stringBuilder.append(prefix).append(label).append(CommonDefaultValues.NOT_COMPUTABLE));
		return stringBuilder;
	} // BLOCK OFF

	/**
	 * Immutable. The copy constructor keeps every option but the header.
	 */
	public static class LogFormatOptions
	{ // BLOCK ON
		private final String m_header;
		private final Locale m_locale;
		private final boolean m_logDecimalFormatSymbols;
		private final boolean m_logTimeZone;
		private final boolean m_logLocaleFormatInfo;

		private LogFormatOptions(final String header, final Locale locale, final boolean logDecimalFormatSymbols,
									final boolean logTimeZone, final boolean logLocaleFormatInfo)
		{ // BLOCK ON
			m_header = header;
			m_locale = locale;
			m_logDecimalFormatSymbols = logDecimalFormatSymbols;
			m_logTimeZone = logTimeZone;
			m_logLocaleFormatInfo = logLocaleFormatInfo;
		} // BLOCK OFF

		private LogFormatOptions(final LogFormatOptions logFormatOptions, final String header)
		{ // BLOCK ON
			this(header, logFormatOptions.getLocale(), logFormatOptions.logDecimalFormatSymbols(), logFormatOptions.logTimeZone(),
					logFormatOptions.logLocaleFormatInfo());
		} // BLOCK OFF

		private String getHeader()
		{ // BLOCK ON
			return m_header;
		} // BLOCK OFF

		private Locale getLocale()
		{ // BLOCK ON
			return m_locale;
		} // BLOCK OFF

		private boolean logDecimalFormatSymbols()
		{ // BLOCK ON
			return m_logDecimalFormatSymbols;
		} // BLOCK OFF

		private boolean logTimeZone()
		{ // BLOCK ON
			return m_logTimeZone;
		} // BLOCK OFF

		private boolean logLocaleFormatInfo()
		{ // BLOCK ON
			return m_logLocaleFormatInfo;
		} // BLOCK OFF
	} // BLOCK OFF

	protected static interface ValueReader
	{ // BLOCK ON
		Object getValue(Object object);
	} // BLOCK OFF

	private static class LoggerPair extends Pair<String, String> implements Comparable<LoggerPair>
	{ // BLOCK ON
		private LoggerPair(final String fieldName, final String value)
		{ // BLOCK ON
			super(fieldName, value, false);
		} // BLOCK OFF

		//---------  Overwritten Methods of Comparable  ---------//
		public int compareTo(LoggerPair o)
		{ // BLOCK ON
			// Ordered by the field name only; the value is not compared. A null argument counts as
			// equal.
			return null == o ? 0 : getFirst().compareTo(o.getFirst());
		} // BLOCK OFF
	} // BLOCK OFF

	private static interface DateFormatFactory
	{ // BLOCK ON
		DateFormat getInstance(Locale locale);

		String getDescription();
	} // BLOCK OFF

	private static class DateInstanceFactory implements DateFormatFactory
	{ // BLOCK ON
		public final String getDescription()
		{ // BLOCK ON
			return "Date instance of date format";
		} // BLOCK OFF

		public final DateFormat getInstance(Locale locale)
		{ // BLOCK ON
			// The locale argument is not used; the format follows the JVM default locale at call
			// time.
			return DateFormat.getDateInstance(2, Locale.getDefault());
		} // BLOCK OFF
	} // BLOCK OFF

	private static class DateTimeInstanceFactory implements DateFormatFactory
	{ // BLOCK ON
		public final String getDescription()
		{ // BLOCK ON
			return "Datetime instance of date format";
		} // BLOCK OFF

		public final DateFormat getInstance(Locale locale)
		{ // BLOCK ON
			// The locale argument is not used here either; the default locale applies.
			return DateFormat.getDateTimeInstance(2, 2, Locale.getDefault());
		} // BLOCK OFF
	} // BLOCK OFF

	private static class TimeInstanceFactory implements DateFormatFactory
	{ // BLOCK ON
		public final String getDescription()
		{ // BLOCK ON
			return "Time instance of date format";
		} // BLOCK OFF

		public final DateFormat getInstance(Locale locale)
		{ // BLOCK ON
			// The locale argument is not used; the default locale applies.
			return DateFormat.getTimeInstance(2, Locale.getDefault());
		} // BLOCK OFF
	} // BLOCK OFF

	/**
	 * The implementations below build the format for the given locale, unlike the date format
	 * factories.
	 */
	private static interface NumberFormatFactory
	{ // BLOCK ON
		NumberFormat getInstance(Locale locale);

		String getDescription();
	} // BLOCK OFF

	private static class PercentInstanceFactory implements NumberFormatFactory
	{ // BLOCK ON
		public final String getDescription()
		{ // BLOCK ON
			return "Percent instance of number format";
		} // BLOCK OFF

		public final NumberFormat getInstance(Locale locale)
		{ // BLOCK ON
			return NumberFormat.getPercentInstance(locale);
		} // BLOCK OFF
	} // BLOCK OFF

	private static class CurrencyInstanceFactory implements NumberFormatFactory
	{ // BLOCK ON
		public final String getDescription()
		{ // BLOCK ON
			return "Currency instance of number format";
		} // BLOCK OFF

		public final NumberFormat getInstance(Locale locale)
		{ // BLOCK ON
			return NumberFormat.getCurrencyInstance(locale);
		} // BLOCK OFF
	} // BLOCK OFF

	private static class NumberInstanceFactory implements NumberFormatFactory
	{ // BLOCK ON
		public final String getDescription()
		{ // BLOCK ON
			return "Number instance of number format";
		} // BLOCK OFF

		public final NumberFormat getInstance(Locale locale)
		{ // BLOCK ON
			return NumberFormat.getNumberInstance(locale);
		} // BLOCK OFF
	} // BLOCK OFF

	private static class IntegerInstanceFactory implements NumberFormatFactory
	{ // BLOCK ON
		public final String getDescription()
		{ // BLOCK ON
			return "Integer instance of number format";
		} // BLOCK OFF

		public final NumberFormat getInstance(Locale locale)
		{ // BLOCK ON
			return NumberFormat.getIntegerInstance(locale);
		} // BLOCK OFF
	} // BLOCK OFF

	private static class DefaultMethodCallChecker implements ReflectionHelper.IMethodCallChecker
	{ // BLOCK ON
		protected DefaultMethodCallChecker()
		{ // BLOCK ON
		} // BLOCK OFF

		//---------  Overwritten Methods of IMethodCallChecker  ---------//
		@SuppressWarnings("unused")
		public boolean checkCall(Method method)
		{ // BLOCK ON
			// Accepts every method, null included.
			return true;
		} // BLOCK OFF
	} // BLOCK OFF

	private static class DataBaseMethodCallChecker extends DefaultMethodCallChecker
	{ // BLOCK ON
		private final boolean m_verbose;

		private DataBaseMethodCallChecker(final boolean verbose)
		{ // BLOCK ON
			m_verbose = verbose;
		} // BLOCK OFF

		//---------  Overwritten Methods of DefaultMethodCallChecker  ---------//
		@Override
		public boolean checkCall(final Method method)
		{ // BLOCK ON
			// Non-verbose mode rejects null and every method whose name starts with "supports".
			// Verbose mode accepts everything, as the default checker does.
			if (false == m_verbose)
			{ // BLOCK ON
				return null != method && false == method.getName().startsWith("supports");
			} // BLOCK OFF
			return super.checkCall(method);
		} // BLOCK OFF
	} // BLOCK OFF
} // BLOCK OFF
