/*
 * Static helpers that turn a properties file, a Properties object or a Map into text lines, read
 * typed settings from an IPropertyManager with a fallback default, and forward to one shared
 * property manager. The listing path loads the file if needed, builds one line per entry with
 * optional escaping of the value, then postProcessListProperties sorts the lines, appends the
 * title and appends each line followed by the platform line separator. Every typed getter goes
 * through getObjectProperty, which fetches the raw string via getProperty and hands it to one of
 * the converter instances; a missing value or a failed conversion yields the caller's default.
 */
package com.quadetro.aris.common.basedesigner.properties;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.basedesigner.core.CommonDefaultValues;
import com.quadetro.aris.common.basedesigner.core.IPropertyChangeListener;
import com.quadetro.aris.common.basedesigner.enumerations.SortOrder;
import com.quadetro.aris.common.basedesigner.utilities.CollectionHelper;
import com.quadetro.aris.common.basedesigner.utilities.RuntimeHelper;
import com.quadetro.aris.common.basedesigner.utilities.StringComparator;
import com.quadetro.aris.common.basedesigner.utilities.StringHelper;
import com.quadetro.utils.logging.ALogger;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Map;
import java.util.Properties;

public abstract class PropertyHelper
{

	/**
	 * Returns null rather than the buffer when opening or reading the file fails, printing the
	 * stack trace unless silent is set. The finally block closes the stream whether loading
	 * succeeded or not, and a failure while closing is ignored.
	 */
	public static StringBuilder listProperties(String filename, StringBuilder buffer, String blockTitle, String keyPrefix, String valuePrefix, boolean encodeValue, SortOrder sortOrder, boolean silent)
	{
		Properties props = null;
		FileInputStream input = null;
		try
		{
			input = new FileInputStream(filename);
			props = new Properties();
			props.load(input);
		}
		catch (IOException ex)
		{
			if (!silent)
			{
				ADebug.printStackTrace(ex);
			}
			return null;
		}
		finally
		{
			try
			{
				if (input != null)
				{
					input.close();
				}
			}
			catch (IOException exx) { }
		}
		return listProperties(props, buffer, blockTitle, keyPrefix, valuePrefix, encodeValue, sortOrder);
	}

	public static StringBuilder listProperties(Properties props, StringBuilder buffer, String blockTitle, String keyPrefix, String valuePrefix, boolean encodeValue, SortOrder sortOrder)
	{
		// When CollectionHelper.isValid rejects props or buffer is null, nothing is appended and
		// buffer is returned as passed.
		if (!CollectionHelper.isValid(props) || buffer == null)
		{
			return buffer;
		}
		ArrayList<String> entries = new ArrayList(props.size());
		keyPrefix = StringHelper.getValidString(keyPrefix);
		valuePrefix = StringHelper.getValidString(valuePrefix);
		// Properties.propertyNames also lists keys from the defaults chain, and getProperty below
		// resolves those keys through it.
		for (Enumeration keysList = props.propertyNames(); keysList.hasMoreElements();)
		{
			String key = (String)keysList.nextElement();
			String value = props.getProperty(key);
			// A value that isValidString rejects is written with no value prefix, so the line is
			// keyPrefix plus key alone. Example: keyPrefix "  ", valuePrefix " = ", key a and
			// value b give "  a = b"; a rejected value gives "  a".
			if (!StringHelper.isValidString(value))
			{
				value = CommonDefaultValues.EMPTY_STRING;
			}
			else
			{
				// Encoding calls convert with escapeSpace false, so only a space at the very start
				// of the value gets a backslash.
				value = valuePrefix + (encodeValue ? convert(value, false) : value);
			}
			String line = keyPrefix + key + value;
			entries.add(line);
		}

		return postProcessListProperties(entries, buffer, blockTitle, sortOrder);
	}

	public static <K, V> StringBuilder listProperties(Map<K, V> props, StringBuilder buffer, String blockTitle, String keyPrefix, String valuePrefix, boolean encodeValue, SortOrder sortOrder)
	{
		if (!CollectionHelper.isValid(props) || buffer == null)
		{
			return buffer;
		}
		ArrayList<String> entries = new ArrayList(props.size());
		keyPrefix = StringHelper.getValidString(keyPrefix);
		valuePrefix = StringHelper.getValidString(valuePrefix);
		// Keys of any type are turned into text by string concatenation; a null value drops the
		// value prefix, and every other value is rendered via toString whether or not it is
		// encoded.
		for (Object key : props.keySet())
		{
			Object propValue = props.get(key);
			String value = CommonDefaultValues.EMPTY_STRING;
			if (propValue != null)
			{
				value = valuePrefix + (encodeValue ? convert(propValue.toString(), false) : propValue);
			}
			String line = keyPrefix + key + value;
			entries.add(line);
		}

		return postProcessListProperties(entries, buffer, blockTitle, sortOrder);
	}

	private static StringBuilder postProcessListProperties(ArrayList<String> entries, StringBuilder buffer, String blockTitle, SortOrder sortOrder)
	{
		// Any other sort order, including null, keeps the order in which the source yielded its
		// keys, which for Properties is not defined. StringComparator.getInstance receives true
		// for ascending and false for descending.
		if (sortOrder == SortOrder.ALPHA_ASCENDING || sortOrder == SortOrder.ALPHA_DESCENDING)
		{
			Collections.sort(entries, StringComparator.getInstance(sortOrder == SortOrder.ALPHA_ASCENDING));
		}
		// The title is appended verbatim with no line separator after it, so a caller wanting the
		// first entry on its own line must end the title with one.
		if (blockTitle != null)
		{
			buffer.append(blockTitle);
		}
		for (String output : entries)
		{
			buffer.append(output);
			// The separator follows every entry, including the last.
			buffer.append(LINE_SEP);
		}

		return buffer;
	}

	/**
	 * Builds the listing into a fresh buffer with initial capacity 2000 and logs it as one info
	 * message; nothing is logged when props or logger is null.
	 */
	public static void listProperties(Properties props, ALogger logger, String blockTitle, String keyPrefix, String valuePrefix, boolean encodeValue, SortOrder sortOrder)
	{
		if (props != null && logger != null)
		{
			logger.info(listProperties(props, new StringBuilder(2000), blockTitle, keyPrefix, valuePrefix, encodeValue, sortOrder).toString());
		}
	}

	/**
	 * Escapes a value as a properties file stores it: backslash, tab, newline, carriage return and
	 * form feed become two-character escapes, characters outside 0x20 to 0x7E become a backslash,
	 * the letter u and four uppercase hex digits, and the characters in g_specialSaveChars get a
	 * leading backslash. A space is escaped only at index 0 or when escapeSpace is true. Example:
	 * "a=b" followed by a space and the character 0xE9 gives "a", backslash, "=b ", then
	 * backslash, u, "00E9".
	 */
	private static String convert(String theString, boolean escapeSpace)
	{
		int len = theString.length();
		// Twice the input length is only a starting capacity; a longer result grows the builder.
		StringBuilder outBuffer = new StringBuilder(len * 2);
		for (int x = 0; x < len; x++)
		{
			char aChar = theString.charAt(x);
			switch (aChar)
			{
			case 32: // ' '
				if (x == 0 || escapeSpace)
				{
					outBuffer.append('\\');
				}
				outBuffer.append(' ');
				break;

			case 9: // '\t'
				outBuffer.append('\\');
				outBuffer.append('t');
				break;

			case 10: // '\n'
				outBuffer.append('\\');
				outBuffer.append('n');
				break;

			case 13: // '\r'
				outBuffer.append('\\');
				outBuffer.append('r');
				break;

			case 12: // '\f'
				outBuffer.append('\\');
				outBuffer.append('f');
				break;

			// Tilde and DEL reach the default branch: the range test keeps tilde (0x7E) literal
			// and turns DEL (0x7F) into a four-digit escape.
			case 126: // '~'
			case 127: // '\177'
			default:
				if (aChar < ' ' || aChar > '~')
				{
					outBuffer.append('\\');
					outBuffer.append('u');
					// Shifting by 12, 8, 4 and 0 and masking emits the code unit's four hex digits
					// most significant first; 0x00E9 gives 0, 0, E, 9.
					outBuffer.append(toHex(aChar >> 12 & 0xf));
					outBuffer.append(toHex(aChar >> 8 & 0xf));
					outBuffer.append(toHex(aChar >> 4 & 0xf));
					outBuffer.append(toHex(aChar & 0xf));
					break;
				}
				// Of the characters in g_specialSaveChars, only '=', ':', '#' and '!' ever reach
				// this test; the space and the control characters are handled by earlier cases or
				// by the range check.
				if (g_specialSaveChars.indexOf(aChar) != -1)
				{
					outBuffer.append('\\');
				}
				outBuffer.append(aChar);
				break;

			// Although this case comes after default, switch matching does not depend on order, so
			// a backslash is doubled here rather than handled by the default branch.
			case 92: // '\\'
				outBuffer.append('\\');
				outBuffer.append('\\');
				break;
			}
		}

		return outBuffer.toString();
	}

	private static char toHex(int nibble)
	{
		// Masking to the low four bits keeps every int inside the 16-entry table.
		return HEX_DIGITS[nibble & 0xf];
	}

	/**
	 * Returns the static manager that all transient-property methods below use; it starts as an
	 * empty PropertyManager.
	 */
	public static IPropertyManager getTransientPropertyManager()
	{
		return m_transientPropertyManager;
	}

	/**
	 * Replacing the manager does not move listeners registered on the previous one;
	 * PropertyManagerHelper.transferListener can carry them over before the switch.
	 */
	public static void setTransientPropertyManager(IPropertyManager propertyManager)
	{
		ADebug.Assert(propertyManager != null, "Parameter \"propertyManager\" darf nicht null sein!");
		m_transientPropertyManager = propertyManager;
	}

	public static String getTransientProperty(String name)
	{
		// Each forwarder reads m_transientPropertyManager at call time, so it follows whichever
		// manager was set last.
		return m_transientPropertyManager.getProperty(name);
	}

	public static void setTransientProperty(String name, String value, Object initiator)
	{
		// The initiator is handed unchanged to the manager's setProperty.
		m_transientPropertyManager.setProperty(name, value, initiator);
	}

	public static void addTransientPropertyListener(IPropertyChangeListener listener)
	{
		m_transientPropertyManager.addListener(listener);
	}

	public static void removeTransientPropertyListener(IPropertyChangeListener listener)
	{
		m_transientPropertyManager.removeListener(listener);
	}

	public static IPropertyChangeListener[] getTransientPropertyListener()
	{
		return m_transientPropertyManager.getListener();
	}

	public static String getEnabledValue(boolean isEnabled)
	{
		return isEnabled ? OPTION_ENABLED : OPTION_DISABLED;
	}

	/**
	 * Each typed getter boxes its default, lets getObjectProperty fetch and convert, and unboxes
	 * the result; the cast holds because the converter and the default produce the same wrapper
	 * type. An empty stored string makes charAt(0) throw, so the default is returned.
	 */
	public static char getCharProperty(IPropertyManager propertyManager, String propertyName, char defaultValue, boolean silent)
	{
		return ((Character)getObjectProperty(propertyManager, CHAR_CONVERTER, propertyName, new Character(defaultValue), silent)).charValue();
	}

	public static byte getByteProperty(IPropertyManager propertyManager, String propertyName, byte defaultValue, boolean silent)
	{
		return ((Byte)getObjectProperty(propertyManager, BYTE_CONVERTER, propertyName, new Byte(defaultValue), silent)).byteValue();
	}

	public static short getShortProperty(IPropertyManager propertyManager, String propertyName, short defaultValue, boolean silent)
	{
		return ((Short)getObjectProperty(propertyManager, SHORT_CONVERTER, propertyName, new Short(defaultValue), silent)).shortValue();
	}

	/**
	 * Example: a stored "8080" with default 80 gives 8080; a stored "x80" makes the Integer
	 * constructor throw NumberFormatException, so 80 is returned.
	 */
	public static int getIntProperty(IPropertyManager propertyManager, String propertyName, int defaultValue, boolean silent)
	{
		return ((Integer)getObjectProperty(propertyManager, INT_CONVERTER, propertyName, new Integer(defaultValue), silent)).intValue();
	}

	public static long getLongProperty(IPropertyManager propertyManager, String propertyName, long defaultValue, boolean silent)
	{
		return ((Long)getObjectProperty(propertyManager, LONG_CONVERTER, propertyName, new Long(defaultValue), silent)).longValue();
	}

	public static float getFloatProperty(IPropertyManager propertyManager, String propertyName, float defaultValue, boolean silent)
	{
		return ((Float)getObjectProperty(propertyManager, FLOAT_CONVERTER, propertyName, new Float(defaultValue), silent)).floatValue();
	}

	public static double getDoubleProperty(IPropertyManager propertyManager, String propertyName, double defaultValue, boolean silent)
	{
		return ((Double)getObjectProperty(propertyManager, DOUBLE_CONVERTER, propertyName, new Double(defaultValue), silent)).doubleValue();
	}

	public static boolean getBooleanProperty(IPropertyManager propertyManager, String propertyName, boolean defaultValue, boolean silent)
	{
		// Boolean.valueOf never throws: any text other than "true" in any letter case yields
		// false, so the default applies only when the value is absent or the lookup fails.
		return ((Boolean)getObjectProperty(propertyManager, BOOL_CONVERTER, propertyName, defaultValue ? Boolean.TRUE : Boolean.FALSE, silent)).booleanValue();
	}

	public static String getStringProperty(IPropertyManager propertyManager, String propertyName, String defaultValue, boolean silent)
	{
		// The default is used only when the manager is null, the lookup throws or the property is
		// absent; otherwise the stored text is returned as is.
		return (String)getObjectProperty(propertyManager, STRING_CONVERTER, propertyName, defaultValue, silent);
	}

	/**
	 * Falls back to the default both when the raw value is null and when the converter throws any
	 * Exception, printing the trace unless silent; a converted result is returned without further
	 * checks.
	 */
	private static Object getObjectProperty(IPropertyManager propertyManager, PropertyConverter propertyConverter, String propertyName, Object defaultValue, boolean silent)
	{
		String dummy = getProperty(propertyManager, propertyName);
		if (dummy != null)
		{
			try
			{
				return propertyConverter.convert(dummy);
			}
			catch (Exception ex)
			{
				if (!silent)
				{
					ADebug.printStackTrace(ex);
				}
				return defaultValue;
			}
		}
		return defaultValue;
	}

	/**
	 * Turns a null manager and any exception from the manager into null, for example the
	 * ClassCastException PropertyManager.getProperty throws when a temporary property holds a
	 * non-String object.
	 */
	private static String getProperty(IPropertyManager propertyManager, String propertyName)
	{
		try
		{
			if (propertyManager == null)
			{
				return null;
			}
			return propertyManager.getProperty(propertyName);
		}
		catch (Exception ex)
		{
			return null;
		}
	}

	private static final class BooleanConverter extends PropertyConverter
	{
		private BooleanConverter()
		{
			super();
		}

		protected final Object convert(String value)
		{
			return Boolean.valueOf(value);
		}
	}

	private static final class ByteConverter extends PropertyConverter
	{
		private ByteConverter()
		{
			super();
		}

		protected final Object convert(String value)
		{
			// Parses a decimal value in -128 to 127; any other text throws NumberFormatException,
			// which getObjectProperty turns into the default.
			return new Byte(value);
		}
	}

	private static final class CharConverter extends PropertyConverter
	{
		private CharConverter()
		{
			super();
		}

		protected final Object convert(String value)
		{
			return value.charAt(0);
		}
	}

	private static final class DoubleConverter extends PropertyConverter
	{
		private DoubleConverter()
		{
			super();
		}

		protected final Object convert(String value)
		{
			// Unlike the integer converters, Double and Float parsing ignores leading and trailing
			// whitespace, so " 1.5 " converts while " 15 " falls back to the default for an int
			// property.
			return new Double(value);
		}
	}

	private static final class FloatConverter extends PropertyConverter
	{
		private FloatConverter()
		{
			super();
		}

		protected final Object convert(String value)
		{
			return new Float(value);
		}
	}

	private static final class IntConverter extends PropertyConverter
	{
		private IntConverter()
		{
			super();
		}

		protected final Object convert(String value)
		{
			return new Integer(value);
		}
	}

	private static final class LongConverter extends PropertyConverter
	{
		private LongConverter()
		{
			super();
		}

		protected final Object convert(String value)
		{
			return new Long(value);
		}
	}

	/**
	 * Base for the stateless converters; convert may throw, and getObjectProperty relies on that
	 * to fall back to the default.
	 */
	private abstract static class PropertyConverter
	{
		protected abstract Object convert(String value);
	}

	private static final class ShortConverter extends PropertyConverter
	{
		private ShortConverter()
		{
			super();
		}

		protected final Object convert(String value)
		{
			return new Short(value);
		}
	}

	private static final class StringConverter extends PropertyConverter
	{
		private StringConverter()
		{
			super();
		}

		protected final Object convert(String value)
		{
			return value;
		}
	}

	/**
	 * The converters hold no fields, so one instance of each serves every call.
	 */
	private static final CharConverter CHAR_CONVERTER = new CharConverter();
	private static final ByteConverter BYTE_CONVERTER = new ByteConverter();
	private static final ShortConverter SHORT_CONVERTER = new ShortConverter();
	private static final IntConverter INT_CONVERTER = new IntConverter();
	private static final LongConverter LONG_CONVERTER = new LongConverter();
	private static final FloatConverter FLOAT_CONVERTER = new FloatConverter();
	private static final DoubleConverter DOUBLE_CONVERTER = new DoubleConverter();
	private static final BooleanConverter BOOL_CONVERTER = new BooleanConverter();
	private static final StringConverter STRING_CONVERTER = new StringConverter();
	/**
	 * Not final so setTransientPropertyManager can replace it.
	 */
	private static IPropertyManager m_transientPropertyManager = new PropertyManager();
	public static final String OPTION_ENABLED = "enabled";
	public static final String OPTION_DISABLED = "disabled";
	public static final String NO_VALUE_LIST = "";
	private static final String LINE_SEP = RuntimeHelper.getLineSeparator();
	public static final String KEY_VALUE_SEPARATOR = " = ";
	private static final char HEX_DIGITS[] = {
		'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 
		'A', 'B', 'C', 'D', 'E', 'F'
	};

	/**
	 * Lists the characters that convert prefixes with a backslash when they reach its default
	 * branch.
	 */
	static 
	{
		g_specialSaveChars = "=: \t\r\n\f#!";
	}
	private static final String g_specialSaveChars;
}
