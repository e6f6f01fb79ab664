/*
 * Collects diagnostic text about the running JVM and its surroundings into a LoggingData buffer:
 * graphics devices and fonts, runtime memory, threads, files and jars, JDBC metadata,
 * serialization forms, JavaMail configuration, java.util.logging, locales and formats, property
 * editors, MXBeans and print services. Most topics come as a pair of methods. One is a String form
 * that starts from a null buffer and returns its text through getValidString. The other takes an
 * optional ILoggerFilter, a line prefix and a buffer, appends to that buffer and returns it, so
 * calls can be chained. Nested sections indent by wrapping the caller's prefix with
 * getIndentPrefix, and top-level sections register a heading through appendTableOfContentsData.
 * The methods catch Throwable and write it into the buffer instead of propagating it, so one
 * failing probe does not end a whole report.
 */
package com.quadetro.aris.common.basedesigner.logging;

import com.quadetro.aris.common.basedesigner.core.CommonDefaultValues;
import com.quadetro.aris.common.basedesigner.properties.PropertyHelper;
import com.quadetro.aris.common.basedesigner.serialization.SerializationInfo;
import com.quadetro.aris.common.basedesigner.utilities.CollectionHelper;
import com.quadetro.aris.common.basedesigner.utilities.ObjectHelper;
import com.quadetro.aris.common.basedesigner.utilities.ReflectionHelper;

import java.awt.Color;
import java.awt.Font;
import java.awt.GraphicsEnvironment;
import java.awt.geom.AffineTransform;
import java.io.File;
import java.io.ObjectStreamField;
import java.lang.reflect.Field;
import java.sql.ResultSet;
import java.sql.Types;
import java.text.DateFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.Locale;
import java.util.Properties;
import javax.mail.Session;
import javax.mail.internet.InternetAddress;
import com.quadetro.aris.common.basedesigner.utilities.RuntimeHelper;
import java.awt.DisplayMode;
import java.awt.GraphicsConfiguration;
import java.awt.GraphicsDevice;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.net.URI;
import java.net.URL;
import java.sql.Connection;
import java.lang.reflect.Method;
import java.sql.DatabaseMetaData;
import java.sql.ParameterMetaData;
import java.sql.PreparedStatement;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import com.quadetro.aris.common.basedesigner.mail.helper.MailHelper;
import com.quadetro.aris.common.basedesigner.serialization.SerializationHelper;
import com.quadetro.aris.common.basedesigner.utilities.Pair;
import com.quadetro.aris.common.basedesigner.utilities.StringHelper;
import java.io.ObjectStreamClass;
import java.util.Collections;
import java.util.Enumeration;
import java.util.logging.LogManager;
import java.util.logging.Logger;
import javax.activation.CommandInfo;
import javax.activation.CommandMap;
import javax.activation.MailcapCommandMap;
import javax.mail.Provider;
import javax.sql.DataSource;
import java.io.InputStream;
import java.nio.channels.Channel;
import java.util.Date;
import java.util.jar.JarFile;
import java.util.jar.Manifest;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.zip.ZipException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.text.DecimalFormat;
import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.Currency;
import com.quadetro.aris.common.basedesigner.utilities.CalendarFields;
import java.awt.Component;
import java.beans.PropertyEditor;
import java.beans.PropertyEditorManager;
import java.lang.management.ClassLoadingMXBean;
import java.lang.management.ManagementFactory;
import java.text.DateFormatSymbols;
import java.text.DecimalFormatSymbols;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Hashtable;
import java.util.TimeZone;
import java.awt.print.PrinterJob;
import java.lang.management.CompilationMXBean;
import java.lang.management.GarbageCollectorMXBean;
import java.lang.management.MemoryMXBean;
import java.lang.management.MemoryManagerMXBean;
import java.lang.management.MemoryPoolMXBean;
import java.lang.management.OperatingSystemMXBean;
import java.lang.management.RuntimeMXBean;
import java.lang.management.ThreadInfo;
import java.lang.management.ThreadMXBean;
import java.util.List;
import javax.print.DocFlavor;
import javax.print.PrintService;
import javax.print.StreamPrintServiceFactory;
import javax.print.attribute.Attribute;
import javax.print.attribute.AttributeSet;
import javax.print.attribute.DateTimeSyntax;
import javax.print.attribute.EnumSyntax;
import javax.print.attribute.PrintServiceAttribute;
import javax.print.attribute.ResolutionSyntax;
import javax.print.attribute.SetOfIntegerSyntax;
import javax.print.attribute.Size2DSyntax;
import javax.print.attribute.TextSyntax;
import javax.print.attribute.URISyntax;
import com.quadetro.aris.common.basedesigner.enumerations.SortOrder;
import com.quadetro.aris.common.basedesigner.utilities.BooleanHelper;
import java.util.Iterator;
import java.util.UUID;
import javax.print.ServiceUIFactory;

/**
 * Static helpers that write diagnostic information about the graphics, runtime
 * and system environment into {@link LoggingData}.
 */
/**
 * Writes diagnostic text about databases, data sources, serialization, mail and the logging system
 * into {@link LoggingData}.
 */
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
/**
 * Implementation of different helper methods for structured logging of different
 * object types.
 *
 */
/**
 * The <code>LoggerHelper</code> abstract class provides support for the logging
 * of data of various types.
 */

public abstract class LoggerHelper
{
  /**
   * Starts lines that report a suspicious finding, such as a missing database connection or a
   * serialVersionUID mismatch. logErrorConditions also uses it as its default header when the
   * caller passes none.
   */
  protected static final String ERROR_CONDITION = "POSSIBLE ERROR CONDITION(S) ";
	/*----------------Attributes---------------------*/
    // Constants
    /**
     * Separator for comma-separated lists.
     */
    /**
     * The comma separator string. E.g. used to list array and collection
     * elements
     */
  protected static final String COMMA_SEPARATOR = ", ";
  protected static final String OPEN_BRACE = "(";
  protected static final String CLOSE_BRACE = ")";
  protected static final String BLANK = " ";
  protected static final String COLON = ":";
    /**
     * Colon as separator and postfix.
     */
  protected static final String COLON_SEP = ": ";
  /**
   * Placed between a label and a count, so that a header reads, for example, "Handler: # 2" or
   * "Columns: # 5".
   */
  protected static final String NUMBER_SEP = ": # ";
  /**
   * Taken from PropertyHelper so that key/value lines written by logValues match the lines
   * produced by PropertyHelper.listProperties in appendProperties.
   */
  protected static final String KEY_VALUE_SEPARATOR = PropertyHelper.KEY_VALUE_SEPARATOR;
  /**
   * Written in place of a section when the object to describe is null. The logger then usually
   * returns without writing any detail lines, and often without a prefix.
   */
  protected static final String NULL_MESSAGE = "Value not initialized!";
  /**
   * Written by logJar when the path does not exist or names a directory.
   */
  protected static final String INVALID_FILE = "File not valid!";
    /** Defines what nothing looks like. */
  protected static final String NONE = "None";
	/** The default value shown for unset system properties */
  public static final String NOT_SET = "Not set";
  /**
   * The default line prefix. getPrefix substitutes it whenever the caller passes a null or blank
   * prefix, so top-level calls need not supply one.
   */
  protected static final String PREFIX = "- ";
  /**
   * Prepended by getIndentPrefix to move a prefix one level deeper; for example "- " becomes "  -
   * ", and that becomes "    - ".
   */
  protected static final String BLANK_PREFIX = "  ";
  protected static final String BYTES = " Bytes";
  protected static final String MBYTES = " MB";
  protected static final String GBYTES = " GB";
  /**
   * Divisor for memoryAsString: 1024 * 1024 = 1048576 bytes per MB.
   */
  private static final int MB_DIV = 1024 * 1024;
  /**
   * 1024 * MB_DIV = 1073741824 (2^30), which still fits in an int, so no long arithmetic is needed
   * to build the constant.
   */
  private static final int GB_DIV = 1024 * MB_DIV;
  /**
   * Horizontal rule that logErrorConditions writes before and after its block of collected errors.
   */
  protected static final String DELIMITER = "--------------------------------------------------------------------------------------------------------------------------------------------------------";
	/** parameter type list for methods like supportsConvert(int, int) */
  private static final Class[] INT_PAR_TYPE = new Class[] { int.class };
  
  /**
   * Shared JavaMail session created from empty properties when the class is initialized.
   * logMailServiceProviders and logMailAdressMap query its provider list and address map, so they
   * report whatever configuration this session loaded.
   */
  private static Session MAIL_SESSION = Session.getDefaultInstance(new Properties());
  /**
   * An empty address used only by logMailAdressMap, which asks the session which transport its
   * address map assigns to this address's type.
   */
  private static InternetAddress INTERNET_ADDRESS = new InternetAddress();
  
    /**
     * Date-time-format used for logging dates.
     */
    /**
     * The <code>DateFormat</code> for dates and times.
     */
  protected static final DateFormat DATETIME_FORMAT = DateFormat.getDateTimeInstance(DateFormat.FULL, DateFormat.LONG);
    /**
     * Numberformat to format numbers as strings.
     */
  protected static final NumberFormat NUMBER_FORMAT = NumberFormat.getNumberInstance();

  /**
   * Formats through the single shared default-locale NumberFormat. The lock is required because
   * NumberFormat instances are not thread-safe and every thread logging here uses the same
   * instance. In an English default locale, 1234567 becomes "1,234,567".
   */
  private static String formatNumber(final Object value)
  {
    // Holding the formatter's own monitor serializes only calls to this formatter and leaves other
    // logging threads unblocked.
    synchronized (NUMBER_FORMAT)
    {
      return NUMBER_FORMAT.format(value);
    }
  }

  /**
   * Uses the same locking pattern for the shared FULL/LONG date-time format. Callers pass Date
   * objects or millisecond counts such as RuntimeMXBean.getStartTime, which
   * DateFormat.format(Object) accepts as a Number.
   */
  private static String formatDateTime(final Object value)
  {
    synchronized (DATETIME_FORMAT)
    {
      return DATETIME_FORMAT.format(value);
    }
  }

  /**
   * Base for the name-based comparators below. Each subclass first asks noCompare and otherwise
   * compares one string key of the two objects through compareStrings.
   */
  protected static abstract class BaseComparator<T> implements Comparator<T>
  {
    /**
     * Returns true when both references are the same object, including both null, or when exactly
     * one is null. Callers then return 0, so a null element compares as equal to any non-null one
     * instead of sorting first or last. This lets sorts of arrays with empty slots, such as those
     * filled by ThreadGroup.enumerate, complete without a NullPointerException.
     */
    protected final boolean noCompare(final Object o1,
                                      final Object o2)
    {
      return o1 == o2 || ObjectHelper.excactlyOneIsNull(o1, o2);
    }

      /**
       * Delegates to STRING_COMPARATOR, which puts null before any string, so a null name does not
       * throw.
       */
      protected final int compareStrings(final String string,
                                       final String otherString)
    {
      return STRING_COMPARATOR.compare(string, otherString);
    }
  }
  
  /**
   * The three ResultSet scroll-type Field objects, filled by getResultSetTypesData. This array and
   * RESULTSET_TYPES_FIELD_VALUES are parallel: index i of one matches index i of the other. Both
   * are empty if reflection failed.
   */
  private static Field[] RESULTSET_TYPES_FIELDS;
  private static Integer[] RESULTSET_TYPES_FIELD_VALUES;
  /**
   * The parallel pair for the two ResultSet cursor-holdability constants, read by
   * logDBResultSetCursorMethod.
   */
  private static Field[] RESULTSET_CURSOR_FIELDS;
  private static Integer[] RESULTSET_CURSOR_FIELD_VALUES;
	/** the static SQL type fields */
  private static Field[] TYPES_FIELDS;
  /**
   * Int values parallel to TYPES_FIELDS, one per public static final field of java.sql.Types.
   * logDBSupportsConvert pairs every entry with every other entry.
   */
  private static Integer[] TYPES_FIELD_VALUES;
  
  /**
   * Runs when the class is initialized, after the field declarations above, so the reflection
   * tables are filled before any database logging starts. Each helper falls back to empty arrays
   * instead of throwing, so a reflection failure here cannot stop the class from loading.
   */
  static
  {
    getResultSetTypesData();
    getResultSetCursorData();
    getTypesData();
  }

  /**
   * Filled on first use by getAvailableLocales and then shared by all callers as one sorted array.
   */
  private static Locale[] AVAILABLE_LOCALES = null;

  /**
   * Section titles. Each top-level logger prepends a fresh getTOCLink value to one of these and
   * registers the result as a table-of-contents entry.
   */
  protected static final String HOST_STR = "Host";
  protected static final String USER_STR = "User";
  protected static final String OPERATING_SYSTEM_STR = "Operating system";
  protected static final String JAVA_RUNTIME_STR = "Java runtime";
  protected static final String JAVA_SYSTEM_CLASS_PROPERTIES_STR = "Java system class properties";
  protected static final String SYSTEM_ENVIRONMENT_STR = "System environment";
  protected static final String FILESYSTEM_STR = "Filesystem";
  protected static final String PRINT_SERVICES_STR = "Print services";
  protected static final String JAVA_RUNTIME_ENVIRONMENT_STR = "Java runtime environment";
  protected static final String SYSTEM_PROPERTIES_STR = "System properties";
  protected static final String JAVA_LOGGING_SYSTEM_STR = "Java logging system";
  protected static final String JAVA_MAIL_SYSTEM_STR = "Java mail system";
    /**
     * Logging strings.
     */
  protected static final String PROPERTY_EDITORS_STR = "Property editors";
  protected static final String STANDARD_MANAGED_BEANS_STR = "Standard managed beans";
  protected static final String LOCALES_STR = "Locales";
  protected static final String CURRENCIES_STR = "Currencies";
  protected static final String NUMBER_FORMATS_FOR_ALL_AVAILABLE_LOCALES_STR = "Number formats for all available locales";
  protected static final String DATE_FORMATS_FOR_LOCALE_STR = "Date formats for locale";
  protected static final String LOCALIZABLE_DATE_TIME_FORMATTING_DATA_STR = "Localizable date-time formatting data";
  protected static final String CALENDAR_INFORMATION_FOR_AVAILABLE_LOCALES_STR = "Calendar information for available locales";
  protected static final String DATABASE_STR = "Database";
  protected static final String GRAPHICS_ENVIRONMENT_STR = "Graphics environment";
  protected static final String DEFAULT_TOOLKIT_STR = "Default toolkit";
  protected static final String FONTS_STR = "Fonts";

    /**
     * List of default types with propertyEditors
     */
  private static final Collection<Class> DEFAULT_TYPES_WITH_PROPERTY_EDITOR = new ArrayList<>();

  /**
   * Fills the types that logPropertyEditors always reports, whatever PropertyEditorManager's
   * internal registry holds: the primitives that have built-in editors, plus String, Color and
   * Font.
   */
  static
  {
    DEFAULT_TYPES_WITH_PROPERTY_EDITOR.add(boolean.class);
    DEFAULT_TYPES_WITH_PROPERTY_EDITOR.add(byte.class);
    DEFAULT_TYPES_WITH_PROPERTY_EDITOR.add(short.class);
    DEFAULT_TYPES_WITH_PROPERTY_EDITOR.add(int.class);
    DEFAULT_TYPES_WITH_PROPERTY_EDITOR.add(long.class);
    DEFAULT_TYPES_WITH_PROPERTY_EDITOR.add(float.class);
    DEFAULT_TYPES_WITH_PROPERTY_EDITOR.add(double.class);
    DEFAULT_TYPES_WITH_PROPERTY_EDITOR.add(String.class);
    DEFAULT_TYPES_WITH_PROPERTY_EDITOR.add(Color.class);
    DEFAULT_TYPES_WITH_PROPERTY_EDITOR.add(Font.class);
  }

  /**
   * Null-aware natural string order: null equals null, null sorts before any string, and two
   * strings use String.compareTo. For example, compare(null, "a") is -1, compare("a", null) is 1
   * and compare("b", "a") is positive.
   */
  protected static final Comparator<? super String> STRING_COMPARATOR = new BaseComparator<String>()
  {
    @Override
    public final int compare(final String s1,
                             final String s2)
    {
      // The nested conditional first tests s1 for null, then s2, so compareTo is reached only with
      // two non-null strings.
      return s1 == null ? s2 == null ? 0 : -1 : s2 == null ? 1 : s1.compareTo(s2);
    }
  };

  /**
   * Orders classes by fully qualified name, so java.lang.Integer sorts before java.lang.String.
   * logSerializationInfos uses it when asked to sort.
   */
  protected static final Comparator<? super Class> CLASSNAME_COMPARATOR = new BaseComparator<Class>()
  {
    @Override
    public final int compare(final Class class1,
                             final Class class2)
    {
      return noCompare(class1, class2) ? 0 : compareStrings(class1.getName(), class2.getName());
    }
  };

  /**
   * Orders SerializationInfo entries by the name of the class held in getFirst, which gives the
   * same order as CLASSNAME_COMPARATOR applied to the wrapped classes.
   */
  protected static final Comparator<? super SerializationInfo> SERIALIZATION_INFO_COMPARATOR = new BaseComparator<SerializationInfo>()
  {
    @Override
    public final int compare(final SerializationInfo o1,
                             final SerializationInfo o2)
    {
      return noCompare(o1, o2) ? 0 : compareStrings(o1.getFirst().getName(), o2.getFirst().getName());
    }
  };

  /**
   * Orders fonts by logical name. logFonts applies it to the caller's array before printing.
   */
  protected static final Comparator<? super Font> FONTNAME_COMPARATOR = new BaseComparator<Font>()
  {
    @Override
    public final int compare(final Font font1,
                             final Font font2)
    {
      return noCompare(font1, font2) ? 0 : compareStrings(font1.getName(), font2.getName());
    }
  };

  /**
   * Orders threads by name. Null slots left in an enumeration array compare as equal through
   * noCompare.
   */
  protected static final Comparator<? super Thread> THREADNAME_COMPARATOR = new BaseComparator<Thread>()
  {
    @Override
    public final int compare(final Thread thread1,
                             final Thread thread2)
    {
      return noCompare(thread1, thread2) ? 0 : compareStrings(thread1.getName(), thread2.getName());
    }
  };

  /**
   * Orders thread groups by name, with the same null handling as the thread comparator.
   */
  protected static final Comparator<? super ThreadGroup> THREADGROUPNAME_COMPARATOR = new BaseComparator<ThreadGroup>()
  {
    @Override
    public final int compare(final ThreadGroup threadgroup1,
                             final ThreadGroup threadgroup2)
    {
      return noCompare(threadgroup1, threadgroup2) ? 0 : compareStrings(threadgroup1.getName(), threadgroup2.getName());
    }
  };

  /**
   * Orders files by their path string as given, not by canonical path.
   */
  protected static final Comparator<? super File> FILENAME_COMPARATOR = new BaseComparator<File>()
  {
    @Override
    public final int compare(final File f1,
                             final File f2)
    {
      return noCompare(f1, f2) ? 0 : compareStrings(f1.getPath(), f2.getPath());
    }
  };

  /**
   * Orders serializable fields by name, so serial-form listings are stable across runs.
   */
  protected static final Comparator<? super ObjectStreamField> OBJECTSTREAM_FIELD_COMPARATOR = new BaseComparator<ObjectStreamField>()
  {
    @Override
    public final int compare(final ObjectStreamField field1,
                             final ObjectStreamField field2)
    {
      return noCompare(field1, field2) ? 0 : compareStrings(field1.getName(), field2.getName());
    }
  };

	/**
	 * Orders locales for logging.
	 */
  protected static final Comparator<? super Locale> LOCALE_COMPARATOR = new BaseComparator<Locale>()
  {
    @Override
    public int compare(final Locale locale1,
                       final Locale locale2)
    {
      // Identical pairs and pairs with exactly one null are treated as equal. Otherwise the
      // comparison goes by language, then country, then variant.
      if (noCompare(locale1, locale2))
      {
        return 0;
      }
      int result = compareStrings(locale1.getLanguage(), locale2.getLanguage());
      if (result == 0)
      {
        // Ties on language fall through to the country, so en_GB sorts before en_US.
        result = compareStrings(locale1.getCountry(), locale2.getCountry());
        if (result == 0)
        {
          // The variant decides only when language and country both tie. An empty variant sorts
          // before a non-empty one because the empty string compares lowest.
          result = compareStrings(locale1.getVariant(), locale2.getVariant());
        }
      }
      return result;
    }
  };

  /**
   * Synchronized so that two concurrent first callers do not both fetch and sort the array. Later
   * calls return the same cached array. Callers such as logLocales sort it again in place with the
   * same comparator, which leaves its order unchanged; sorting it with any other comparator would
   * change the order that every later caller sees.
   */
  protected static synchronized Locale[] getAvailableLocales()
  {
    if (AVAILABLE_LOCALES == null)
    {
      AVAILABLE_LOCALES = Locale.getAvailableLocales();
      // The sort runs once, when the cache is filled, so later calls pay no sorting cost.
      Arrays.sort(AVAILABLE_LOCALES, LOCALE_COMPARATOR);
    }
    return AVAILABLE_LOCALES;
  }

  /**
   * Fills the field and value arrays for the {@link ResultSet} result set type constants. Both arrays are empty if an
   * exception occurs.
   */
  private static void getResultSetTypesData()
  {
    try
    {
      // The constants are looked up by name through reflection. A missing name raises
      // NoSuchFieldException, which the catch turns into an empty fields array.
      RESULTSET_TYPES_FIELDS = new Field[] { ResultSet.class.getField("TYPE_FORWARD_ONLY"),
                                             ResultSet.class.getField("TYPE_SCROLL_INSENSITIVE"),
                                             ResultSet.class.getField("TYPE_SCROLL_SENSITIVE") };
    }
    catch (final Throwable e)
    {
      // After this fallback the values loop below runs zero times and produces an empty values
      // array of the same length.
      RESULTSET_TYPES_FIELDS = CommonDefaultValues.NO_FIELDS;
    }
    try
    {
      // The values array is sized from the fields array so that the two stay parallel.
      RESULTSET_TYPES_FIELD_VALUES = new Integer[RESULTSET_TYPES_FIELDS.length];
      for (int i = 0, n = RESULTSET_TYPES_FIELDS.length; i < n; ++i)
      {
        // getInt(null) reads a static field. Passing null as the instance works only because these
        // constants are static.
        RESULTSET_TYPES_FIELD_VALUES[i] = Integer.valueOf(RESULTSET_TYPES_FIELDS[i].getInt(null));
      }
    }
    catch (final Throwable e)
    {
      RESULTSET_TYPES_FIELD_VALUES = CommonDefaultValues.NO_INT_OBJS;
      // The fields array is reset together with the values, so the parallel arrays never differ in
      // length. logDBResultSetTypesMethod loops over the fields and indexes the values with the
      // same counter.
      RESULTSET_TYPES_FIELDS = CommonDefaultValues.NO_FIELDS;
    }
  }

  /**
   * Fills the field and value arrays for the {@link ResultSet} cursor holdability constants. Both arrays are empty if
   * an exception occurs.
   */
  private static void getResultSetCursorData()
  {
    try
    {
      // Same name-based lookup for HOLD_CURSORS_OVER_COMMIT and CLOSE_CURSORS_AT_COMMIT.
      RESULTSET_CURSOR_FIELDS = new Field[] { ResultSet.class.getField("HOLD_CURSORS_OVER_COMMIT"),
                                              ResultSet.class.getField("CLOSE_CURSORS_AT_COMMIT") };
    }
    catch (final Throwable e)
    {
      RESULTSET_CURSOR_FIELDS = CommonDefaultValues.NO_FIELDS;
    }
    try
    {
      // Parallel to RESULTSET_CURSOR_FIELDS, with the same rule that both arrays have the same
      // length.
      RESULTSET_CURSOR_FIELD_VALUES = new Integer[RESULTSET_CURSOR_FIELDS.length];
      for (int i = 0, n = RESULTSET_CURSOR_FIELDS.length; i < n; ++i)
      {
        RESULTSET_CURSOR_FIELD_VALUES[i] = Integer.valueOf(RESULTSET_CURSOR_FIELDS[i].getInt(null));
      }
    }
    catch (final Throwable e)
    {
      RESULTSET_CURSOR_FIELD_VALUES = CommonDefaultValues.NO_INT_OBJS;
      // Reset together with the values for the same reason as the scroll-type tables.
      RESULTSET_CURSOR_FIELDS = CommonDefaultValues.NO_FIELDS;
    }
  }

  /**
   * Collects the public static final fields of {@link Types} and their int values. Both arrays are empty if an
   * exception occurs.
   */
  private static void getTypesData()
  {
    try
    {
      // Class.getFields already returns only public members. The loop below also keeps only static
      // final ones, which are the JDBC type-code constants.
      final Field[] fields = Types.class.getFields();
      final ArrayList<Field> result = new ArrayList<Field>(fields.length);
      for (Field field : fields)
      {
        // The modifier checks go through ReflectionHelper. A field that fails any one of them is
        // left out of both arrays.
        if (ReflectionHelper.isPublic(field) && ReflectionHelper.isStatic(field) && ReflectionHelper.isFinal(field))
        {
          result.add(field);
        }
      }
      // Converted to an array by ReflectionHelper. The order is whatever Class.getFields returned,
      // which Java does not specify, so the row order of the supportsConvert dump can differ
      // between JVMs.
      TYPES_FIELDS = ReflectionHelper.toFieldArray(result);
    }
    catch (final Throwable e)
    {
      TYPES_FIELDS = CommonDefaultValues.NO_FIELDS;
    }
    try
    {
      // Same parallel-array rule: one value per kept field, or both arrays empty if any read
      // fails.
      TYPES_FIELD_VALUES = new Integer[TYPES_FIELDS.length];
      for (int i = 0, n = TYPES_FIELDS.length; i < n; ++i)
      {
        TYPES_FIELD_VALUES[i] = Integer.valueOf(TYPES_FIELDS[i].getInt(null));
      }
    }
    catch (final Throwable e)
    {
      TYPES_FIELD_VALUES = CommonDefaultValues.NO_INT_OBJS;
      TYPES_FIELDS = CommonDefaultValues.NO_FIELDS;
    }
  }

  /**
   * String form: starts a fresh buffer with no prefix and returns its text.
   */
  public static String logGraphicsEnvironment(final GraphicsEnvironment graphicsEnvironment,
                                              final boolean logAllFonts)
  {
    return getValidString(logGraphicsEnvironment(graphicsEnvironment, logAllFonts, null, null));
  }

  /**
   * Writes headless state, window bounds and font family names, and optionally every font, beneath
   * the caller's prefix.
   */
  public static LoggingData logGraphicsEnvironment(final GraphicsEnvironment graphicsEnvironment,
                                                   final boolean logAllFonts,
                                                   final String prefix,
                                                   final LoggingData data)
  {
    // getLoggingData creates a buffer when none is given and starts an empty buffer with a line
    // break.
    LoggingData result = getLoggingData(data);
    try
    {
      final String localPrefix = getPrefix(prefix);
      if (graphicsEnvironment == null)
      {
        appendln(NULL_MESSAGE, result);
      }
      else
      {
        // The detail lines are indented one level below the caller's prefix.
        final String msg = getIndentPrefix(localPrefix);
        
        final boolean headless;
        // getCenterPoint and getMaximumWindowBounds throw HeadlessException when there is no
        // display, so they are queried only when the static headless flag is false. The flag
        // itself is printed a few lines below.
        if (!(headless = GraphicsEnvironment.isHeadless()))
        {
          appendln(msg + "getCenterPoint: " + graphicsEnvironment.getCenterPoint(), result);
          appendln(msg + "getMaximumWindowBounds: " + graphicsEnvironment.getMaximumWindowBounds(), result);
        }
        else
        {
          appendln(msg + "getCenterPoint, getMaximumWindowBounds not accessible because graphics environment is headless!", result);
        }

        appendln(msg + "isHeadless: " + headless, result);
        // The instance flag can differ from the static GraphicsEnvironment.isHeadless value, so
        // both are written.
        appendln(msg + "isHeadlessInstance: " + graphicsEnvironment.isHeadlessInstance(), result);

        final String[] fontsAvailableFamilyNames = graphicsEnvironment.getAvailableFontFamilyNames();

        result.append(msg).append("Available font family names (getAvailableFontFamilyNames): ");
        // An empty family list prints NOT_SET instead of nothing. Otherwise tokenize joins the
        // names with ", " on a single line.
        if (0 < fontsAvailableFamilyNames.length)
        {
          appendln(tokenize(fontsAvailableFamilyNames), result);
        }
        else
        {
          appendln(NOT_SET, result);
        }
        // The per-font dump can run to hundreds of lines, so it is written only when the caller
        // asks for it.
        if (logAllFonts)
        {
          logFonts(graphicsEnvironment, msg, result);
        }
      }
    }
    catch (final Throwable t)
    {
      appendThrowable("Throwable in logGraphicsEnvironment", t, result);
    }
    return result;
  }

  /**
   * String form that always includes the scale factors.
   */
  public static String logAffineTransform(final AffineTransform affineTransform)
  {
    return getValidString(logAffineTransform(affineTransform, true, null, null));
  }

  public static LoggingData logAffineTransform(final AffineTransform affineTransform,
                                               final String prefix,
                                               final LoggingData data)
  {
    // The public form always asks for scale factors. Only logGraphicsConfiguration uses the
    // protected overload to leave them out.
    return logAffineTransform(affineTransform, true, prefix, data);
  }

  protected static LoggingData logAffineTransform(final AffineTransform affineTransform,
                                                  final boolean logScales,
                                                  final String prefix,
                                                  final LoggingData data)
  {
    LoggingData result = getLoggingData(data);
    try
    {
      // getPrefix is idempotent, so the double call still yields either the caller's prefix or the
      // default "- ".
      final String msg = getPrefix(getPrefix(prefix));
      result.append(msg).append("AffineTransform: ");
      if (affineTransform == null)
      {
        appendln(NULL_MESSAGE, result);
      }
      else
      {
        // Scale factors are left out when logGraphicsConfiguration logs device transforms, which
        // are shown through getType and toString only.
        if (logScales)
        {
          result.append("getScaleX: ").append(affineTransform.getScaleX()).append("; getScaleY: ").append(affineTransform.getScaleY()).append("; ");
        }
        // getType returns the bit mask of transform kinds that AffineTransform detects, for
        // example TYPE_IDENTITY (0) for an untouched transform.
        appendln("getType: " + affineTransform.getType() + "; toString: " + affineTransform.toString(), result);
      }
    }
    catch (final Throwable t)
    {
      appendThrowable("Throwable in logAffineTransform", t, result);
    }
    return result;
  }

  public static String logFonts(final GraphicsEnvironment graphicsEnvironment)
  {
    return getValidString(logFonts(graphicsEnvironment, null, null));
  }

  public static LoggingData logFonts(final GraphicsEnvironment graphicsEnvironment,
                                     final String prefix,
                                     final LoggingData data)
  {
    final LoggingData result = getLoggingData(data);
    try
    {
      // Fetches every installed font face through getAllFonts and passes the array to the array
      // form, indented one level below the caller's prefix.
      logFonts(graphicsEnvironment.getAllFonts(), "Available basic fonts (getAllFonts): ", getIndentPrefix(getPrefix(prefix)), result);
    }
    catch (final Throwable t)
    {
      appendThrowable("Throwable in logFonts", t, result);
    }
    return result;
  }

  public static LoggingData logFonts(final Font[] fonts,
                                     final String text,
                                     final String prefix,
                                     final LoggingData data)
  {
    LoggingData result = getLoggingData(data);
    try
    {
      final String msg = getPrefix(prefix);
      // A null or empty array prints the label followed by "None" on one line.
      if (!CollectionHelper.isValid(fonts))
      {
        appendln(msg + text + NONE, result);
      }
      else
      {
        appendln(msg + text, result);
        // Sorts the given array in place, so a caller that passes its own array sees it reordered
        // by font name afterwards.
        Arrays.sort(fonts, FONTNAME_COMPARATOR);
        for (Font font : fonts)
        {
          // The buffer is reassigned after each call, but logFont returns the same instance it was
          // given; it creates one only when passed null.
          result = logFont(font, getIndentPrefix(msg), result);
        }
      }
    }
    catch (final Throwable t)
    {
      appendThrowable("Throwable in logFonts", t, result);
    }
    return result;
  }

  public static String logFont(final Font font)
  {
    return getValidString(logFont(font, null, null));
  }

  public static LoggingData logFont(final Font font,
                                    final String prefix,
                                    final LoggingData data)
  {
    LoggingData result = getLoggingData(data);
    try
    {
      if (font == null)
      {
        appendln(NULL_MESSAGE, result);
      }
      else
      {
        // All attributes go on one line. The style flags are rendered through BooleanHelper by
        // toString(boolean).
        result.append(getPrefix(prefix)).append("Logical font name: ").append(font.getName());
        result.append(", Font face name: ").append(font.getFontName());
        result.append(", Postscript name: ").append(font.getPSName());
        result.append(", Font family: ").append(font.getFamily());
        result.append(", Plain style: ").append(toString(font.isPlain()));
        result.append(", Bold style: ").append(toString(font.isBold()));
        result.append(", Italic style: ").append(toString(font.isItalic()));
        appendln(", Transformed: " + toString(font.isTransformed()), result);
      }
    }
    catch (final Throwable t)
    {
      appendThrowable("Throwable in logFont", t, result);
    }
    return result;
  }

	/*----------------internal types---------------------*/

	/**
	 * Filter for LoggerHelper methods.
	 */
    /**
     * Defines a filter for logging classes.
     */
    /* Classes and interfaces */
    /**
     * Definition of a log-filter interface.
     */
    /**
     * The <code>ILoggerFilter</code> interface defines what determines if
     * logging occurs or not (implementors can determine how logging is done and
     * what data is being logged). <br>
     * <br>
     * The behavior of calling the <code>logXXX</code> methods using instances of
     * implementing classes is defined as: if <code>isLoggable</code> is true
     * then logging will occur; logging will not occur otherwise.
     */
	public interface ILoggerFilter {
		/**
		 * Decides per call whether a log method writes anything. isLoggable treats a null filter
		 * as permission, so passing null always logs.
		 */
		boolean isLoggable();
	}

	/**
	 * Writes the scaling inputs and the correction transform supplied by the caller, then the
	 * environment (with every font when extended is set) and the graphics device or devices.
	 * extendedGraphicsDevice adds display-mode lists and the full screen-device list.
	 */
	protected static LoggingData logGraphicsEnvironment(final GraphicsEnvironment ge, final double scaleValue,
			final double zoomFactor, final int logUnitsPerInch, final AffineTransform transformCorrectionScale,
			final boolean extendedGraphicsDevice, final boolean extended, String parentPrefix, LoggingData data) {
		LoggingData newData = getLoggingData(data);
		try {
			parentPrefix = getPrefix(parentPrefix);
			// getTOCLink returns a new random identifier on each call. The same string must
			// therefore be used for the table-of-contents entry and for the heading line, or the
			// two would no longer match.
			String str = getTOCLink() + GRAPHICS_ENVIRONMENT_STR;
			newData.appendTableOfContentsData(str);
			appendln(parentPrefix + str, newData);
			parentPrefix = getIndentPrefix(parentPrefix);
			appendln(parentPrefix + "Parameters of calcCorrectionScaleTransform:", newData);
			appendln(parentPrefix + "scaleValue: " + scaleValue, newData);
			appendln(parentPrefix + "zoomFactor = scaleValue / DBL_DEF_PERCENT: " + zoomFactor, newData);
			appendln(parentPrefix + "logUnitsPerInch: " + logUnitsPerInch, newData);
			// Passes true for the scales, so the result's X and Y scale factors appear before its
			// type and toString.
			logAffineTransform(transformCorrectionScale, true, parentPrefix + "Result: ", newData);
			appendln(parentPrefix + "GraphicsEnvironment.getLocalGraphicsEnvironment:", newData);
			// The extended flag is passed as logAllFonts, so it decides whether every font face is
			// dumped.
			logGraphicsEnvironment(ge, extended, parentPrefix, newData);
			// getDefaultScreenDevice and getScreenDevices throw HeadlessException when there is no
			// display, so the headless branch must get a device some other way.
			if(GraphicsEnvironment.isHeadless()) {
				// no screen devices available: take the device of an offscreen image
				BufferedImage bufferedImage = new BufferedImage(10, 10, BufferedImage.TYPE_BYTE_INDEXED);
				// The image's size and type do not matter; only the device configuration of its
				// Graphics2D is used.
				GraphicsConfiguration graphicsConfiguration = bufferedImage.createGraphics().getDeviceConfiguration();
				appendln(parentPrefix + "Graphics2D.getDeviceConfiguration.getDevice:", newData);
				logGraphicsDevice(graphicsConfiguration.getDevice(), extendedGraphicsDevice, parentPrefix, newData);
			}else {
				appendln(parentPrefix + "getDefaultScreenDevice:", newData);
				logGraphicsDevice(ge.getDefaultScreenDevice(), extendedGraphicsDevice, parentPrefix, newData);
				// All screen devices are listed only in extended mode. Each device is written
				// without its display-mode list and is labelled with its index, for example
				// "GraphicsDevice[1]: ".
				if(extendedGraphicsDevice) {
					GraphicsDevice[] gds = ge.getScreenDevices();
					appendln("> getScreenDevices -> screenDevices" + NUMBER_SEP + gds.length, newData);
					for (int gdi = 0, l = gds.length; gdi < l; gdi++) {
						logGraphicsDevice(gds[gdi], false, parentPrefix + "GraphicsDevice["+gdi+"]: ", newData);
					}
				}
			}
		} catch (Throwable e) {
			appendThrowable("Throwable in logGraphicsEnvironment", e, newData);
		}
		return newData;
	}

	public static String logGraphicsDevice(final GraphicsDevice gd) {
		return getValidString(logGraphicsDevice(gd, null, null));
	}
	
	/**
	 * The public form always lists every display mode of the device.
	 */
	public static LoggingData logGraphicsDevice(final GraphicsDevice gd, final String parentPrefix, LoggingData data) {
		return logGraphicsDevice(gd, true, parentPrefix, data);
	}

	/**
	 * Writes accelerated memory, the current display mode, type, fullscreen support, ID and
	 * default configuration. extendedDisplayModes adds every supported mode.
	 */
	protected static LoggingData logGraphicsDevice(final GraphicsDevice gd, final boolean extendedDisplayModes, String parentPrefix, LoggingData data) {
		LoggingData newData = getLoggingData(data);
		try {
			// Returns right after the null message, before any prefix is computed.
			if(gd == null) {
				appendln(NULL_MESSAGE, newData);
				return newData;
			}
			parentPrefix = getIndentPrefix(parentPrefix);
			appendln(parentPrefix + "getAvailableAcceleratedMemory: " + gd.getAvailableAcceleratedMemory(), newData);
			logDisplayMode(gd.getDisplayMode(), parentPrefix + "getDisplayMode: ", newData);
			appendln(parentPrefix + "getType: " + gd.getType(), newData);
			appendln(parentPrefix + "isDisplayChangeSupported: " + gd.isDisplayChangeSupported(), newData);
			appendln(parentPrefix + "isFullScreenSupported: " + gd.isFullScreenSupported(), newData);
			appendln(parentPrefix + "getFullScreenWindow: " + gd.getFullScreenWindow(), newData);
			appendln(parentPrefix + "getIDstring: " + gd.getIDstring(), newData);
			logDisplayMode(gd.getDisplayMode(), parentPrefix + "graphicsDevice.getDisplayMode: ", newData);
			// The default configuration is dumped with its sample images and device transforms
			// through logGraphicsConfiguration.
			GraphicsConfiguration gc = gd.getDefaultConfiguration();
			appendln(parentPrefix + "getDefaultConfiguration:", newData);
			logGraphicsConfiguration(gc, parentPrefix, newData);
			// Each supported mode is written after its own index line. A device can offer dozens
			// of modes, so internal callers can turn this list off.
			if(extendedDisplayModes) {
				DisplayMode[] displayModes = gd.getDisplayModes();
				appendln(parentPrefix + ".getDisplayModes -> displayModes"+NUMBER_SEP+displayModes.length, newData);
				for (int dmi = 0, l = displayModes.length; dmi < l; dmi++) {
					appendln("DisplayMode["+dmi+"]: ", newData);
					logDisplayMode(displayModes[dmi], parentPrefix, newData);
				}
			}
		} catch (Throwable e) {
			appendThrowable("Throwable in logGraphicsDevice", e, newData);
		}
		return newData;
	}
	
	public static String logRuntime() {
		return getValidString(logRuntime(null, null, null));
	}

	/**
	 * When the filter refuses, the given buffer is returned untouched, and it may still be null.
	 */
	public static LoggingData logRuntime(final ILoggerFilter filter, String parentPrefix, LoggingData data) {
		if(!isLoggable(filter)) {return data;}
		LoggingData newData = getLoggingData(data);
		try {
			parentPrefix = getPrefix(parentPrefix);
			Runtime rt = Runtime.getRuntime();
			String str = getTOCLink() + JAVA_RUNTIME_STR;
			newData.appendTableOfContentsData(str);
			appendln(parentPrefix + str, newData);
			parentPrefix = getIndentPrefix(parentPrefix);
			appendln(parentPrefix + "Available processors: " + rt.availableProcessors(), newData);
			// Each memory figure is shown in bytes, MB and GB through memoryAsString.
			appendln(parentPrefix + "Free memory: " + (memoryAsString(rt.freeMemory())), newData);
			appendln(parentPrefix + "Total memory: " + (memoryAsString(rt.totalMemory())), newData);
			appendln(parentPrefix + "Max memory: " + (memoryAsString(rt.maxMemory())), newData);
		} catch (Throwable e) {
			appendThrowable("Throwable in logRuntime", e, newData);
		}
		return newData;
	}

	/**
	 * Takes a double so that the MB and GB quotients keep their fractions. With an English default
	 * locale, 3221225472 bytes become "3,221,225,472 Bytes (3,072 MB, 3 GB)", and 1610612736 bytes
	 * show 1.5 in the GB part.
	 */
	private static StringBuilder memoryAsString(final double bytes) {
		StringBuilder sb = new StringBuilder(formatNumber(bytes) + BYTES);
		// The MB figure is bytes / 1048576 and the GB figure is bytes / 1073741824, each formatted
		// through the shared NumberFormat.
		sb.append(BLANK).append(OPEN_BRACE).append(formatNumber(bytes/MB_DIV)).append(MBYTES);
		sb.append(COMMA_SEPARATOR).append(formatNumber(bytes/GB_DIV)).append(GBYTES);
		sb.append(CLOSE_BRACE);
		return sb;
	}

	public static String logToolkit() {
		return getValidString(logDefaultToolkit(null, null, null));
	}
	
	/**
	 * Writes the default toolkit's screen resolution and size, or a note when they cannot be
	 * queried.
	 */
	public static LoggingData logDefaultToolkit(final ILoggerFilter filter, String parentPrefix, LoggingData data) {
		if(!isLoggable(filter)) {return data;}
		LoggingData newData = getLoggingData(data);
		try {
			parentPrefix = getPrefix(parentPrefix);
			Toolkit toolkit = Toolkit.getDefaultToolkit();
			String str = getTOCLink() + DEFAULT_TOOLKIT_STR;
			newData.appendTableOfContentsData(str);
			appendln(parentPrefix + str, newData);
			parentPrefix = getIndentPrefix(parentPrefix);
			// Toolkit screen queries throw HeadlessException when there is no display, so they are
			// replaced by a note.
			if(GraphicsEnvironment.isHeadless()) {
				appendln(parentPrefix + "getScreenResolution, getScreenSize not accessible because graphics environment is headless!", newData);
			}else {
				appendln(parentPrefix + "getScreenResolution: " + toolkit.getScreenResolution(), newData);
				appendln(parentPrefix + "getScreenSize: " + toolkit.getScreenSize(), newData);
			}
		} catch (Throwable e) {
			appendThrowable("Throwable in logDefaultToolkit", e, newData);
		}
		return newData;
	}	

	public static String logSystemProperties() {
		return getValidString(logSystemProperties(null, null, null));
	}
	
	public static LoggingData logSystemProperties(final ILoggerFilter filter, String parentPrefix, LoggingData data) {
		if(!isLoggable(filter)) {return data;}
		LoggingData newData = getLoggingData(data);
		try {
			parentPrefix = getPrefix(parentPrefix);
			String str = getTOCLink() + SYSTEM_PROPERTIES_STR;
			newData.appendTableOfContentsData(str);
			appendln(parentPrefix + str, newData);
			// All JVM system properties are printed as key/value lines, sorted and indented one
			// level below the heading.
			appendProperties(System.getProperties(), null, true, getIndentPrefix(parentPrefix), newData);
		} catch (Throwable e) {
			appendThrowable("Throwable in logSystemProperties", e, newData);
		}
		return newData;
	}
	
	public static String logHost() {
		return getValidString(logHost(null, null, null));
	}

	/**
	 * Writes host name, canonical host name and address, all looked up through RuntimeHelper.
	 */
	public static LoggingData logHost(final ILoggerFilter filter, String parentPrefix, LoggingData data) {
		if(!isLoggable(filter)) {return data;}
		LoggingData newData = getLoggingData(data);
		try {
			parentPrefix = getPrefix(parentPrefix);
			String str = getTOCLink() + HOST_STR;
			newData.appendTableOfContentsData(str);
			appendln(parentPrefix + str, newData);
			parentPrefix = getIndentPrefix(parentPrefix);
			// If one of the RuntimeHelper lookups throws, the lines already written stay in the
			// buffer and the catch adds the exception text.
			appendln(parentPrefix + "Hostname: " + RuntimeHelper.getHostName(), newData);
			appendln(parentPrefix + "Canonical hostname: " + RuntimeHelper.getCanonicalHostName(), newData);
			appendln(parentPrefix + "Hostadress: " + RuntimeHelper.getHostAddress(), newData);
		} catch (Throwable e) {
			appendThrowable("Throwable in logHost", e, newData);
		}
		return newData;
	}

	public static String logOperatingSystem() {
		return getValidString(logOperatingSystem(null, null, null));
	}

	/**
	 * Writes OS name, version and architecture as reported by RuntimeHelper.
	 */
	public static LoggingData logOperatingSystem(final ILoggerFilter filter, String parentPrefix, LoggingData data) {
		if(!isLoggable(filter)) {return data;}
		LoggingData newData = getLoggingData(data);
		try {
			parentPrefix = getPrefix(parentPrefix);
			String str = getTOCLink() + OPERATING_SYSTEM_STR;
			newData.appendTableOfContentsData(str);
			appendln(parentPrefix + str, newData);
			parentPrefix = getIndentPrefix(parentPrefix);
			appendln(parentPrefix + "Name: " + RuntimeHelper.getOSName(), newData);
			appendln(parentPrefix + "Version: " + RuntimeHelper.getOSVersion(), newData);
			appendln(parentPrefix + "Architecture: " + RuntimeHelper.getOSArchitecture(), newData);
		} catch (Throwable e) {
			appendThrowable("Throwable in logOperatingSystem", e, newData);
		}
		return newData;
	}
	
	public static String logUser() {
		return getValidString(logUser(null, null, null));
	}

	/**
	 * Writes user name, home directory and working directory as reported by RuntimeHelper.
	 */
	public static LoggingData logUser(final ILoggerFilter filter, String parentPrefix, LoggingData data) {
		if(!isLoggable(filter)) {return data;}
		LoggingData newData = getLoggingData(data);
		try {
			parentPrefix = getPrefix(parentPrefix);
			String str = getTOCLink() + USER_STR;
			newData.appendTableOfContentsData(str);
			appendln(parentPrefix + str, newData);
			parentPrefix = getIndentPrefix(parentPrefix);
			appendln(parentPrefix + "Name: " + RuntimeHelper.getUserName(), newData);
			appendln(parentPrefix + "Home directory: " + RuntimeHelper.getUserHome(), newData);
			appendln(parentPrefix + "Working directory: " + RuntimeHelper.getUserDir(), newData);
		} catch (Throwable e) {
			appendThrowable("Throwable in logUser", e, newData);
		}
		return newData;
	}

	public static String logURL(final URL url) {
		return getValidString(logURL(url, null, null));
	}

	/**
	 * Writes every parsed component of the URL, then tries to fetch its content to report the
	 * content object's class.
	 */
	public static LoggingData logURL(final URL url, String parentPrefix, LoggingData data) {
		LoggingData newData = getLoggingData(data);
		try {
			parentPrefix = getPrefix(parentPrefix);
			if(url == null) {
				appendln(NULL_MESSAGE, newData);
				return newData;
			}
			appendln(parentPrefix + "URL ", newData);
			parentPrefix = getIndentPrefix(parentPrefix);
			appendln(parentPrefix + "Authority: " + url.getAuthority(), newData);
			appendln(parentPrefix + "Default port: " + url.getDefaultPort(), newData);
			appendln(parentPrefix + "File: " + url.getFile(), newData);
			appendln(parentPrefix + "Host: " + url.getHost(), newData);
			appendln(parentPrefix + "Path: " + url.getPath(), newData);
			appendln(parentPrefix + "Port: " + url.getPort(), newData);
			appendln(parentPrefix + "Protocol: " + url.getProtocol(), newData);
			appendln(parentPrefix + "Query: " + url.getQuery(), newData);
			appendln(parentPrefix + "Ref: " + url.getRef(), newData);
			appendln(parentPrefix + "User info: " + url.getUserInfo(), newData);
			appendln(parentPrefix + "External form: " + url.toExternalForm(), newData);
			appendln(parentPrefix + "As string: " + url.toString(), newData);
			// getContent opens a connection to the resource. An IOException is ignored, so an
			// unreachable URL still gets all its parsed parts logged and only the content line is
			// missing.
			try {
				// When the content is an InputStream it is closed in the finally block right after
				// its class name is written, so probing does not leave a stream open.
				final Object content = url.getContent();
				try {appendln(parentPrefix + "Content implementation: " + getClassName(content), newData);}
				finally {if (content instanceof InputStream) ((InputStream)content).close();}
			} catch (IOException e) {}
		} catch (Throwable e) {
			appendThrowable("Throwable in logURL", e, newData);
		}
		return newData;
	}

	public static String logURI(final URI uri) {
		return getValidString(logURI(uri, null, null));
	}

	/**
	 * Writes both the decoded and the raw components of the URI, then its string forms.
	 */
	public static LoggingData logURI(final URI uri, String parentPrefix, LoggingData data) {
		LoggingData newData = getLoggingData(data);
		try {
		parentPrefix = getPrefix(parentPrefix);
		if(uri == null) {
			appendln(NULL_MESSAGE, newData);
			return newData;
		}
		appendln(parentPrefix + "URI ", newData);
		parentPrefix = getIndentPrefix(parentPrefix);
		appendln(parentPrefix + "Authority: " + uri.getAuthority(), newData);
		appendln(parentPrefix + "Fragment: " + uri.getFragment(), newData);
		appendln(parentPrefix + "Host: " + uri.getHost(), newData);
		appendln(parentPrefix + "Path: " + uri.getPath(), newData);
		appendln(parentPrefix + "Port: " + uri.getPort(), newData);
		appendln(parentPrefix + "Query: " + uri.getQuery(), newData);
		appendln(parentPrefix + "Raw authority: " + uri.getRawAuthority(), newData);
		appendln(parentPrefix + "Raw fragment: " + uri.getRawFragment(), newData);
		appendln(parentPrefix + "Raw path: " + uri.getRawPath(), newData);
		appendln(parentPrefix + "Raw query: " + uri.getRawQuery(), newData);
		appendln(parentPrefix + "Raw scheme specific part: " + uri.getRawSchemeSpecificPart(), newData);
		appendln(parentPrefix + "Raw user info: " + uri.getRawUserInfo(), newData);
		appendln(parentPrefix + "Scheme: " + uri.getScheme(), newData);
		appendln(parentPrefix + "Scheme specific Part: " + uri.getSchemeSpecificPart(), newData);
		appendln(parentPrefix + "User info: " + uri.getUserInfo(), newData);
		appendln(parentPrefix + "Is absolute: " + uri.isAbsolute(), newData);
		appendln(parentPrefix + "Is opaque: " + uri.isOpaque(), newData);
		appendln(parentPrefix + "As ASCII string: " + uri.toASCIIString(), newData);
		appendln(parentPrefix + "As string: " + uri.toString(), newData);
		// normalize removes "." and ".." path segments; for example "a/./b/../c" becomes "a/c".
		appendln(parentPrefix + "Normalized string representation: " + uri.normalize().toString(), newData);
		} catch (Throwable e) {
			appendThrowable("Throwable in logURI", e, newData);
		}
		return newData;
	}

	public static String logJava() {
		return getValidString(logJava(null, null, null));
	}

	/**
	 * Writes Java version, home and class path as reported by RuntimeHelper.
	 */
	public static LoggingData logJava(final ILoggerFilter filter, String parentPrefix, LoggingData data) {
		if(!isLoggable(filter)) {return data;}
		LoggingData newData = getLoggingData(data);
		try {
			parentPrefix = getPrefix(parentPrefix);
			String str = getTOCLink() + JAVA_RUNTIME_ENVIRONMENT_STR;
			newData.appendTableOfContentsData(str);
			appendln(parentPrefix + str, newData);
			parentPrefix = getIndentPrefix(parentPrefix);
			appendln(parentPrefix + "Version: " + RuntimeHelper.getJavaVersion(), newData);
			appendln(parentPrefix + "Home: " + RuntimeHelper.getJavaHome(), newData);
			appendln(parentPrefix + "Class path: " + RuntimeHelper.getJavaClassPath(), newData);
		} catch (Throwable e) {
			appendThrowable("Throwable in logJava", e, newData);
		}
		return newData;
	}

	public static String logGraphicsConfiguration(final GraphicsConfiguration gc) {
		return getValidString(logGraphicsConfiguration(gc, null, null));
	}

	/**
	 * Writes sample image creation, bounds, device and the default and normalizing transforms of
	 * one graphics configuration.
	 */
	public static LoggingData logGraphicsConfiguration(final GraphicsConfiguration gc, String parentPrefix, LoggingData data) {
		LoggingData newData = getLoggingData(data);
		try {
			parentPrefix = getPrefix(parentPrefix);
			// The configuration's toString is printed before the null check, so a null
			// configuration shows "GraphicsConfiguration null" followed by the null message.
			appendln(parentPrefix + "GraphicsConfiguration " + gc, newData);
			if(gc == null) {
				appendln(NULL_MESSAGE, newData);
				return newData;
			}
			parentPrefix = getIndentPrefix(parentPrefix);
			// Probes image creation at fixed sizes, including non-square ones, first as compatible
			// buffered images and then as volatile images, to show what this device actually
			// produces.
			logImage(gc, 100, 100, true, parentPrefix, newData);
			logImage(gc, 200, 100, true, parentPrefix, newData);
			logImage(gc, 100, 200, true, parentPrefix, newData);
			logImage(gc, 222, 444, true, parentPrefix, newData);
			logImage(gc, 100, 100, false, parentPrefix, newData);
			logImage(gc, 200, 100, false, parentPrefix, newData);
			logImage(gc, 100, 200, false, parentPrefix, newData);
			logImage(gc, 222, 444, false, parentPrefix, newData);
			appendln(parentPrefix + "getBounds: " + gc.getBounds(), newData);
			appendln(parentPrefix + "getDevice: " + gc.getDevice(), newData);
			// Device transforms are logged without scale factors, showing only type and toString.
			logAffineTransform(gc.getDefaultTransform(), false, parentPrefix + "getDefaultTransform: ", newData);
			logAffineTransform(gc.getNormalizingTransform(), false, parentPrefix + "getNormalizingTransform: ", newData);
		} catch (Throwable e) {
			appendThrowable("Throwable in logGraphicsConfiguration", e, newData);
		}
		return newData;
	}

	public static String logDisplayMode(final DisplayMode dm) {
		return getValidString(logDisplayMode(dm, null, null));
	}

	/**
	 * Writes width, height and bit depth of one mode on a single line.
	 */
	public static LoggingData logDisplayMode(final DisplayMode dm, String parentPrefix, LoggingData data) {
		LoggingData newData = getLoggingData(data);
		try {
			if(dm == null) {
				appendln(NULL_MESSAGE, newData);
				return newData;
			}
			parentPrefix = getPrefix(parentPrefix);
			// Example output: "- getWidth: 1920, getHeight: 1080, getBitDepth: 32".
			appendln(parentPrefix + "getWidth: " + dm.getWidth() + ", getHeight: " + dm.getHeight() + ", getBitDepth: " + dm.getBitDepth(), newData);
		} catch (Throwable e) {
			appendThrowable("Throwable in logDatabase", e, newData);
		}
		return newData;
	}

	/**
	 * Private probe for one image size. The label is written first, so if creation fails the
	 * attempted call is still visible in front of the exception text.
	 */
	private static LoggingData logImage(final GraphicsConfiguration gc, final int width, final int height,
			final boolean compatibleImage, final String parentPrefix, LoggingData data) {
		LoggingData newData = getLoggingData(data);
		try {
			newData.append(parentPrefix);
			newData.append(compatibleImage ? "createCompatibleImage" : "createCompatibleVolatileImage").append("(").append(width).append(",").
				append(height).append(") -> Image: ");
			// createCompatibleImage returns a BufferedImage, while createCompatibleVolatileImage
			// returns a VolatileImage. A null result prints the null message.
			Image img = compatibleImage ? gc.createCompatibleImage(width, height) : gc.createCompatibleVolatileImage(width, height);
			if(img == null) {
				appendln(NULL_MESSAGE, newData);
				return newData;
			}
			// Only buffered images expose a type, so a volatile image prints just its size,
			// measured with a null observer.
			if(img instanceof BufferedImage) {
				newData.append("getType: ").append(((BufferedImage)img).getType()).append("; ");
			}
			appendln("getWidth(null): " + img.getWidth(null) + "; getHeight(null): " + img.getHeight(null), newData);
		} catch (Throwable e) {
			appendThrowable("Throwable in logImage", e, newData);
		}
		return newData;
	}

	public static String logDatabase(final Connection con, final boolean withDetails) {
		return getValidString(logDatabase(null, con, withDetails, null, null));
	}

	/**
	 * Public form: always registers a table-of-contents entry.
	 */
	public static LoggingData logDatabase(final ILoggerFilter filter, final Connection con, final boolean withDetails, String parentPrefix, LoggingData data) {
		return logDatabase(filter, con, withDetails, true, parentPrefix, data);
	}

	/**
	 * Decides which DatabaseMetaData methods logMethodsWithNoArgs may invoke. In verbose mode it
	 * accepts every method through the default checker. Otherwise it accepts every non-null method
	 * whose name does not start with "supports"; for example getURL is called but
	 * supportsBatchUpdates is skipped.
	 */
	private static class DataBaseMethodCallChecker extends DefaultMethodCallChecker {
		private final boolean m_verbose;

		private DataBaseMethodCallChecker(boolean verbose) {
			this.m_verbose = verbose;
		}

		/**
		 * @see com.quadetro.aris.common.basedesigner.utilities.ReflectionHelper.IMethodCallChecker#checkCall(java.lang.reflect.Method)
		 */
		@Override
		public boolean checkCall(Method method) {
			// Verbose mode defers to DefaultMethodCallChecker, which accepts any method.
			if (m_verbose) {
				return super.checkCall(method);
			} else {
				return method != null && !method.getName().startsWith("supports");
			}
		}
	}

	/**
	 * Dumps DatabaseMetaData in three steps. It calls each acceptable no-argument method by
	 * reflection, then specific int-argument queries for each ResultSet constant, and finally
	 * lists the methods still left in the to-call set as uncalled. tocLink is false when this runs
	 * nested in logDatabaseConnection, so the nested dump adds no table-of-contents entry.
	 */
	private static LoggingData logDatabase(ILoggerFilter filter, Connection connection, boolean verbose, boolean tocLink, String prefix, LoggingData result) {
		if (isLoggable(filter) == false)
			return result;
		final LoggingData data = getLoggingData(result);
		try {
			prefix = getPrefix(prefix);
			// The title names the metadata interface, for example "Database (see
			// java.sql.DatabaseMetaData)", preceded by a random table-of-contents link when
			// tocLink is set.
			final String title = (tocLink ? getTOCLink() + DATABASE_STR : DATABASE_STR) + " (see " + DatabaseMetaData.class.getName() + ")";
			appendln(prefix + title, data);
			if (connection == null) {
				// A missing connection is reported both as text and as ErrorData, so it also shows
				// up later in logErrorConditions.
				appendln(ERROR_CONDITION + title + NULL_MESSAGE, data);
				data.appendErrorData(new ErrorData(title, "No database connection."));
				return data;
			} else if (tocLink)
				data.appendTableOfContentsData(title);
			prefix = getIndentPrefix(prefix);
			final DatabaseMetaData metaData = connection.getMetaData();
			final Method[] methods = DatabaseMetaData.class.getMethods();
			// The set starts from the metadata methods returned by
			// ReflectionHelper.toMethodCollection. Each step below removes the methods it managed
			// to call, so whatever remains at the end is what this dump never invoked.
			final HashSet<Method> methosWithArgsToCall = (HashSet<Method>)ReflectionHelper.toMethodCollection(methods, new HashSet<Method>(methods.length));
			// Results are collected in a Properties object keyed by method name and are printed
			// together after all calls, not as they are made.
			final Properties dbProperties = logMethodsWithNoArgs(metaData, methods, methosWithArgsToCall, data, new DataBaseMethodCallChecker(verbose));
			// The isolation-level and supportsResultSetType probes are themselves "supports"
			// queries, so they run only in verbose mode, like the no-argument ones.
			if (verbose) {
				logDBSupportsTransactionIsolationLevel(metaData, dbProperties, methosWithArgsToCall, data);
				logDBResultSetTypesMethod(metaData, "supportsResultSetType", dbProperties, methosWithArgsToCall, data);
			}
			// The visibility and detection queries run for all three scroll types in both modes,
			// producing keys such as "ownUpdatesAreVisible(TYPE_FORWARD_ONLY)".
			logDBResultSetTypesMethod(metaData, "ownUpdatesAreVisible", dbProperties, methosWithArgsToCall, data);
			logDBResultSetTypesMethod(metaData, "ownDeletesAreVisible", dbProperties, methosWithArgsToCall, data);
			logDBResultSetTypesMethod(metaData, "ownInsertsAreVisible", dbProperties, methosWithArgsToCall, data);
			logDBResultSetTypesMethod(metaData, "othersUpdatesAreVisible", dbProperties, methosWithArgsToCall, data);
			logDBResultSetTypesMethod(metaData, "othersDeletesAreVisible", dbProperties, methosWithArgsToCall, data);
			logDBResultSetTypesMethod(metaData, "othersInsertsAreVisible", dbProperties, methosWithArgsToCall, data);
			logDBResultSetTypesMethod(metaData, "updatesAreDetected", dbProperties, methosWithArgsToCall, data);
			logDBResultSetTypesMethod(metaData, "deletesAreDetected", dbProperties, methosWithArgsToCall, data);
			logDBResultSetTypesMethod(metaData, "insertsAreDetected", dbProperties, methosWithArgsToCall, data);
			// Holdability and conversion support are verbose-only, for the same reason as the
			// other "supports" queries.
			if (verbose) {
				logDBResultSetCursorMethod(metaData, "supportsResultSetHoldability", dbProperties, methosWithArgsToCall, data);
				logDBSupportsConvert(metaData, dbProperties, methosWithArgsToCall, data);
			}
			// No header line is written, and ordered is false, so the sort order is left to
			// PropertyHelper.listProperties.
			appendProperties(dbProperties, null, false, prefix, data);
			data.append(prefix).append("*** Uncalled methods: ");
			// In non-verbose mode a note is written first that the no-argument supports methods
			// were deliberately skipped.
			if (verbose == false)
				data.append("All non-argument supports").append(COMMA_SEPARATOR);
			{
				// Writes a comma before every name except the first, keeping the uncalled list on
				// a single line.
				boolean sep = false;
				for (Method method : methosWithArgsToCall) {
					if (sep == true)
						data.append(COMMA_SEPARATOR);
					data.append(method.getName());
					sep = true;
				}
			}
			appendln(data);
		} catch (Throwable e) {
			appendThrowable("Throwable in logDatabase", e, data);
		}
		return data;
	}

	public static String logDatabaseConnection(Connection connection) {
		return getValidString(logDatabaseConnection(null, connection, null, null));
	}

	/**
	 * Writes the connection's own state, then the full metadata, its type map and its warning
	 * chain, all indented under a "Database connection" title.
	 */
	public static LoggingData logDatabaseConnection(ILoggerFilter filter, Connection connection, String prefix, LoggingData result) {
		if (isLoggable(filter) == false)
			return result;
		final LoggingData data = getLoggingData(result);
		try {
			final String title = "Database connection";
			prefix = getPrefix(prefix);
			if (connection == null) {
				// A null connection is reported on one line together with the title. Unlike
				// logDatabase, no ErrorData is recorded here.
				appendln(prefix + title + COLON_SEP + NULL_MESSAGE, data);
				return data;
			}
			prefix = getIndentPrefix(prefix);
			appendln(prefix + title, data);
			appendln(prefix + "Implementation: " + getClassName(connection), data);
			appendln(prefix + "Current catalog: " + connection.getCatalog(), data);
			appendln(prefix + "Auto-commit mode: " + connection.getAutoCommit(), data);
			appendln(prefix + "Holdability: " + connection.getHoldability(), data);
			appendln(prefix + "Current transaction isolation level: " + connection.getTransactionIsolation(), data);
			appendln(prefix + "Is closed: " + connection.isClosed(), data);
			appendln(prefix + "Is read-only: " + connection.isReadOnly(), data);
			// Nested metadata dump in verbose mode without a table-of-contents entry, indented
			// under the connection.
			logDatabase(filter, connection, true, false, prefix, data);
			// The type map is a Map, so it is printed as sorted key=value lines, or "None" when
			// empty.
			logValues("Type map", connection.getTypeMap(), prefix, data);
			// getWarnings returns the first SQLWarning of a chain, or null; null prints a one-line
			// null message.
			logSQLException(filter, connection.getWarnings(), prefix, data);
		} catch (Throwable e) {
			appendThrowable("Throwable in logDatabaseConnection", e, data);
		}
		return data;
	}

	public static String logSQLException(SQLException ex) {
		return getValidString(logSQLException(null, ex, null, null));
	}

	/**
	 * Writes the exception with its whole cause chain, then the vendor code and SQL state.
	 */
	public static LoggingData logSQLException(ILoggerFilter filter, SQLException exception, String prefix, LoggingData result) {
		if (isLoggable(filter) == false)
			return result;
		final LoggingData data = getLoggingData(result);
		try {
			final String title = "SQL exception";
			prefix = getPrefix(prefix);
			if (exception == null) {
				appendln(prefix + title + COLON_SEP + NULL_MESSAGE, data);
				return data;
			}
			prefix = getIndentPrefix(prefix);
			appendln(prefix + title, data);
			// Passes true for logCaused, so every cause in the getCause chain is listed, each one
			// level deeper than the previous.
			logThrowable(filter, exception, true, prefix, data);
			appendln(prefix + "Vendor-specific exception code: " + exception.getErrorCode(), data);
			appendln(prefix + "SQL state: " + exception.getSQLState(), data);
		} catch (Throwable e) {
			appendThrowable("Throwable in logSQLException", e, data);
		}
		return data;
	}

	public static String logDatabaseStatement(Statement statement) {
		return getValidString(logDatabaseStatement(null, statement, null, null));
	}

	public static LoggingData logDatabaseStatement(ILoggerFilter filter, Statement statement, String prefix, LoggingData result) {
		// Chooses by runtime type, so prepared statements also get their parameter and result
		// metadata.
		if (statement instanceof PreparedStatement)
			return logDatabasePreparedStatementImpl(filter, (PreparedStatement)statement, prefix, result);
		else
			return logDatabaseStatementImpl(filter, statement, prefix, result);
	}

	/**
	 * Writes the statement's configuration, then the full owning connection and the warning chain.
	 */
	private static LoggingData logDatabaseStatementImpl(ILoggerFilter filter, Statement statement, String prefix, LoggingData result) {
		if (isLoggable(filter) == false)
			return result;
		final LoggingData data = getLoggingData(result);
		try {
			final String title = "Database statement";
			prefix = getPrefix(prefix);
			if (statement == null) {
				appendln(prefix + title + COLON_SEP + NULL_MESSAGE, data);
				return data;
			}
			prefix = getIndentPrefix(prefix);
			appendln(prefix + title, data);
			appendln(prefix + "Implementation: " + getClassName(statement), data);
			appendln(prefix + "Fetch direction: " + statement.getFetchDirection(), data);
			appendln(prefix + "Fetch size: " + statement.getFetchSize(), data);
			appendln(prefix + "Column size limit for columns storing character and binary values: " + statement.getMaxFieldSize(), data);
			appendln(prefix + "Maximum number of rows for a ResultSet: " + statement.getMaxRows(), data);
			appendln(prefix + "Query timeout limit in seconds: " + statement.getQueryTimeout(), data);
			appendln(prefix + "Result set concurrency: " + statement.getResultSetConcurrency(), data);
			appendln(prefix + "Result set holdability: " + statement.getResultSetHoldability(), data);
			appendln(prefix + "Result set type: " + statement.getResultSetType(), data);
			// getUpdateCount is -1 when the current result is a ResultSet or when there are no
			// more results.
			appendln(prefix + "Update count: " + statement.getUpdateCount(), data);
			appendln(prefix + "Fetch size: " + statement.getFetchSize(), data);
			// The owning connection is dumped in full, including all metadata, so a single
			// statement log can be long.
			logDatabaseConnection(filter, statement.getConnection(), prefix, data);
			logSQLException(filter, statement.getWarnings(), prefix, data);
		} catch (Throwable e) {
			appendThrowable("Throwable in logDatabaseStatementImpl", e, data);
		}
		return data;
	}

	/**
	 * Reuses the plain statement dump and appends the parameter and result metadata to the buffer
	 * it returns.
	 */
	private static LoggingData logDatabasePreparedStatementImpl(ILoggerFilter filter, PreparedStatement statement, String prefix, LoggingData result) {
		if (isLoggable(filter) == false)
			return result;
		LoggingData data = null;
		try {
			data = logDatabaseStatementImpl(filter, statement, prefix, result);
			// Some drivers do not support getParameterMetaData or getMetaData, or need a database
			// round trip for them. A failure is caught below after the statement part has already
			// been written.
			logParameterMetaData(filter, statement.getParameterMetaData(), prefix, data);
			logResultSetMetaData(filter, statement.getMetaData(), prefix, data);
		} catch (Throwable e) {
			appendThrowable("Throwable in logDatabasePreparedStatementImpl", e, data);
		}
		return data;
	}

	public static String logParameterMetaData(ParameterMetaData metaData) {
		return getValidString(logParameterMetaData(null, metaData, null, null));
	}

	public static LoggingData logParameterMetaData(ILoggerFilter filter, ParameterMetaData metaData, String prefix, LoggingData result) {
		if (isLoggable(filter) == false)
			return result;
		final LoggingData data = getLoggingData(result);
		try {
			final String title = "Parameter metadata";
			prefix = getPrefix(prefix);
			if (metaData == null) {
				appendln(prefix + title + COLON_SEP + NULL_MESSAGE, data);
				return data;
			}
			prefix = getIndentPrefix(prefix);
			appendln(prefix + title, data);
			appendln(prefix + "Implementation: " + getClassName(metaData), data);
			// The count is read once and bounds the loop below.
			final int parameterCount = metaData.getParameterCount();
			appendln(prefix + "Parameters" + NUMBER_SEP + parameterCount, data);
			// JDBC parameter indexes start at 1
			for (int i = 1; i <= parameterCount; ++i) {
				appendln(prefix + "Database-specific type name: " + metaData.getParameterTypeName(i), data);
				appendln(prefix + "Class whose instances should be passed to setObject: " + metaData.getParameterClassName(i), data);
				final int type = metaData.getParameterType(i);
				// Looks up the java.sql.Types constants whose value equals the reported type code
				// and takes the first key of the returned map. For example, the value of
				// Types.INTEGER maps back to "INTEGER". When nothing matches, NOT_SET is printed.
				final Map fTypes = ReflectionHelper.getFields(Types.class, new ReflectionHelper.FieldValueFilter<>(type));
				final String sqlType = CollectionHelper.isValid(fTypes) ? (String)fTypes.keySet().iterator().next() : NOT_SET;
				appendln(prefix + "SQL type: " + sqlType, data);
				appendln(prefix + "Null values allowed: " + isNullableAsString(metaData.isNullable(i)), data);
				appendln(prefix + "Can be signed numbers: " + metaData.isSigned(i), data);
				appendln(prefix + "Number of decimal digits: " + metaData.getPrecision(i), data);
				appendln(prefix + "Number of digits to right of the decimal point: " + metaData.getScale(i), data);
				// Mode values come from ParameterMetaData and are rendered by
				// parameterModeAsString.
				final int mode = metaData.getParameterMode(i);
				appendln(prefix + "Mode: " + parameterModeAsString(mode), data);
			}
		} catch (Throwable e) {
			appendThrowable("Throwable in logParameterMetaData", e, data);
		}
		return data;
	}

	public static String logResultSetMetaData(ResultSetMetaData metaData) {
		return getValidString(logResultSetMetaData(null, metaData, null, null));
	}

	/**
	 * Writes per-column details for every column of the result, from catalog and table down to
	 * precision and scale.
	 */
	public static LoggingData logResultSetMetaData(ILoggerFilter filter, ResultSetMetaData metaData, String prefix, LoggingData result) {
		if (isLoggable(filter) == false)
			return result;
		final LoggingData data = getLoggingData(result);
		try {
			final String title = "Result set metadata";
			prefix = getPrefix(prefix);
			if (metaData == null) {
				appendln(prefix + title + COLON_SEP + NULL_MESSAGE, data);
				return data;
			}
			prefix = getIndentPrefix(prefix);
			appendln(prefix + title, data);
			appendln(prefix + "Implementation: " + getClassName(metaData), data);
			// The count is read once and bounds the loop below.
			final int columnCount = metaData.getColumnCount();
			appendln(prefix + "Columns" + NUMBER_SEP + columnCount, data);
			// JDBC column indexes start at 1
			for (int i = 1; i <= columnCount; ++i) {
				appendln(prefix + "Catalog name: " + metaData.getCatalogName(i), data);
				appendln(prefix + "Schema name: " + metaData.getSchemaName(i), data);
				appendln(prefix + "Table name: " + metaData.getTableName(i), data);
				appendln(prefix + "Column name: " + metaData.getColumnName(i), data);
				appendln(prefix + "Column label: " + metaData.getColumnLabel(i), data);
				appendln(prefix + "Database-specific type name: " + metaData.getColumnTypeName(i), data);
				appendln(prefix + "Class whose instances are manufactured by getObject: " + metaData.getColumnClassName(i), data);
				final int type = metaData.getColumnType(i);
				// Same reverse lookup from type code to Types constant name as for parameters.
				final Map fTypes = ReflectionHelper.getFields(Types.class, new ReflectionHelper.FieldValueFilter<>(type));
				final String sqlType = CollectionHelper.isValid(fTypes) ? (String)fTypes.keySet().iterator().next() : NOT_SET;
				appendln(prefix + "SQL type: " + sqlType, data);
				appendln(prefix + "Normal maximum width in characters: " + metaData.getColumnDisplaySize(i), data);
				appendln(prefix + "Is readonly: " + metaData.isReadOnly(i), data);
				appendln(prefix + "Is writable: " + metaData.isWritable(i), data);
				appendln(prefix + "Write will definitely succeed: " + metaData.isDefinitelyWritable(i), data);
				appendln(prefix + "Is automatically numbered (read-only): " + metaData.isAutoIncrement(i), data);
				appendln(prefix + "Is case sensitive: " + metaData.isCaseSensitive(i), data);
				appendln(prefix + "Can be used in a where clause: " + metaData.isSearchable(i), data);
				appendln(prefix + "Is cash value (currency): " + metaData.isCurrency(i), data);
				appendln(prefix + "Null values allowed: " + isNullableAsString(metaData.isNullable(i)), data);
				appendln(prefix + "Can be signed numbers: " + metaData.isSigned(i), data);
				appendln(prefix + "Number of decimal digits: " + metaData.getPrecision(i), data);
				appendln(prefix + "Number of digits to right of the decimal point: " + metaData.getScale(i), data);
			}
		} catch (Throwable e) {
			appendThrowable("Throwable in logResultSetMetaData", e, data);
		}
		return data;
	}

	/**
	 * Maps a JDBC nullability code to "Yes" or "No"; anything else, including the unknown
	 * constant, becomes UNKNOWN. It is used for both parameter and column metadata, whose no-nulls
	 * and nullable constants share the values 0 and 1.
	 */
	private static String isNullableAsString(int value) {
		switch (value) {
			case ResultSetMetaData.columnNoNulls:
				return "No";
			case ResultSetMetaData.columnNullable:
				return "Yes";
			default:
				return CommonDefaultValues.UNKNOWN;
		}
	}

	/**
	 * Maps ParameterMetaData mode constants to In, Out or InOut. parameterModeUnknown and any
	 * other value give UNKNOWN.
	 */
	private static String parameterModeAsString(int value) {
		switch (value) {
			case ParameterMetaData.parameterModeIn:
				return "In";
			case ParameterMetaData.parameterModeOut:
				return "Out";
			case ParameterMetaData.parameterModeInOut:
				return "InOut";
			default:
				return CommonDefaultValues.UNKNOWN;
		}
	}

	/**
	 * Calls, on the given object, each method that passes the checker and takes no parameters, and
	 * records each non-null result as a property: the method name maps to toString, or to a
	 * comma-joined list for String[] results. Returns the collected properties; failures are
	 * written into the buffer.
	 */
	protected static Properties logMethodsWithNoArgs(Object object, Method[] methods, Set<Method> methodsWithArgsToCall, LoggingData result, ReflectionHelper.IMethodCallChecker callChecker) {
		final Properties props = new Properties();
		try {
			for (Method method : methods) {
				final String name = method.getName();
				try {
					// The checker is asked first, so a rejected method is neither invoked nor
					// removed from the to-call set.
					if (callChecker.checkCall(method) && method.getParameterTypes().length == 0) {
						// Invoked with an empty argument array because only parameterless methods
						// reach this line.
						final Object value = method.invoke(object, CommonDefaultValues.NO_OBJECTS);
						if (value != null) {
							props.setProperty(name, value instanceof String[] ? tokenize((String[])value) : value.toString());
							// Only methods that returned a value are removed, so a null return
							// leaves the method listed as uncalled.
							if (methodsWithArgsToCall != null)
								methodsWithArgsToCall.remove(method);
							// Metadata methods such as getCatalogs return open ResultSets. They
							// are closed here, after their toString has been recorded, to release
							// driver resources.
							if (value instanceof ResultSet)
								((ResultSet)value).close();
						}
					}
				} catch (Throwable e) {
					// A failing method is reported with its name, and the loop continues with the
					// next method.
					appendThrowable("Throwable in logDatabase while invoking method " + name, e, result);
				}
			}
		} catch (Throwable e) {
			appendThrowable("Throwable in logMethodsWithNoArgs", e, result);
		}
		return props;
	}

	/**
	 * Probes supportsTransactionIsolationLevel once for each numeric static field declared in
	 * Connection, producing keys such as
	 * "supportsTransactionIsolationLevel(TRANSACTION_SERIALIZABLE)".
	 */
	private static void logDBSupportsTransactionIsolationLevel(DatabaseMetaData metaData, Properties dbProperties, Set<Method> methosWithArgsToCall, LoggingData result) {
		try {
			// Stays true until the first failing probe; after that no later iteration removes the
			// method from the to-call set.
			boolean remove = true;
			for (final Field field : Connection.class.getDeclaredFields()) {
				try {
					// get(null) reads static fields, and values that are not numbers are skipped.
					final Object fieldValue = field.get(null);
					if (fieldValue instanceof Number) {
						final int value = ((Number)fieldValue).intValue();
						dbProperties.setProperty("supportsTransactionIsolationLevel(" + field.getName() + ")", toString(metaData.supportsTransactionIsolationLevel(value)));
					}
				} catch (Throwable e) {
					appendThrowable("Throwable in logDatabase while invoking method supportsTransactionIsolationLevel", e, result);
					remove = false;
				} finally {
					// Removal runs in the finally block on each iteration while no probe has
					// failed. Removing an element that is already gone changes nothing.
					if (remove == true)
						methosWithArgsToCall.remove(ReflectionHelper.getMethod(DatabaseMetaData.class, "supportsTransactionIsolationLevel", INT_PAR_TYPE));
				}
			}
		} catch (Throwable e) {
			appendThrowable("Throwable in logDBSupportsTransactionIsolationLevel", e, result);
		}
	}

	/**
	 * Calls the named one-int method once for each ResultSet scroll type from the static tables.
	 * With empty tables it calls nothing but still removes the method from the to-call set.
	 */
	private static void logDBResultSetTypesMethod(DatabaseMetaData metaData, String methodName, Properties dbProperties, Set<Method> methosWithArgsToCall, LoggingData result) {
		try {
			boolean remove = true;
			final Method method = ReflectionHelper.getMethod(DatabaseMetaData.class, methodName, INT_PAR_TYPE);
			try {
				for (int tf = 0, l = RESULTSET_TYPES_FIELDS.length; tf < l; ++tf) {
					// Each Integer from the value table is passed as the single int argument,
					// which reflection unboxes.
					final Object value = method.invoke(metaData, RESULTSET_TYPES_FIELD_VALUES[tf]);
					// The key combines method and constant names, for example
					// "deletesAreDetected(TYPE_SCROLL_SENSITIVE)".
					if (value != null)
						dbProperties.setProperty(methodName + "(" + RESULTSET_TYPES_FIELDS[tf].getName() + ")", value.toString());
				}
			} catch (Throwable e) {
				appendThrowable("Throwable in logDatabase while invoking method " + methodName, e, result);
				// After a failure the method stays in the to-call set, so it is reported as
				// uncalled.
				remove = false;
			} finally {
				if (remove == true)
					methosWithArgsToCall.remove(method);
			}
		} catch (Throwable e) {
			appendThrowable("Throwable in logDBResultSetTypesMethod", e, result);
		}
	}

	/**
	 * Same scheme as logDBResultSetTypesMethod, applied to the two cursor-holdability constants.
	 */
	private static void logDBResultSetCursorMethod(DatabaseMetaData metaData, String methodName, Properties dbProperties, Set<Method> methosWithArgsToCall, LoggingData result) {
		try {
			boolean remove = true;
			final Method method = ReflectionHelper.getMethod(DatabaseMetaData.class, methodName, INT_PAR_TYPE);
			try {
				for (int tf = 0, l = RESULTSET_CURSOR_FIELDS.length; tf < l; ++tf) {
					final Object value = method.invoke(metaData, RESULTSET_CURSOR_FIELD_VALUES[tf]);
					if (value != null)
						dbProperties.setProperty(methodName + "(" + RESULTSET_CURSOR_FIELDS[tf].getName() + ")", value.toString());
				}
			} catch (Throwable e) {
				appendThrowable("Throwable in logDatabase while invoking method " + methodName, e, result);
				remove = false;
			} finally {
				if (remove == true)
					methosWithArgsToCall.remove(method);
			}
		} catch (Throwable e) {
			appendThrowable("Throwable in logDBResultSetCursorMethod", e, result);
		}
	}

	
    /**
     * Log for DB supports convert.
     * @param metaData
     * @param properties
     * @param methodRemoveSet 
     * @param data 
     */
    private static void logDBSupportsConvert(DatabaseMetaData metaData, Properties properties, Set<Method> methodRemoveSet, LoggingData data) {
		// Initially false, set to true once before the loop, and cleared by the first failing row;
		// from then on no later row removes supportsConvert either.
		boolean removeMethod = false;
		try {
			removeMethod = true;
			int typesFieldsLen = TYPES_FIELDS.length;
			for(int i=0; i < typesFieldsLen; i++) {
				try {
				Field fromField = TYPES_FIELDS[i];
				Integer fromConst = TYPES_FIELD_VALUES[i];
				
				// Builds one property per source type. Its key collects every "(FROM, TO) =
				// result" pair for that source, joined by " | ", and its value is
				// PropertyHelper.NO_VALUE_LIST. With n type constants this gives n properties of n
				// − 1 pairs each; 39 constants, for example, mean 1482 supportsConvert calls.
				StringBuilder key = new StringBuilder(500);
				boolean appended = false;
				key.append("supportsConvert: ");
				
				// The inner loop walks the same parallel arrays, so every ordered pair of distinct
				// types is queried once.
				for(int j=0; j < typesFieldsLen; j++) {
					Field toField = TYPES_FIELDS[j];
					Integer toConst = TYPES_FIELD_VALUES[j];
					// Comparing Field identity skips the diagonal, where a type would be converted
					// to itself.
					if(toField != fromField && fromConst instanceof Number && toConst instanceof Number) { // avoid null values
						if(appended) key.append(" | ");
						key.append("(").append(fromField.getName()).append(COMMA_SEPARATOR).append(toField.getName()).append(") = ");
						// Each result is rendered through BooleanHelper, like the other boolean
						// values in this dump.
						key.append(toString(metaData.supportsConvert(fromConst.intValue(), toConst.intValue())));
						appended = true;
					}
				}
				properties.setProperty(key.toString(), PropertyHelper.NO_VALUE_LIST);
				} catch(Throwable t) {
					appendThrowable("Throwable in logDatabase while invoking method supportsConvert", t, data);
					removeMethod = false;
				} finally {
					// remove supportsConvert(int, int) from the invocation list as long as no call has failed
					if(removeMethod) methodRemoveSet.remove(ReflectionHelper.getMethod(DatabaseMetaData.class, "supportsConvert", new Class[] { int.class, int.class }));
				}
			}
		} catch(Throwable t) {
			appendThrowable("Throwable in logDBSupportsConvert", t, data);
		}
	}


	/**
	 * Prepares logging output of the provided data source.
	 * @param dataSource the given data source
	 * @param header the given header string (if <code>null</code> the default header "Data source: " is used)
	 * @return String text output for the data source
	 */
	public static String logDataSource(DataSource dataSource, String header) {
		return getValidString(logDataSource(null, dataSource, header, null, null));
	}

	/**
	 * Prepares logging output of the provided data source.
	 * @param filter the provided {@link ILoggerFilter}. A <code>null</code> value always means "ok"
	 * @param dataSource the given data source
	 * @param header the given header string (if <code>null</code> the default header "Data source: " is used)
	 * @param indent the indent for the output
	 * @param data the {@link LoggingData} object for logging output
	 * @return {@link LoggingData} the the logging data which should be reused in subsequent calls
	 */
	public static LoggingData logDataSource(ILoggerFilter filter, DataSource dataSource, String header, String indent, LoggingData data) {
		// Writes the data source's class and login timeout, a full metadata dump over a freshly
		// opened connection, and the log writer's class.
		if(!isLoggable(filter)) return data;
		LoggingData logData = getLoggingData(data);
		try {
			indent = getPrefix(indent);
			final String indentPrefix = getPrefix(indent);
			// A null or blank header falls back to "Data source: ".
			if(!StringHelper.isValidString(header)) header = "Data source: ";
			if(dataSource == null) {
				appendln(indent + header + NULL_MESSAGE, logData);
				return logData;
			}
			appendln(indent + header, logData);
			appendln(indentPrefix + "Implementation: " + getClassName(dataSource), logData);
			appendln(indentPrefix + "Maximum time in sec the data source can wait while attempting to connect to database: " + dataSource.getLoginTimeout(), logData);
			// getConnection opens a real database connection. It is closed in the finally block
			// whether or not the metadata dump succeeds.
			final Connection connection = dataSource.getConnection();
			try {
				// Verbose metadata dump with its own table-of-contents entry.
				logData = logDatabase(filter, connection, true, indentPrefix, logData);
			} finally {
				if (connection != null) connection.close();
			}
			// getLogWriter is often null, which getClassName renders as NOT_SET.
			appendln(indentPrefix + "Implementation of log writer: " + getClassName(dataSource.getLogWriter()), logData);
		} catch(Throwable t) {
			appendThrowable("Throwable in logDataSource", t, logData);
		}
		return logData;
	}
	

	
	/**
	 * Returns text for components that make up the serialization information of an input array of classes.
	 * @param classes the given array of classes
	 * @param sorted <code>true</code>  : the classes are sorted by class name before logging<br>
	 * 				 <code>false</code> : the classes are logged in the order of the passed array.
	 * @param serialFields <code>false</code> : no information about serializable fields of each class is provided
	 * 					   <code>true</code>  : information about serializable fields of each class is provided (indirect immutability check)  
	 * @param indent the string logging data prefix 
	 * @param data the {@link LoggingData} for logging output
	 * @return {@link LoggingData} the logging data which should be reused in subsequent calls
	 * 
	 */
	public static LoggingData logSerializationInfos(Class[] classes, boolean sorted, boolean serialFields, String indent, LoggingData data) {
		// Writes the serialization summary of each class one level below the caller's prefix.
		final LoggingData logData = getLoggingData(data);
		try {
			indent = getPrefix(indent);
			if(classes == null)  {
				appendln(NULL_MESSAGE, logData);
				return logData;
			}
			indent = getIndentPrefix(indent);
			
			// The sort happens in place, so the caller's array is reordered.
			if(sorted) Arrays.sort(classes, CLASSNAME_COMPARATOR);
			
			for(Class clazz : classes) {
				// Every class is written at the same indentation level, with its field list
				// beneath it when serialFields is set.
				logSerializationInfoImpl(clazz, serialFields, indent, logData);
			}
		} catch(Throwable t) {
			appendThrowable("Throwable in logSerializationInfos", t, logData);
		}
		return logData;
	}
	
	/**
	 * Returns text for components that make up the serialization information of an input array of serialization infos.
	 * @param infos the given array of serialization infos
	 * @param sorted <code>true</code>  : the infos are sorted before logging<br>
	 * 				 <code>false</code> : the infos are logged in the order of the passed array.
	 * @param checkSerialVersionUIDs <code>false</code> : accuracy of the serialVersionUID is not checked<br>
	 * 								 <code>true</code>  : each serialVersionUID is validated against the serialVersionUID of the current class version
	 * 													  by {@link SerializationInfo}
	 * @param serialFields <code>false</code> : no information about serializable fields of each class is provided
	 * 					   <code>true</code>  : information about serializable fields of each class is provided (indirect immutability check)  
	 * @param indent the string logging data prefix 
	 * @param data the {@link LoggingData} for logging output
	 * @return {@link LoggingData} the logging data which should be reused in subsequent calls
	 * 
	 */
	public static LoggingData logSerializationInfos(SerializationInfo[] infos, boolean sorted, boolean checkSerialVersionUIDs, boolean serialFields, String indent, LoggingData data) {
		// Like the Class[] form, but each entry also carries an expected serialVersionUID that can
		// be checked.
		final LoggingData logData = getLoggingData(data);
		try {
			indent = getPrefix(indent);
			if(infos == null)  {
				appendln(NULL_MESSAGE, logData);
				return logData;
			}
			indent = getIndentPrefix(indent);
			
			// Sorts the caller's array in place by the wrapped class name.
			if(sorted) Arrays.sort(infos, SERIALIZATION_INFO_COMPARATOR);
			
			for(SerializationInfo info : infos) {
				Class clazz = info.getFirst();
				logSerializationInfoImpl(clazz, serialFields, indent, logData);
				// With checking on, a mismatch is written as an error line and also recorded as
				// ErrorData for logErrorConditions. Otherwise, including whenever checking is off,
				// a blank line separates the entries.
				if(checkSerialVersionUIDs && !info.serialVersionUIDsMatch()) {
					String s = "Expected and actual version SUID of class " + clazz + " are different: ";
					String s2 = "Expected = " + info.getSecond() + ", Actual = " + info.getActualSerialVersionUID(); 
					appendln(indent + ERROR_CONDITION + s + s2, logData);
					logData.appendErrorData(new ErrorData(s, s2));
				} else {
					appendln(logData);
				}
			}
		} catch(Throwable t) {
			appendThrowable("Throwable in logSerializationInfos", t, logData);
		}
		return logData;
	}
	
	/**
	 * Returns text for components that make up the serialization information of an input class.
	 * @param cls the given class
	 * @param serialFields <code>false</code> : no information about serializable fields of each class is provided
	 * 					   <code>true</code>  : information about serializable fields of each class is provided (indirect immutability check)  
	 * @param indent the string logging data prefix
	 * @param data the {@link LoggingData} for logging output
	 * @return {@link LoggingData} the logging data which should be reused in subsequent calls
	 */
	public static LoggingData logSerializationInfo(Class<?> cls, boolean serialFields, String indent, LoggingData data) {
		// Public entry point. The indent is used exactly as given, without getPrefix.
		return logSerializationInfoImpl(cls, serialFields, indent, data);
	}
	
	/**
	 * Returns text for components that make up the serialization information of an input class.
	 * @param clazz the given class
	 * @param serialFields <code>false</code> : no information about serializable fields of each class is provided
	 * 					   <code>true</code>  : information about serializable fields of each class is provided (indirect immutability check)  
	 * @param indent the string logging data prefix
	 * @param data the {@link LoggingData} for logging output
	 * @return {@link LoggingData} the logging data which should be reused in subsequent calls
	 */
	private static LoggingData logSerializationInfoImpl(Class clazz, boolean serialFields, String indent, LoggingData data) {
		final LoggingData logData = getLoggingData(data);
		try {
			if(clazz == null)  {
				appendln(NULL_MESSAGE, logData);
				return logData;
			}
			// One summary line from SerializationHelper, then whether the class declares its own
			// serialVersionUID, one level deeper.
			appendln(indent + SerializationHelper.serializationInfoToString(clazz), logData);
			indent = getIndentPrefix(indent);
			appendln(indent + "Has declared SUID: " + SerializationHelper.hasDeclaredSerialVersionUID(clazz), logData);

			// Without serialFields the method stops after these two lines.
			if(!serialFields) return logData;

			// ObjectStreamClass describes the serial form. Its getFields lists the fields that
			// serialization writes: non-static, non-transient fields, or those named in
			// serialPersistentFields. That set can differ from the declared fields.
			ObjectStreamClass classDesc = ObjectStreamClass.lookup(clazz);
			ObjectStreamField[] serialFieldsA = classDesc.getFields();

			// A class whose serial form has no fields prints "Fields: None".
			if(0 >= serialFieldsA.length) {
				appendln(indent + "Fields: " + NONE, logData);
				return logData;
			}

			appendln(indent + "Fields: ", logData);
			// Sorted by name in place, then indented one further level.
			Arrays.sort(serialFieldsA, OBJECTSTREAM_FIELD_COMPARATOR);
			indent = getIndentPrefix(indent);
			for(ObjectStreamField serialField : serialFieldsA) {
				String name = serialField.getName();
				Class<?> type = serialField.getType();
				char typeCode = serialField.getTypeCode();
				// The offset is the field's position within the instance data that serialization
				// computes for this class.
				int offset = serialField.getOffset();
				boolean isPrimitive = serialField.isPrimitive();
				boolean isUnshared = serialField.isUnshared();

				logData.append(indent).append("Name: ").append(name).append(COMMA_SEPARATOR);
				logData.append("Type: ").append(type).append(COMMA_SEPARATOR);
				logData.append("Typecode: ").append(typeCode).append(COMMA_SEPARATOR);
				logData.append("Offset: ").append(offset).append(COMMA_SEPARATOR);
				logData.append("Is primitive: ").append(isPrimitive).append(COMMA_SEPARATOR);
				appendln("Is unshared: " + isUnshared, logData);
			}
		} catch(Throwable t) {
			appendThrowable("Throwable in logSerializationInfoImpl", t, logData);
		}
		return logData;
	}
	
	/**
	 * Provides a list of all possible mail service providers such as smtp, pop3, imap, mbox etc.
	 * See <code>Protocol</code> or online documentation about mail service providers and their configuration.
	 * @return
	 */
	public static String logMailSystem() {
		return getValidString(logMailSystem(null, null, null));
	}
	
	/**
	 * Provides a list of all possible mail service providers such as smtp, pop3, imap, mbox etc.
	 * See <code>Protocol</code> or online documentation about mail service providers and their configuration.
	 * @param filter the provided {@link ILoggerFilter}. A <code>null</code> value always means "ok"
	 * @param indent the indent for this method
	 * @param data the {@link LoggingData} object for logging output
	 * @return {@link LoggingData} the the logging data which should be reused in subsequent calls
	 */
	public static LoggingData logMailSystem(ILoggerFilter filter, String indent, LoggingData data) {
		// Writes provider, address-map, mailcap and mime-type sections under one table-of-contents
		// heading.
		if(!isLoggable(filter)) return data;
		final LoggingData logData = getLoggingData(data);
		try {
			indent = getPrefix(indent);
			String s = getTOCLink() + JAVA_MAIL_SYSTEM_STR;
			logData.appendTableOfContentsData(s);
			appendln(indent + s, logData);
			indent = getIndentPrefix(indent);
			
			// Four independent sections; each catches its own errors, so one failing section does
			// not hide the others.
			logMailServiceProviders(indent, logData);
			logMailAdressMap(indent, logData);
			logMailcap(indent, logData);
			logMailMimetypes(indent, logData);
			
		} catch(Throwable t) {
			appendThrowable("Throwable in logMailSystem", t, logData);
		}
		return logData;
	}
	
	/**
	 * Logs mail service provider configuration.
	 * @param indent
	 * @param data
	 * @return
	 */
	public static LoggingData logMailServiceProviders( String indent, LoggingData data) {
		final LoggingData logData = getLoggingData(data);
		try {
			indent = getPrefix(indent);
			logData.append(indent);
			appendln("Mail provider: ", logData);		
			String indentPrefix = getIndentPrefix(indent);
			
			// This header line is completed either by a line break followed by the paths that were
			// found, or by "None".
			logData.append(indentPrefix).append("Application defined mail service provider configuration files: ");
			
			boolean configFile = false;
			final String providerListStr = "javamail.providers";
			// Checks the file lib/javamail.providers under the Java home directory on disk, then
			// META-INF/javamail.providers through this class's class loader.
			final String fileName = getJavaHomeLibFilename(providerListStr);
			File file = new File(fileName);
			
			String fileIndent = getIndentPrefix(indentPrefix);
			if(file.exists()) {
				appendln(logData);
				appendln(fileIndent + fileName, logData);
				configFile = true;
			}
			URL url = getMetainfUrl(providerListStr);
		
			if(url != null) {
				// A line break is added only before the first listed path, so the header line ends
				// correctly whether or not the disk file was found.
				if(!configFile) appendln(logData); 
				appendln(fileIndent + url.getPath(), logData);
				configFile = true;
			}
			// Neither location found: the header line ends with "None".
			if(!configFile) appendln(NONE, logData);
			
			indentPrefix = getIndentPrefix(indent);
			appendln(indentPrefix + "Implementations:", logData);
			indentPrefix = getIndentPrefix(indentPrefix);
				
			// Each provider is rendered by MailHelper and prefixed, then sorted as plain strings.
			// Because every entry shares the same prefix, this orders the providers by their
			// rendered text.
			Provider[] providers = MAIL_SESSION.getProviders();
			String[] provStr = new String[providers.length];
			int i = 0; 
			for(Provider provider : providers) {
				provStr[i++] = indentPrefix + MailHelper.toString(provider);
			}
			Arrays.sort(provStr);
			// Written directly into the buffer's underlying StringBuilder through StringHelper.
			StringHelper.append(logData.getLoggingData(), provStr, COMMA_SEPARATOR, true);
			
		} catch(Throwable t) {
			appendThrowable("Throwable in logMailServiceProviders", t, logData);
		}
		return logData;
	}
	
	
	/**
	 * Log mail address map and mappings.
	 * @param indent
	 * @param data
	 * @return
	 */
	public static LoggingData logMailAdressMap(String indent, LoggingData data) {
		// Reports where address-map files were found and which transport the session maps an
		// Internet address to.
		final LoggingData logData = getLoggingData(data);
		try {
			indent = getPrefix(indent);
			logData.append(indent);
			appendln("Mail address map: ", logData);		
			String indentPrefix = getIndentPrefix(indent);
			
			logData.append(indentPrefix).append("Application defined mail address mapping files: ");
			
			boolean configFile = false;
			final String addressMapStr = "javamail.address.map";
			// The disk location is lib/javamail.address.map under the Java home directory;
			// META-INF/javamail.address.map is checked next.
			final String fileName = getJavaHomeLibFilename(addressMapStr);
			File file = new File(fileName);
			
			String fileIndent = getIndentPrefix(indentPrefix);
			if(file.exists()) {
				appendln(logData);
				appendln(fileIndent + fileName, logData);
				configFile = true;
			}
			
			URL url = getMetainfUrl(addressMapStr);
		
			if(url != null) {
				if(!configFile) appendln(logData); 
				appendln(fileIndent + url.getPath(), logData);
				configFile = true;
			}
			
			if(!configFile) appendln(NONE, logData);
			
			indentPrefix = getIndentPrefix(indent);
			
			logData.append(indentPrefix);
			appendln("Special address map entries: ", logData);		
			indentPrefix = getIndentPrefix(indentPrefix);
			// Asks the shared session for the transport that its address map assigns to the empty
			// InternetAddress's type. If no provider is configured, getTransport throws and the
			// catch below reports it.
			logData.append(indentPrefix).append(MailHelper.toString(MAIL_SESSION.getTransport(INTERNET_ADDRESS)));

			appendln(logData);
			
		} catch(Throwable t) {
			appendThrowable("Throwable in logMailAdressMap", t, logData);
		}
		return logData;
	}
	
	
	/**
	 * Provides mailcap file data and their configuration.
	 * @param indent
	 * @param data
	 * @return
	 */
	public static LoggingData logMailcap(String indent, LoggingData data) {
		// Reports which mailcap files exist and which commands the default command map holds for a
		// fixed set of MIME types.
		final LoggingData logData = getLoggingData(data);
		try {
			indent = getPrefix(indent);
			logData.append(indent);
			appendln("Mailcap: ", logData);		
			indent = getIndentPrefix(indent);
			
			logData.append(indent).append("Application defined mailcap files: ");
			
			boolean configFile = false;
			final String mailcapStr = "mailcap";
			// Checks .mailcap in the user's home directory, then lib/mailcap under the Java home
			// directory, then META-INF/mailcap, in that order.
			String fileName = getUserHomeFilename("." + mailcapStr);
			File file = new File(fileName);
			
			String fileIndent = getIndentPrefix(indent);
			if(file.exists()) {
				appendln(logData);
				appendln(fileIndent + fileName, logData);
				configFile = true;
			}
			
			fileName = getJavaHomeLibFilename(mailcapStr);
			file = new File(fileName);
			if(file.exists()) {
				if(!configFile) appendln(logData);
				appendln(fileIndent + fileName, logData);
				configFile = true;
			}
			
			final URL url = getMetainfUrl(mailcapStr);
			if(url != null) {
				if(!configFile) appendln(logData);
				appendln(fileIndent + url.getPath(), logData);
				configFile = true;
			}
			
			// None of the three locations found: the header line ends with "None".
			if(!configFile) appendln(NONE, logData);
		
			logData.append(indent);
			appendln("Special mailcap entries: ", logData);		
			
			// getDefaultCommandMap can return a CommandMap that an application has replaced, so
			// only the CommandMap API is used on it.
			CommandMap cmdMap = MailcapCommandMap.getDefaultCommandMap();
			// mime types whose mailcap entries are logged
			String[] mimetypes = {"image/gif", "image/jpeg",  "image/png", "text/css", "text/html", "text/javascript", "text/plain", "text/rtf", "text/xml",  "video/mpeg"};
			// Sorted so that the output order does not depend on the order of the literal.
			Arrays.sort(mimetypes);
			for(String mime : mimetypes) {
				logMailcapCommandsForMimetype(cmdMap, mime, fileIndent, logData);
			}
			
		} catch(Throwable t) {
			appendThrowable("Throwable in logMailcap", t, logData);
		}
		return logData;
	}
	
	/**
	 * Private helper log mailcapCommandsForMimeType().
	 * @param cmdMap
	 * @param mimetype
	 * @param indent
	 * @param data
	 * @return
	 */
	private static LoggingData logMailcapCommandsForMimetype(CommandMap cmdMap, String mimetype, String indent, LoggingData data){
		// Private helper. The buffer must not be null, because this method does not call
		// getLoggingData.
		data.append(indent).append("Mimetype ").append(mimetype); appendln(COLON_SEP, data);
		CommandInfo[] cmds = cmdMap.getAllCommands(mimetype);
		indent = getIndentPrefix(indent);
		
		// A null or empty command array prints a one-line note instead of command entries.
		if(!CollectionHelper.isValid(cmds)) {
			data.append(indent); appendln("No mailcap entry configured.", data);	
			return data;
		}
		
		for(CommandInfo cmd : cmds) {
			data.append(indent); appendln(MailHelper.toString(cmd), data);	
		}
		
		return data;
	}
	
	
	/**
	 * Logs the mime type files that are configured for the application.
	 * @param indent
	 * @param data
	 * @return
	 */
	public static LoggingData logMailMimetypes(String indent, LoggingData data) {
		// Reports which mime.types files exist in the three standard places.
		final LoggingData logData = getLoggingData(data);
		try {
			indent = getPrefix(indent);
			logData.append(indent);
			appendln("Mime types: ", logData);		
			indent = getIndentPrefix(indent);
			
			logData.append(indent).append("Application defined mime type files: ");
			
			boolean configFile = false;
			final String mimetypeStr = "mime.types";
			// Checks .mime.types in the user's home directory, then lib/mime.types under the Java
			// home directory, then META-INF/mime.types.
			String fileName = getUserHomeFilename("." + mimetypeStr);
			File file = new File(fileName);
			
			// Paths are indented one level below the header line.
			indent = getIndentPrefix(indent);
			if(file.exists()) {
				appendln(logData);
				appendln(indent + fileName, logData);
				configFile = true;
			}
			
			fileName = getJavaHomeLibFilename(mimetypeStr);
			file = new File(fileName);
			if(file.exists()) {
				if(!configFile) appendln(logData);
				appendln(indent + fileName, logData);
				configFile = true;
			}
			
			URL url = getMetainfUrl(mimetypeStr);
			if(url != null) {
				if(!configFile) appendln(logData);
				appendln(indent + url.getPath(), logData);
				configFile = true;
			}
			
			if(!configFile) appendln(NONE, logData);
			
		} catch(Throwable t) {
			appendThrowable("Throwable in logMailMimetypes", t, logData);
		}
		return logData;
	}
	
	/**
	 * Private helper for logging output of the logging system. Used within the context of {@link LoggerHelper#logLoggingSystem(ILoggerFilter, String, LoggingData)}.
	 */
	private static class LoggerPair extends Pair<String, String> implements Comparable<LoggerPair> {

		private LoggerPair(String loggerName, String log) {
			super(loggerName, log, false);
		}

		/**
		 * Orders the pairs by logger name, so that logLoggingSystem can print loggers
		 * alphabetically. A null argument compares as equal.
		 */
		@Override
		public int compareTo(LoggerPair loggerPair) {
			if(loggerPair == null) return 0;
			return getFirst().compareTo(loggerPair.getFirst());
		}
	}
	
	/**
	 * Provides the logging output of the global logging system, ie. the (sorted by alphabet) taxonomy tree of logger instances and the handler
	 * sheets for each logger instance. See <code>logLogger()</code> for further documentation.
	 * @see {@link #logLogger(ILoggerFilter, Logger, String, LoggingData)}
	 * @return
	 */
	public static String logLoggingSystem() {
		return getValidString(logLoggingSystem(null, null, null));
	}
	
	/**
	 * Provides the logging output of the global logging system, ie. the (sorted by alphabet) taxonomy tree of logger instances and the handler
	 * sheets for each logger instance. See {@link #logLogger(ILoggerFilter, Logger, String, LoggingData)} for further documentation.
	 * @see {@link #logLogger(ILoggerFilter, Logger, String, LoggingData)}
	 * @param filter the provided {@link ILoggerFilter}. A <code>null</code> value always means "ok"
	 * @param indent the indent for this method
	 * @param data the {@link LoggingData} object for logging output
	 * @return {@link LoggingData} the the logging data which should be reused in subsequent calls
	 */
	public static LoggingData logLoggingSystem(ILoggerFilter filter, String indent, LoggingData data) {
		// Writes the four logging system properties, then every logger known to the LogManager,
		// sorted by name.
		if(!isLoggable(filter)) return data;
		final LoggingData logData = getLoggingData(data);
		try {
			indent = getPrefix(indent);
			String s = getTOCLink() + JAVA_LOGGING_SYSTEM_STR;
			logData.appendTableOfContentsData(s);
			appendln(indent + s, logData);
			indent = getIndentPrefix(indent);
			String indentPrefix = getIndentPrefix(indent);
			
			// properties:
			appendln(indent + "Logging properties:", logData);
			// These four system properties control java.util.logging configuration. Each one is
			// printed as NOT_SET when it is absent.
			String property = "java.util.logging.config.file";
			String dummyProperty = getValidString(System.getProperty(property), NOT_SET);
			appendln(indentPrefix + "Configuration file (system property " + property + "): " + dummyProperty, logData);
			property = "java.util.logging.config.class";
			dummyProperty = getValidString(System.getProperty(property), NOT_SET);
			appendln(indentPrefix + "Configuration class (system property " + property + "): " + dummyProperty, logData);
			property = "java.util.logging.manager";
			dummyProperty = getValidString(System.getProperty(property), NOT_SET);
			appendln(indentPrefix + "Logging manager class (system property " + property + "): " + dummyProperty, logData);
			property = "java.util.logging.manager.altclassloader";
			dummyProperty = getValidString(System.getProperty(property), NOT_SET);
			appendln(indentPrefix + "Alternative logging manager class loader (system property " + property + "): " + dummyProperty, logData);
			
			// logger
			appendln(indent + "Logger:", logData);
			ArrayList<LoggerPair> logDataList = new ArrayList<LoggerPair>();
			LogManager logManager = LogManager.getLogManager();
			// The name list can include loggers that have already been garbage-collected, for
			// which getLogger returns null; logLogger then writes only the null message for them.
			Enumeration<String> loggerNames =  logManager.getLoggerNames();
			while(loggerNames.hasMoreElements()) {
				String loggerName = loggerNames.nextElement();
				Logger logger = logManager.getLogger(loggerName);
				// Each logger is rendered into its own fresh buffer without a leading line break,
				// so the blocks can be sorted by name before they are appended.
				LoggerPair loggerPair = new LoggerPair(loggerName,  logLogger(filter, logger, indentPrefix, null, false).getLoggingData().toString());
				logDataList.add(loggerPair);
			}
			
			// No logger names at all prints "None" beneath the "Logger:" line.
			if(logDataList.isEmpty()) {
				appendln(indent + NONE, logData);
			} else {
				// Sorting uses LoggerPair.compareTo, which compares the logger names.
				Collections.sort(logDataList);
				for(LoggerPair pair : logDataList) {
					logData.append(pair.getSecond());
				}
			}
			
		} catch(Throwable t) {
			appendThrowable("Throwable in logLoggingSystem", t, logData);
		}
		return logData;
	}
	
	
	/**
	 * Provides the logging output of a logger instance.
	 * @param logger the logger instance to get all kind of information from
	 * @return String text output for the logger
	 */
	public static String logLogger(Logger logger) {
		return getValidString(logLogger(null, logger, null, null));
	}
	
	/**
	 * Provides the logging output of a logger instance.
	 * Note that a <code>null</code> filter lets pass the logger data. This might blow up your log files. Filter to reduce size.
	 * @param filter the provided {@link ILoggerFilter}. A <code>null</code> value always means "ok"
	 * @param logger the logger instance to get all kind of information from
	 * @param indent
	 * @param data
	 * @return
	 */
	public static LoggingData logLogger(ILoggerFilter filter, Logger logger, String indent, LoggingData data) {
		// Public form: starts a fresh buffer with a leading line break.
		return logLogger(filter, logger, indent, data, true);
	}
	/**
	 * includeProfiles decides whether the buffer starts with a line break. The public form passes
	 * true; logLoggingSystem passes false so that its per-logger blocks have no blank first line.
	 */
	private static LoggingData logLogger(ILoggerFilter filter, Logger log, String accessKeyPrefix, LoggingData aData, boolean includeProfiles) {
		if (!isLoggable( filter )) {
			return aData;
		}
		LoggingData loggingData = getLoggingData( aData, includeProfiles );
		try {
			accessKeyPrefix = getPrefix( accessKeyPrefix );
			if (log == null) {
				appendln( NULL_MESSAGE, loggingData );
				return loggingData;
			}
			String childPrefix = accessKeyPrefix;
			appendln( childPrefix + "Name: " + log.getName(), loggingData );
			childPrefix = getIndentPrefix( childPrefix );
			Logger parent = log.getParent();
			// The root logger has no parent and an empty name, and both cases print NOT_SET.
			String parentName = parent != null ? getValidString( parent.getName(), NOT_SET ) : NOT_SET;
			appendln( childPrefix + "Parent logger: " + parentName, loggingData );
			appendln( childPrefix + "Uses parent logger: " + toString( log.getUseParentHandlers() ), loggingData );
			Level level = log.getLevel();
			// A null level means the logger inherits the effective level of its parent.
			String levelStr = level != null ? level.toString() : NOT_SET;
			appendln( childPrefix + "Level: " + levelStr, loggingData );
			appendln( childPrefix + "Resource bundle: " + getValidString( log.getResourceBundleName(), NOT_SET ), loggingData );
			appendln( childPrefix + "Filter implementation: " + LoggerHelper.getClassName( log.getFilter() ), loggingData );
			Handler[] handlers = log.getHandlers();
			// With no handlers one NOT_SET line is written; otherwise a count line follows, with
			// each handler indented beneath it.
			if (handlers.length == 0) {
				appendln( childPrefix + "Handler: " + NOT_SET, loggingData );
			} else {
				appendln( childPrefix + "Handler" + NUMBER_SEP + handlers.length, loggingData );
				childPrefix = getIndentPrefix( childPrefix );
				for (Handler handler : handlers) {
					// Each handler is rendered into a separate buffer, and that text is appended.
					LoggingData logHandlerData = logLoggingHandler( filter, handler, childPrefix, null, includeProfiles );
					loggingData.append( logHandlerData.getLoggingData() );
				}
			}
		} catch (Throwable t) {
			appendThrowable( "Throwable in logLogger", t, loggingData );
		}
		return loggingData;
	}
	/**
	 * Writes class, encoding, level, filter, formatter and error manager of one handler.
	 */
	private static LoggingData logLoggingHandler(ILoggerFilter filter, Handler handler, String accessKeyPrefix, LoggingData aData, boolean includeProfiles) {
		if (!isLoggable( filter )) {
			return aData;
		}
		LoggingData loggingData = getLoggingData( aData, includeProfiles );
		try {
			accessKeyPrefix = getPrefix( accessKeyPrefix );
			if (handler == null) {
				// With includeProfiles false, a null handler's message is appended without a line
				// break.
				if (includeProfiles) {
					appendln( NULL_MESSAGE, loggingData );
					return loggingData;
				}
				loggingData.append( NULL_MESSAGE );
				return loggingData;
			}
			String childPrefix = accessKeyPrefix;
			appendln( childPrefix + "Implementation: " + LoggerHelper.getClassName( handler ), loggingData );
			childPrefix = getIndentPrefix( childPrefix );
			// A null encoding means the handler uses the platform default charset.
			appendln( childPrefix + "Encoding: " + getValidString( handler.getEncoding(), NOT_SET ), loggingData );
			Level level = handler.getLevel();
			String levelStr = level != null ? level.toString() : NOT_SET;
			appendln( childPrefix + "Level: " + levelStr, loggingData );
			appendln( childPrefix + "Filter implementation: " + LoggerHelper.getClassName( handler.getFilter() ), loggingData );
			appendln( childPrefix + "Formatter implementation: " + LoggerHelper.getClassName( handler.getFormatter() ), loggingData );
			appendln( childPrefix + "Error manager implementation: " + LoggerHelper.getClassName( handler.getErrorManager() ), loggingData );
		} catch (Throwable t) {
			appendThrowable( "Throwable in logLoggingHandler", t, loggingData );
		}
		return loggingData;
	}
	public static String logThreadGroup(ThreadGroup threadGroup, boolean includeThreadGroups, boolean includeThreads) {
		return getValidString( logThreadGroup( null, threadGroup, null, null, includeThreadGroups, includeThreads ) );
	}
	/**
	 * Writes one thread group's counts and flags. It optionally recurses into subgroups and lists
	 * threads, each sorted by name.
	 */
	public static LoggingData logThreadGroup(ILoggerFilter filter, ThreadGroup threadGroup, String accessKeyPrefix, LoggingData aData, boolean includeThreadGroups,
				boolean includeThreads) {
		if (!isLoggable( filter )) {
			return aData;
		}
		LoggingData loggingData = getLoggingData( aData );
		try {
			accessKeyPrefix = getPrefix( accessKeyPrefix );
			if (threadGroup == null) {
				String line = "Threadgroup: " + NULL_MESSAGE;
				appendln( line, loggingData );
				return loggingData;
			}
			String tgName = getNameSafe( threadGroup.getName() );
			String line = "Threadgroup " + tgName;
			// Only the group named "system" gets a table-of-contents entry, so a dump starting
			// from the top group appears once in the table of contents.
			if ("system".equals( tgName )) {
				line = getTOCLink() + line;
				loggingData.appendTableOfContentsData( line );
				appendln( accessKeyPrefix + line, loggingData );
			} else {
				appendln( accessKeyPrefix + line, loggingData );
			}
			String childPrefix = getIndentPrefix( accessKeyPrefix );
			// Both counts are estimates. They are read once, printed, and used to size the
			// enumeration arrays below.
			int groupCount = threadGroup.activeGroupCount();
			int threadCount = threadGroup.activeCount();
			line = "Estimate of the number of active threads: " + threadCount;
			appendln( childPrefix + line, loggingData );
			line = "Estimate of the number of active groups: " + groupCount;
			appendln( childPrefix + line, loggingData );
			line = "Maximum priority: " + threadGroup.getMaxPriority();
			appendln( childPrefix + line, loggingData );
			line = "Is daemon: " + threadGroup.isDaemon();
			appendln( childPrefix + line, loggingData );
			line = "Is destroyed: " + threadGroup.isDestroyed();
			appendln( childPrefix + line, loggingData );
			line = "Implementation: " + getClassName( threadGroup );
			appendln( childPrefix + line, loggingData );
			ThreadGroup parent = threadGroup.getParent();
			if (parent != null) {
				line = "Parent threadgroup: " + getNameSafe( parent.getName() );
				appendln( childPrefix + line, loggingData );
			}
			if (includeThreadGroups) {
				// enumerate fills at most groupCount slots. Slots it leaves unused stay null, sort
				// as equal to the others and are skipped in the loop.
				ThreadGroup[] groupArray = new ThreadGroup[groupCount];
				threadGroup.enumerate( groupArray );
				Arrays.sort( groupArray, THREADGROUPNAME_COMPARATOR );
				for (ThreadGroup element : groupArray) {
					if (element != null) {
						// Nested groups are logged with a null filter, so the caller's filter only
						// decides the top call. They are also indented one level deeper.
						loggingData = logThreadGroup( null, element, getIndentPrefix( childPrefix ), loggingData, includeThreadGroups, includeThreads );
					}
				}
			}
			if (includeThreads) {
				// Thread enumeration follows the same rules: the array is sized by the estimate,
				// and null slots are skipped.
				Thread[] threadArray = new Thread[threadCount];
				threadGroup.enumerate( threadArray );
				Arrays.sort( threadArray, THREADNAME_COMPARATOR );
				for (Thread element : threadArray) {
					if (element != null) {
						// Each thread is logged with its stack trace.
						loggingData = logThread( null, element, getIndentPrefix( childPrefix ), loggingData );
					}
				}
			}
		} catch (Throwable t) {
			appendThrowable( "Throwable in logThreadGroup", t, loggingData );
		}
		return loggingData;
	}
	public static LoggingData logThreads() {
		return logThreads( null, null, null );
	}
	/**
	 * Starts from RuntimeHelper's base thread group and includes both subgroups and threads.
	 */
	public static LoggingData logThreads(ILoggerFilter filter, String accessKeyPrefix, LoggingData aData) {
		ThreadGroup threadGroup = RuntimeHelper.getBaseThreadGroup();
		return logThreadGroup( filter, threadGroup, accessKeyPrefix, aData, true, true );
	}
	public static LoggingData logThread(Thread thread) {
		return logThread( null, thread, null, null );
	}
	public static LoggingData logThread(ILoggerFilter filter, Thread thread, String accessKeyPrefix, LoggingData aData) {
		return logThread( filter, thread, accessKeyPrefix, aData, true );
	}
	/**
	 * Writes one thread's identity, state, handlers and context class loader, and optionally its
	 * stack.
	 */
	public static LoggingData logThread(ILoggerFilter filter, Thread thread, String accessKeyPrefix, LoggingData aData, boolean includeStack) {
		if (!isLoggable( filter )) {
			return aData;
		}
		LoggingData loggingData = getLoggingData( aData );
		try {
			accessKeyPrefix = getPrefix( accessKeyPrefix );
			if (thread == null) {
				appendln( NULL_MESSAGE, loggingData );
				return loggingData;
			}
			String line = "Thread name: " + getNameSafe( thread.getName() );
			appendln( accessKeyPrefix + line, loggingData );
			String childPrefix = getIndentPrefix( accessKeyPrefix );
			line = "ID: " + thread.getId();
			appendln( childPrefix + line, loggingData );
			line = "Priority: " + thread.getPriority();
			appendln( childPrefix + line, loggingData );
			line = "State: " + thread.getState();
			appendln( childPrefix + line, loggingData );
			line = "Is alive: " + thread.isAlive();
			appendln( childPrefix + line, loggingData );
			line = "Is daemon: " + thread.isDaemon();
			appendln( childPrefix + line, loggingData );
			line = "Is interrupted: " + thread.isInterrupted();
			appendln( childPrefix + line, loggingData );
			line = "Implementation: " + getClassName( thread );
			appendln( childPrefix + line, loggingData );
			// The default handler is JVM-wide, so the same value repeats for every thread in a
			// dump.
			line = "Default uncaught exception handler implementation: " + getClassName( Thread.getDefaultUncaughtExceptionHandler() );
			appendln( childPrefix + line, loggingData );
			line = "Uncaught exception handler implementation: " + getClassName( thread.getUncaughtExceptionHandler() );
			appendln( childPrefix + line, loggingData );
			line = "Context class loader implementation: " + getClassName( thread.getContextClassLoader() );
			appendln( childPrefix + line, loggingData );
			// The stack is written one level deeper, one element per line.
			if (includeStack) {
				loggingData = logStackTrace( filter, thread.getStackTrace(), childPrefix, loggingData );
			}
		} catch (Throwable t) {
			appendThrowable( "Throwable in logThread", t, loggingData );
		}
		return loggingData;
	}
	public static LoggingData logStackTrace(StackTraceElement[] stackTrace) {
		return logStackTrace( null, stackTrace, null, null );
	}
	/**
	 * Writes "Stacktrace:" followed by one indented line per stack element.
	 */
	public static LoggingData logStackTrace(ILoggerFilter filter, StackTraceElement[] stackTrace, String accessKeyPrefix, LoggingData aData) {
		if (!isLoggable( filter )) {
			return aData;
		}
		LoggingData loggingData = getLoggingData( aData );
		try {
			accessKeyPrefix = getPrefix( accessKeyPrefix );
			String line = "Stacktrace: ";
			loggingData.append( accessKeyPrefix ).append( line );
			// A null or empty trace completes the header line with "None". Otherwise a line break
			// follows the header and each element gets its own indented line.
			if (CollectionHelper.isValid( stackTrace )) {
				appendln( loggingData );
				String childPrefix = getIndentPrefix( accessKeyPrefix );
				for (StackTraceElement element : stackTrace) {
					appendln( childPrefix + element.toString(), loggingData );
				}
			} else {
				appendln( NONE, loggingData );
			}
		} catch (Throwable t) {
			appendThrowable( "Throwable in logStackTrace", t, loggingData );
		}
		return loggingData;
	}
	public static LoggingData logStackTraces() {
		return logStackTraces( null, null, null );
	}
	/**
	 * Writes every live thread's name, ID and stack.
	 */
	public static LoggingData logStackTraces(ILoggerFilter filter, String accessKeyPrefix, LoggingData aData) {
		if (!isLoggable( filter )) {
			return aData;
		}
		LoggingData loggingData = getLoggingData( aData );
		try {
			accessKeyPrefix = getPrefix( accessKeyPrefix );
			// A snapshot of all live threads, some of which may have ended by the time they are
			// printed. The map's iteration order is not specified, so thread order varies between
			// runs.
			Map<Thread, StackTraceElement[]> stackTraces = Thread.getAllStackTraces();
			String childPrefix = accessKeyPrefix;
			// Normally at least the calling thread is present; the empty case is still handled.
			if (stackTraces.isEmpty()) {
				appendln( childPrefix + "Stacktraces: " + NONE, loggingData );
			} else {
				appendln( childPrefix + "(Possible) Stacktraces" + NUMBER_SEP + stackTraces.size(), loggingData );
				childPrefix = getIndentPrefix( childPrefix );
				String childPrefix2 = getIndentPrefix( childPrefix );
				for (Thread thread : stackTraces.keySet()) {
					appendln( childPrefix + "Thread name: " + getNameSafe( thread.getName() ) + ", ID: " + thread.getId(), loggingData );
					loggingData = logStackTrace( filter, stackTraces.get( thread ), childPrefix2, loggingData );
				}
			}
		} catch (Throwable t) {
			appendThrowable( "Throwable in logStackTraces", t, loggingData );
		}
		return loggingData;
	}
	public static String logJar(String filepath, boolean logFile) {
		return getValidString( logJar( null, filepath, logFile, null, null ) );
	}
	/**
	 * Writes the jar's name, optionally its file attributes, and the main attributes of its
	 * manifest.
	 */
	public static LoggingData logJar(ILoggerFilter filter, String filepath, boolean logFile, String accessKeyPrefix, LoggingData aData) {
		if (!isLoggable( filter )) {
			return aData;
		}
		LoggingData loggingData = getLoggingData( aData );
		try {
			accessKeyPrefix = getPrefix( accessKeyPrefix );
			// A null or blank path prints the null message, and a missing path or a directory
			// prints INVALID_FILE. Both return before any file is opened.
			if (!isValidString( filepath )) {
				appendln( NULL_MESSAGE, loggingData );
				return loggingData;
			}
			File jarFile = new File( filepath );
			if (!jarFile.exists() || jarFile.isDirectory()) {
				appendln( INVALID_FILE, loggingData );
				return loggingData;
			}
			// The JarFile is opened here and closed in the finally block below, even when reading
			// the manifest fails.
			JarFile jar = new JarFile( jarFile );
			try {
			String line = "Jar " + getNameSafe( jar.getName() );
			appendln( accessKeyPrefix + line, loggingData );
			accessKeyPrefix = getIndentPrefix( accessKeyPrefix );
			if (logFile) {
				// Adds size, date and permissions of the file without the extended attributes.
				logFile( filter, jarFile, false, accessKeyPrefix, loggingData );
			}
			try {
				Manifest manifest = jar.getManifest();
				if (manifest != null) {
					line = "Manifest:";
					appendln( accessKeyPrefix + line, loggingData );
					accessKeyPrefix = getIndentPrefix( accessKeyPrefix );
					// Only the main attributes section is listed, as sorted key=value lines
					// through the Map form of logValues.
					logValues( "Main attributes: ", manifest.getMainAttributes(), accessKeyPrefix, loggingData );
				} else {
					line = "Manifest: " + NONE;
					appendln( accessKeyPrefix + line, loggingData );
				}
			} catch (ZipException e) {
				// A damaged archive can fail only when the manifest is read, so this inner handler
				// reports it without losing the lines already written.
				line = "Jar cannot be uncompressed";
				appendln( accessKeyPrefix + line, loggingData );
			}
			} finally {
				jar.close();
			}
		} catch (ZipException z) {
			// Reached when the JarFile constructor itself cannot read the archive as a zip file.
			String line = "Jar cannot be uncompressed";
			appendThrowable( accessKeyPrefix + line, z, loggingData );
		} catch (Throwable t) {
			appendThrowable( "Throwable in logJar", t, loggingData );
		}
		return loggingData;
	}
	public static String logFile(File file, boolean includeAttributes) {
		return getValidString( logFile( null, file, includeAttributes, null, null ) );
	}
	/**
	 * Writes a file's name, size, modification time and permissions, and with includeAttributes
	 * also its paths and type flags.
	 */
	public static LoggingData logFile(ILoggerFilter filter, File file, boolean includeAttributes, String accessKeyPrefix, LoggingData aData) {
		if (!isLoggable( filter )) {
			return aData;
		}
		LoggingData loggingData = getLoggingData( aData );
		try {
			accessKeyPrefix = getPrefix( accessKeyPrefix );
			if (file == null) {
				String line = NULL_MESSAGE;
				appendln( line, loggingData );
				return loggingData;
			}
			String childPrefix;
			// With attributes, a "File <path>" header and the path details come first. Without
			// them, the name line serves as the header.
			if (includeAttributes) {
				String line = "File " + getNameSafe( file.getPath() );
				appendln( accessKeyPrefix + line, loggingData );
				childPrefix = getIndentPrefix( accessKeyPrefix );
				line = "Name: " + file.getName();
				appendln( childPrefix + line, loggingData );
				line = "Parent: " + file.getParent();
				appendln( childPrefix + line, loggingData );
				line = "Absolute path: " + file.getAbsolutePath();
				appendln( childPrefix + line, loggingData );
				line = "Canonical path: " + file.getCanonicalPath();
				appendln( childPrefix + line, loggingData );
			} else {
				String line = "Name: " + file.getName();
				appendln( accessKeyPrefix + line, loggingData );
				childPrefix = getIndentPrefix( accessKeyPrefix );
			}
			// The size is formatted with grouping separators; for example, 1048576 becomes
			// "1,048,576 Bytes" in an English default locale.
			String line = "Size: " + formatNumber( file.length() ) + BYTES;
			appendln( childPrefix + line, loggingData );
			// lastModified returns 0 for a file that does not exist, which prints as the start of
			// the epoch in the default time zone.
			line = "Last modified: " + formatDateTime( new Date( file.lastModified() ) );
			appendln( childPrefix + line, loggingData );
			line = "Can read: " + file.canRead();
			appendln( childPrefix + line, loggingData );
			line = "Can write: " + file.canWrite();
			appendln( childPrefix + line, loggingData );
			if (includeAttributes) {
				line = "Is absolute: " + file.isAbsolute();
				appendln( childPrefix + line, loggingData );
				line = "Is directory: " + file.isDirectory();
				appendln( childPrefix + line, loggingData );
				line = "Is file: " + file.isFile();
				appendln( childPrefix + line, loggingData );
				line = "Is hidden: " + file.isHidden();
				appendln( childPrefix + line, loggingData );
			}
		} catch (Throwable t) {
			appendThrowable( "Throwable in logFile", t, loggingData );
		}
		return loggingData;
	}
	public static String logFilesystem(boolean includeDrives) {
		return getValidString( logFilesystem( null, includeDrives, null, null ) );
	}
	/**
	 * Writes the platform's name and path separators, and optionally every filesystem root.
	 */
	public static LoggingData logFilesystem(ILoggerFilter filter, boolean includeDrives, String accessKeyPrefix, LoggingData aData) {
		if (!isLoggable( filter )) {
			return aData;
		}
		LoggingData loggingData = getLoggingData( aData );
		try {
			accessKeyPrefix = getPrefix( accessKeyPrefix );
			String line = getTOCLink() + FILESYSTEM_STR;
			loggingData.appendTableOfContentsData( line );
			appendln( accessKeyPrefix + line, loggingData );
			String childPrefix = getIndentPrefix( accessKeyPrefix );
			line = "Default name-separator: " + File.separator;
			appendln( childPrefix + line, loggingData );
			line = "Path-separator: " + File.pathSeparator;
			appendln( childPrefix + line, loggingData );
			// Drive details are appended only on request.
			if (includeDrives) {
				loggingData = logDrives( filter, childPrefix, loggingData );
			}
		} catch (Throwable t) {
			appendThrowable( "Throwable in logFilesystem", t, loggingData );
		}
		return loggingData;
	}
	public static String logDrives() {
		return getValidString( logDrives( null, null, null ) );
	}
	/**
	 * Writes each filesystem root with its paths and its total, unallocated and usable space.
	 */
	public static LoggingData logDrives(ILoggerFilter filter, String accessKeyPrefix, LoggingData aData) {
		if (!isLoggable( filter )) {
			return aData;
		}
		LoggingData loggingData = getLoggingData( aData );
		try {
			accessKeyPrefix = getPrefix( accessKeyPrefix );
			// listRoots returns, for example, a single "/" on Unix-like systems, or one root per
			// drive letter on Windows.
			File[] drives = File.listRoots();
			int count = drives.length;
			if (count == 0) {
				String line = "Connected drives: " + NONE;
				appendln( accessKeyPrefix + line, loggingData );
			} else {
				String childPrefix = accessKeyPrefix;
				String line = "Connected drives: # " + count;
				appendln( childPrefix + line, loggingData );
				childPrefix = getIndentPrefix( childPrefix );
				String childPrefix2 = getIndentPrefix( childPrefix );
				for (int i = 0; i < count; i++) {
					File file = drives[i];
					line = "Drive " + getNameSafe( file.getPath() );
					appendln( childPrefix + line, loggingData );
					line = "Absolute path: " + file.getAbsolutePath();
					appendln( childPrefix2 + line, loggingData );
					line = "Canonical path: " + file.getCanonicalPath();
					appendln( childPrefix2 + line, loggingData );
					line = "Is absolute: " + file.isAbsolute();
					appendln( childPrefix2 + line, loggingData );
					line = "Total number of bytes: ";
					// The space queries are called by name through reflection, so a failure prints
					// "not computable" for that line only. asMemory is true, so each figure is
					// shown in bytes, MB and GB.
					callMethodWithNumberResult( line, file, "getTotalSpace", true, loggingData.getLoggingData(), childPrefix2 );
					line = "Number of unallocated bytes: ";
					callMethodWithNumberResult( line, file, "getFreeSpace", true, loggingData.getLoggingData(), childPrefix2 );
					line = "Number of available bytes: ";
					callMethodWithNumberResult( line, file, "getUsableSpace", true, loggingData.getLoggingData(), childPrefix2 );
				}
			}
		} catch (Throwable t) {
			appendThrowable( "Throwable in logDrives", t, loggingData );
		}
		return loggingData;
	}
	public static String logSystemEnvironment() {
		return getValidString( logSystemEnvironment( null, null, null ) );
	}
	/**
	 * Writes all environment variables as sorted key/value lines under a table-of-contents
	 * heading.
	 */
	public static LoggingData logSystemEnvironment(ILoggerFilter filter, String accessKeyPrefix, LoggingData aData) {
		if (!isLoggable( filter )) {
			return aData;
		}
		LoggingData loggingData = getLoggingData( aData );
		try {
			accessKeyPrefix = getPrefix( accessKeyPrefix );
			String line = getTOCLink() + SYSTEM_ENVIRONMENT_STR;
			loggingData.appendTableOfContentsData( line );
			appendln( accessKeyPrefix + line, loggingData );
			Map<String, String> envMap = System.getenv();
			appendProperties( envMap, null, true, getIndentPrefix( accessKeyPrefix ), loggingData );
		} catch (Throwable t) {
			appendThrowable( "Throwable in logSystemEnvironment", t, loggingData );
		}
		return loggingData;
	}
	public static String logSystem() {
		return getValidString( logSystem( null, null, null ) );
	}
	/**
	 * Writes the standard streams, the security manager with its thread group, and the inherited
	 * channel.
	 */
	public static LoggingData logSystem(ILoggerFilter filter, String accessKeyPrefix, LoggingData aData) {
		if (!isLoggable( filter )) {
			return aData;
		}
		LoggingData loggingData = getLoggingData( aData );
		try {
			accessKeyPrefix = getPrefix( accessKeyPrefix );
			String childPrefix = getIndentPrefix( accessKeyPrefix );
			String childPrefix2 = getIndentPrefix( childPrefix );
			String line = getTOCLink() + JAVA_SYSTEM_CLASS_PROPERTIES_STR;
			loggingData.appendTableOfContentsData( line );
			appendln( accessKeyPrefix + line, loggingData );
			line = "System.in:";
			appendln( childPrefix + line, loggingData );
			// The standard streams are only described, never read or written.
			loggingData = logInputStream( System.in, childPrefix2, loggingData );
			line = "System.out:";
			appendln( childPrefix + line, loggingData );
			loggingData = LoggerHelper.logOutputStream( System.out, childPrefix2, loggingData );
			line = "System.err:";
			appendln( childPrefix + line, loggingData );
			loggingData = LoggerHelper.logOutputStream( System.err, childPrefix2, loggingData );
			// When a security manager is installed, its thread group is written into the same
			// buffer without subgroups or threads, and a "Threadgroups" table-of-contents entry is
			// added.
			SecurityManager securityManager = System.getSecurityManager();
			if (securityManager == null) {
				line = "Security manager: " + NOT_SET;
				appendln( childPrefix + line, loggingData );
			} else {
				line = getTOCLink() + "Threadgroups";
				loggingData.appendTableOfContentsData( line );
				appendln( childPrefix + line, loggingData );
				ThreadGroup threadGroup = securityManager.getThreadGroup();
				LoggingData threadData = logThreadGroup( filter, threadGroup, getIndentPrefix( childPrefix2 ), loggingData, false, false );
				line = "Security manager";
				appendln( childPrefix + line, loggingData );
				line = "Implementation: " + getClassName( securityManager );
				appendln( childPrefix2 + line, loggingData );
				line = "Thread group: " + threadData;
				appendln( childPrefix2 + line, loggingData );
				line = "Security context implementation: " + getClassName( securityManager.getSecurityContext() );
				appendln( childPrefix2 + line, loggingData );
			}
			// inheritedChannel is null unless the JVM was launched with an inherited channel, for
			// example by a super-server such as inetd.
			Channel ichannel = System.inheritedChannel();
			if (ichannel == null) {
				line = "Inherited channel: " + NOT_SET;
				appendln( childPrefix + line, loggingData );
			} else {
				line = "Inherited channel";
				appendln( childPrefix + line, loggingData );
				line = "Implementation: " + getClassName( ichannel );
				appendln( childPrefix2 + line, loggingData );
				line = "Is open: " + ichannel.isOpen();
				appendln( childPrefix2 + line, loggingData );
			}
		} catch (Throwable t) {
			appendThrowable( "Throwable in logSystem", t, loggingData );
		}
		return loggingData;
	}
	public static String logInputStream(InputStream inputStream) {
		return getValidString( logInputStream( inputStream, null, null ) );
	}

    /**
     * Factory for a locale-specific DateFormat plus the label that logFormat uses as the section
     * header.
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
     * The NumberFormat counterpart of DateFormatFactory.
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
		// Writes the stream's class, mark support and available byte count.
		LoggingData res = getLoggingData(logData);
	    try {
	        String prefix = getPrefix(indentPrefix);
	        if (inputStream == null) {
	            appendln(NULL_MESSAGE, res);
	            return res;
	        }
	        appendln(prefix + "Implementation: " + getClassName(inputStream), res);
	        appendln(prefix + "Mark supported: " + inputStream.markSupported(), res);
	        String av;
	        try {
	            // available throws an IOException on a closed or broken stream; NOT_COMPUTABLE is
	            // then shown instead.
	            av = String.valueOf(inputStream.available());
	        } catch (Exception e) {
	            av = CommonDefaultValues.NOT_COMPUTABLE;
	        }
	        appendln(prefix + "Available number of bytes " + av, res);
	    } catch (Throwable t) {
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
			// checkError flushes the stream and reports whether any earlier write has failed, so
			// logging System.out here also flushes it.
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
		// The given buffer is only read for its ErrorData and must not be null, because it is
		// dereferenced outside the try block.
		String header = headerForErrors == null? ERROR_CONDITION: headerForErrors;
	    ErrorData[] errors = logData.getErrorData();
	    boolean dataAvailable = CollectionHelper.isValid(errors);
	    // The result gets a leading line break only when errors exist, so without errors it stays
	    // empty.
	    LoggingData res = getLoggingData(null, dataAvailable);
	    try {
	    	if (dataAvailable) {
			    String prefix = getPrefix(indentPrefix);
	    		res = appendDelimiter(res);
	    		appendln(res);
	    		appendln(header, res);
	    		// Sorted in place, which requires ErrorData to be Comparable.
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
		// Writes a "Throwable:" header, the throwable's details one level deeper, and then its
		// cause or causes.
		if (!isLoggable(filter)) {
            return logData;
        }
		LoggingData res = getLoggingData(logData);
		String prefix = null;
	    try {
	        prefix = getPrefix(indentPrefix);
	        if (t == null) {
	            appendln("Throwable: " + NULL_MESSAGE, res);
	            return res;
	        }
	        appendln(prefix + "Throwable:", res);
	        String indentPrefix1 = getIndentPrefix(prefix);
	        // Writes message, localized message and class of the throwable itself.
	        res = logThrowable(t, indentPrefix1, res);
	        Throwable caused = t.getCause();
	        // Without logCaused only the direct cause's class is named. With it, the whole
	        // getCause chain is walked, each cause one level deeper. For example, an exception
	        // wrapping an IOException that wraps a SocketException yields two "Caused by" blocks.
	        if (!logCaused) {
	        	if (caused != null) {
	        	    appendln(indentPrefix1 + "Caused by throwable: " + getClassName(caused), res);	        		
	        	}
	        } else {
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
	 * Private detail writer. A null throwable writes nothing, and the buffer is returned
	 * unchanged.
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
		// Writes the default locale, every available locale on one line each, and the ISO country
		// and language code lists.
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
	        res.appendTableOfContentsData(headline);	        
	        appendln(prefix1 + "Default locale", res);
	        // The default locale is written on a single line, two levels below the heading.
	        res = logLocale(filter, Locale.getDefault(), prefix2, res, false);
	        Locale[] arr = getAvailableLocales();
	        int numLocales = arr.length; // can be 0
			appendln(prefix1 + "Available locales: " + (numLocales == 0? NONE: "# " + numLocales), res);
			// The cached array is already in this order, so sorting it again leaves it unchanged.
			Arrays.sort(arr, LOCALE_COMPARATOR);
	        for (Locale locale:arr) {
	            res = logLocale(filter, locale, prefix2, res, false);
	        }
		    appendln(prefix1 + "ISO countries (see ISO 3166)", res);
		    // Each ISO code list is joined by ", " on one line.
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
		// Writes a locale's codes, display names and ISO3 codes.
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
	        // In multi-line mode each attribute ends with a line separator and starts with the
	        // prefix. In single-line mode the attributes follow each other separated by ", ", and
	        // one line break is added at the end.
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
			try {
				// getISO3Country throws MissingResourceException when no three-letter code exists
				// for the country; the value is then shown as NOT_COMPUTABLE.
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
		// Writes currency code, symbol and default fraction digits for one locale.
		if (!isLoggable(filter)) {
            return logData;
        }
		LoggingData res = getLoggingData(logData);
	    try {
	        if (locale == null) {
	            locale = Locale.getDefault();
	        }
			// Currency.getInstance throws for a locale without a country, such as plain "en"; such
			// calls end in the catch below. This is why the bulk loggers filter with canLogLocale
			// first.
			Currency currency = Currency.getInstance(locale);
	        String prefix = getPrefix(indentPrefix);
	        String prefixEnd = multiLine? CommonDefaultValues.LINE_SEPARATOR: CommonDefaultValues.EMPTY_STRING;
	        res.append(prefix).append("Currency for locale: ").append(locale).append(prefixEnd);
	        // In multi-line mode the attributes are indented one level below the heading.
	        // Single-line output reads, for example, "- Currency for locale: de_DE, Code: EUR,
	        // Symbol: €, Default fraction digits: 2".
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
		// Writes the currency of each available locale that has a country.
		if (!isLoggable(filter)) {
            return logData;
        }		
		LoggingData res = getLoggingData(logData);
	    try {
	        Locale[] locales = getAvailableLocales();
	        int numLocales = locales.length; // can be 0
	        String headline = getTOCLink() + CURRENCIES_STR;
	        res.appendTableOfContentsData(headline);
	        // The count in the heading is the number of available locales, not how many of them
	        // pass canLogLocale.
	        appendln(indentPrefix + headline + COLON_SEP + (numLocales == 0? NONE: "# " + numLocales), res);
	        if (numLocales > 0) {
		        String prefix1 = getIndentPrefix(indentPrefix);
	            for (Locale locale:locales) {
	        	    // Locales without a country are skipped, because Currency.getInstance cannot
	        	    // resolve them.
	        	    if (!canLogLocale(locale)) {
	        	        continue;
	        	    }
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
		// Writes the currency, integer, number and percent formats for every locale that has a
		// country, or for the default locale only.
		if (!isLoggable(filter)) {
            return logData;
        }		
		LoggingData res = getLoggingData(logData);
	    try {
	        Locale[] locales = getAvailableLocales();
	        int numLocales = locales.length; // can be 0
			String headline = getTOCLink() + NUMBER_FORMATS_FOR_ALL_AVAILABLE_LOCALES_STR;
		    res.appendTableOfContentsData(headline);
		    appendln(getPrefix(indentPrefix) + headline + COLON_SEP + (numLocales == 0? NONE: "# " + numLocales), res);
	        if (numLocales > 0) {
		        String prefix1 = getIndentPrefix(indentPrefix); 
	            // With allLocale false only the default locale is logged, and only if it has a
	            // country.
	            if (allLocale) {
			        for (Locale locale:locales) {
		        	    if (!canLogLocale(locale)) {
		        	        continue;
		        	    }
		        	    logNumberFormats(filter, locale, prefix1, res);
			        }
		        } else {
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
		// Writes the four number formats of a single locale.
		if (!isLoggable(filter)) {
            return logData;
        }
		LoggingData res = getLoggingData(logData);
	    try {
	        String prefix = getPrefix(indentPrefix);
	        if (locale == null) {
	            locale = Locale.getDefault();
	        }
	        // A locale without a country writes nothing at all, not even a heading.
	        if (canLogLocale(locale)) {
		        appendln(prefix + "Number formats for locale: " + locale, res);
		        String prefix1 = getIndentPrefix(prefix);
				// The currency format gets both flags, so its decimal-format symbols are listed.
				// The other three formats leave them out to keep the output shorter.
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
		// Writes the date, time and date-time formats of a single locale under a table-of-contents
		// heading.
		if (!isLoggable(filter)) {
            return logData;
        }		
		LoggingData res = getLoggingData(logData);
	    try {
	        String prefix = getPrefix(indentPrefix);
	        if (locale == null) {
	            locale = Locale.getDefault();
	        }
	        // A locale without a country returns before any output.
	        if (!canLogLocale(locale)) {
        	    return res;
	        }
			// The trailing blank separates the title from the locale that is appended to the
			// heading line.
			String headline = getTOCLink() + DATE_FORMATS_FOR_LOCALE_STR + BLANK;
		    res.appendTableOfContentsData(headline);
		    appendln(prefix + headline + locale, res);
	        String prefix1 = getIndentPrefix(prefix);
			// For the date instance the second flag requests the format's time zone. The first
			// flag matters only for decimal formats.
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
	    // The flags map onto LogFormatOptions as (decimal-format symbols, time zone), and
	    // locale-format info is always off. The factory's description plus ": " becomes the
	    // header.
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
	    // The date-format counterpart, with the same flag mapping.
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
		// Chooses the most specific logger for the runtime format type. Other Format types produce
		// no output, and the buffer is returned as given.
		LoggingData res = logData;
	    // SimpleDateFormat and DecimalFormat are tested before their superclasses DateFormat and
	    // NumberFormat. Reordering the tests would lose the pattern details.
	    if (format instanceof SimpleDateFormat) {
	        res = logSimpleDateFormat(filter, (SimpleDateFormat)format, logOptions, indentPrefix, res);
	    } else if (format instanceof DateFormat) {
	        res = logDateFormat(filter, (DateFormat)format, logOptions, indentPrefix, res);
	    } else if (format instanceof DecimalFormat) {
	        res = logDecimalFormat(filter, (DecimalFormat)format, logOptions, indentPrefix, res);
	    } else if (format instanceof NumberFormat) {
	        // A plain NumberFormat is logged with the same options as the other formats.
	        res = logNumberFormat(filter, (NumberFormat)format, logOptions, indentPrefix, res);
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
		// Writes the general date-format part under its own header, then pattern, localized
		// pattern and the two-digit-year start.
		if (!isLoggable(filter)) {
            return logData;
        }
		LoggingData res = getLoggingData(logData);
	    try {
			String prefix = getPrefix(indentPrefix);
			// A header, when present, is written and the details are indented beneath it.
			if (logHeader(logOptions, prefix, res)) {
				prefix = getIndentPrefix(prefix);
			}
			// The general part is written under the header "Date format instance:", with the
			// caller's flags.
			logDateFormat(filter, format, new LogFormatOptions(logOptions, "Date format instance:"), prefix, res);
			appendln(prefix + "Pattern: " + format.toPattern(), res);
			appendln(prefix + "Localized pattern: " + format.toLocalizedPattern(), res); 
			// get2DigitYearStart fixes the century window for parsing; a two-digit year such as
			// "30" is placed in the 100 years that begin at this date.
			appendln(prefix + "(Partial) Beginning date of the 100-year period 2-digit years are interpreted as being within: " + 
			    formatDateTime(format.get2DigitYearStart()), res);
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
		// Writes class and leniency of a date format, plus its time zone when the options ask for
		// it.
		if (!isLoggable(filter)) {
            return logData;
        }
	    LoggingData res = getLoggingData(logData);
	    try {
			String prefix = getPrefix(indentPrefix);
			if (logHeader(logOptions, prefix, res)) {
				prefix = getIndentPrefix(prefix);
			}
	        // The locale line appears only when the options ask for it; the factory paths always
	        // turn it off.
	        if (logOptions.logLocaleFormatInfo()) {
				appendln(prefix + "Format information for locale: " + logOptions.getLocale(), res);
	        }
			appendln(prefix + "Implementation: " + format.getClass().getName(), res);
			appendln(prefix + "Is lenient: " + format.isLenient(), res);
	        // Time zone details are long, so they appear only when requested.
	        if (logOptions.logTimeZone()) {
	            logTimeZone(filter, format.getTimeZone(), prefix, res);
	        }
	    } catch (Throwable t) {
	    	appendThrowable("Throwable in logDateFormat", t, res);
	    }
	    return res;
	}
	/**
	 * Factory for MEDIUM-style date-only formats, used by logDateFormats.
	 */
	private static class DateInstanceFactory implements DateFormatFactory {
		public final String getDescription() {
			return "Date instance of date format";
		}
		public final DateFormat getInstance(Locale locale) {
			return DateFormat.getDateInstance(DateFormat.MEDIUM, locale);
		}
	}

	/**
	 * Factory for MEDIUM date plus MEDIUM time formats.
	 */
	private static class DateTimeInstanceFactory implements DateFormatFactory {
		public final String getDescription() {
			return "Datetime instance of date format";
		}
		public final DateFormat getInstance(Locale locale) {
			return DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM, locale);
		}
	}

	/**
	 * Factory for MEDIUM-style time-only formats.
	 */
	private static class TimeInstanceFactory implements DateFormatFactory {
		public final String getDescription() {
			return "Time instance of date format";
		}
		public final DateFormat getInstance(Locale locale) {
			return DateFormat.getTimeInstance(DateFormat.MEDIUM, locale);
		}
	}

	/**
	 * Factory for general-purpose number formats.
	 */
	private static class NumberInstanceFactory implements NumberFormatFactory {
		public final String getDescription() {
			return "Number instance of number format";
		}
		public final NumberFormat getInstance(Locale locale) {
			return NumberFormat.getNumberInstance(locale);
		}
	}

	/**
	 * Factory for percent formats, whose multiplier is 100.
	 */
	private static class PercentInstanceFactory implements NumberFormatFactory {
		public final String getDescription() {
			return "Percent instance of number format";
		}
		public final NumberFormat getInstance(Locale locale) {
			return NumberFormat.getPercentInstance(locale);
		}
	}

	/**
	 * Factory for currency formats, the only number format that logNumberFormats logs with
	 * decimal-format symbols.
	 */
	private static class CurrencyInstanceFactory implements NumberFormatFactory {
		public final String getDescription() {
			return "Currency instance of number format";
		}
		public final NumberFormat getInstance(Locale locale) {
			return NumberFormat.getCurrencyInstance(locale);
		}
	}

	/**
	 * Factory for integer formats, which round and parse whole numbers only.
	 */
	private static class IntegerInstanceFactory implements NumberFormatFactory {
		public final String getDescription() {
			return "Integer instance of number format";
		}
		public final NumberFormat getInstance(Locale locale) {
			return NumberFormat.getIntegerInstance(locale);
		}
	}

    /**
     * Implementation of a string logger filter.
     */
    private static class StringLoggerFilter implements IObjectLoggerFilter<String> {
        /**
         * Accepts only non-empty strings, so empty slots in DateFormatSymbols arrays are left out;
         * for example, index 0 of getWeekdays is always empty.
         */
        @Override
        public final boolean isLoggable(String stringObject) {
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
        // Writes the general number-format part, then the decimal-specific settings and patterns,
        // and optionally the format symbols.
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
            // The general part is written under the header "Number format instance:", with the
            // caller's flags.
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
            // For example, the multiplier is 100 for percent formats and 1000 for per-mille
            // formats.
            appendln(prefix + "Multiplier for use in percent, per mille, and similar formats: "
                     + decimalFormat.getMultiplier(), result);

            appendln(prefix + "Pattern string of the current state: " + decimalFormat.toPattern(),
                     result);
            appendln(prefix + "Localized pattern string of the current state: "
                     + decimalFormat.toLocalizedPattern(), result);

            // The symbols are listed only when the options request them, which logNumberFormats
            // does for the currency instance.
            if (logOptions.logDecimalFormatSymbols()) {
                logDecimalFormatSymbols(filter,
                                        decimalFormat.getDecimalFormatSymbols(),
                                        prefix,
                                        result);
            }
        } catch (Throwable t) {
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
        // Writes class, fraction and integer digit limits, grouping and integer-only parsing of a
        // number format.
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

            if (logOptions.logLocaleFormatInfo()) {
                appendln(prefix + "Format information for locale: " + logOptions.getLocale(),
                         result);
            }
            appendln(prefix + "Implementation: " + numberFormat.getClass().getName(), result);

            // The digit limits go through the shared NumberFormat, so large values such as
            // Integer.MAX_VALUE get grouping separators.
            appendln(prefix + "Maximum number of digits allowed in the fraction portion of a number: "
                     + formatNumber(numberFormat.getMaximumFractionDigits()),
                     result);
            appendln(prefix + "Minimum number of digits allowed in the fraction portion of a number: "
                     + formatNumber(numberFormat.getMinimumFractionDigits()),
                     result);

            appendln(prefix + "Maximum number of digits allowed in the integer portion of a number: "
                     + formatNumber(numberFormat.getMaximumIntegerDigits()), result);
            appendln(prefix + "Minimum number of digits allowed in the integer portion of a number: "
                     + formatNumber(numberFormat.getMinimumIntegerDigits()), result);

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
        // Writes every symbol and string of a DecimalFormatSymbols. A null argument throws, and
        // the catch below reports it.
        LoggingData result = loggingData;
        if (!isLoggable(filter)) {
            return result;
        }
        result = getLoggingData(loggingData);
        try {
            prefix = getPrefix(prefix);

            appendln(prefix + "Decimal format symbols", result);
            String indentPrefix = getIndentPrefix(prefix);
            // The symbols are listed one level below the "Decimal format symbols" line.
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
        // Writes a time zone's identity, offsets and daylight-saving state, and lists the zone IDs
        // that share its raw offset as well as all zone IDs.
        LoggingData result = loggingData;
        if (!isLoggable(filter)) {
            return result;
        }
        result = getLoggingData(loggingData);
        try {
            prefix = getPrefix(prefix);
            // The raw offset is in milliseconds and leaves out daylight saving; it is 3600000, for
            // example, for a zone one hour east of UTC.
            int rawOffset = timeZone.getRawOffset();
            String indentPrefix = getIndentPrefix(prefix);
            appendln(prefix + "Implementation: " + timeZone.getClass().getName(), result);
            appendln(prefix + "Display name: " + timeZone.getDisplayName(), result);
            appendln(prefix + "ID: " + timeZone.getID(), result);
            // DST savings are also in milliseconds, typically 3600000 for zones that observe
            // daylight saving and 0 otherwise.
            appendln(prefix + "DST savings: " + timeZone.getDSTSavings() + " ms", result);
            appendln(prefix + "Raw offset: " + rawOffset + " ms", result);

            appendln(prefix + "Use daylight time: " + timeZone.useDaylightTime(), result);
            // Checks daylight time for the current instant.
            appendln(prefix + "Is currently in daylight time: "
                     + timeZone.inDaylightTime(new Date(System.currentTimeMillis())), result);

            result.append(prefix)
                  .append("Available timezone IDs according to time zone offset ")
                  .append(rawOffset)
                  .append(COLON_SEP);
            // All zone IDs sharing this raw offset are written on the same line, separated by
            // commas, without filtering.
            logArray(null, TimeZone.getAvailableIDs(rawOffset), indentPrefix, result, false);
            appendln(result);

            result.append(prefix).append("Available timezone IDs: ");
            // The full ID list has several hundred entries, all on one line.
            logArray(null, TimeZone.getAvailableIDs(), indentPrefix, result, false);
            appendln(result);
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
        // Used by each format logger, so that every nested call made with a header adds one level
        // of indentation.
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
        // Writes date-time symbols for every available locale that has a country; the default
        // locale gets full detail.
        LoggingData result = loggingData;
        if (!isLoggable(filter)) {
            return result;
        }
        result = getLoggingData(loggingData);
        try {
            prefix = getPrefix(prefix);
            // The cached sorted array, so locales appear in language, country, variant order.
            Locale[] availableLocales = LoggerHelper.getAvailableLocales();

            String tocPrefix = getTOCLink() + LOCALIZABLE_DATE_TIME_FORMATTING_DATA_STR;
            result.appendTableOfContentsData(tocPrefix);
            appendln(prefix + tocPrefix, result);

            String indentPrefix = getIndentPrefix(prefix);
            for (Locale locale : availableLocales) {
                if (!canLogLocale(locale)) {
                    continue;
                }

                // AM/PM strings and zone strings are written only for the default locale.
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
        // Writes eras, month names and weekday names of one locale, plus AM/PM and zone strings
        // when isDefaultLocale is set.
        LoggingData result = loggingData;
        if (!isLoggable(filter)) {
            return result;
        }
        result = getLoggingData(loggingData);
        try {
            prefix = getPrefix(prefix);
            StringLoggerFilter filterObject = new StringLoggerFilter();
            // The locale must not be null. A null locale throws here, and the catch below reports
            // it.
            DateFormatSymbols symbols = new DateFormatSymbols(locale);

            appendln(prefix + "Localizable date-time formatting data for locale: "
                     + locale.toString(), result);
            String indentPrefix = getIndentPrefix(prefix);
            result.append(indentPrefix).append("Eras: ");
            // Empty entries are dropped by the filter; for example, getMonths has a thirteenth,
            // usually empty slot for calendars with twelve months.
            logArray(filterObject, symbols.getEras(), indentPrefix, result, false);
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

            if (isDefaultLocale) {
                result.append(indentPrefix).append("AM/PM strings: ");
                logArray(filterObject, symbols.getAmPmStrings(), indentPrefix, result, false);
                appendln(result);

                appendln(indentPrefix + "Timezone strings: ", result);

                // Each row starts with the zone ID followed by that zone's localized names.
                String[][] zoneStrings = symbols.getZoneStrings();
                /* Sort the timezone strings by their first entry (the zone ID) */
                Arrays.sort(zoneStrings, new Comparator<String[]>() {
                    @Override
                    public int compare(String[] timeZoneStrings1, String[] timeZoneStrings2) {
                        return timeZoneStrings1[0].compareTo(timeZoneStrings2[0]);
                    }
                });
                // Each row gets its own line, filtered and indented one level deeper than the
                // labels.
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
        // Writes calendar details for every available locale that has a country; the default
        // locale gets full detail.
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
        // Writes the first day of the week for one locale; for the default locale it adds
        // leniency, week rules, Gregorian details, field ranges and the time zone.
        LoggingData result = loggingData;
        if (!isLoggable(filter)) {
            return result;
        }
        result = getLoggingData(loggingData);
        try {
            // Creates a calendar for the given locale in the default time zone, set to the current
            // time.
            Calendar c = Calendar.getInstance(locale);
            // getWeekdays is indexed by the Calendar day constants, SUNDAY = 1 through SATURDAY =
            // 7, with index 0 empty. The first-day value can therefore index it directly; MONDAY
            // (2) gives "Monday" in English.
            String firstDay = (new DateFormatSymbols(locale)).getWeekdays()[c.getFirstDayOfWeek()];

            prefix = getPrefix(prefix);

            appendln(prefix + "Gregorian calendar for locale: " + locale.toString(), result);

            String indentPrefix = getIndentPrefix(prefix);
            String indentIndentPrefix = getIndentPrefix(indentPrefix);

            appendln(indentPrefix + "First day of the week: " + firstDay, result);

            if (isDefaultLocale) {
                appendln(indentPrefix + "Filter implementation: " + getClassName(c), result);
                appendln(indentPrefix + "Is lenient: " + c.isLenient(), result);
                appendln(indentPrefix + "Minimal days required in the first week of the year: "
                         + c.getMinimalDaysInFirstWeek(), result);

                // Gregorian change date and leap-year check exist only on GregorianCalendar, so
                // they are skipped for other calendar systems.
                if (c instanceof GregorianCalendar) {
                    GregorianCalendar gc = (GregorianCalendar) c;
                    // The current year of this calendar, which was created at the current time.
                    int year = c.get(Calendar.YEAR);
                    
                    appendln(indentPrefix + "Gregorian Calendar change date: "
                             + formatDateTime(gc.getGregorianChange()), result);
                    appendln(indentPrefix + "Is current year " + year + " a leap year: "
                             + gc.isLeapYear(year), result);
                }
                
                // One block per CalendarFields constant. getNumber supplies the Calendar field
                // index that the range queries below take.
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
                // The calendar's time zone is written one level below its label line.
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
        // Writes the editor search path and, for every known type, the editor that
        // PropertyEditorManager finds.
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
            StringHelper.append(result.getLoggingData(),
                                PropertyEditorManager.getEditorSearchPath(),
                                COMMA_SEPARATOR,
                                false);
            appendln(result);

            // Works on a copy, so the shared default list is never changed.
            Collection<Class> types = new ArrayList<Class>(DEFAULT_TYPES_WITH_PROPERTY_EDITOR);
            try {
                // Reads PropertyEditorManager's static field "registry" by reflection to include
                // types registered at run time. If the field does not exist, is not a Hashtable or
                // cannot be accessed, the exception is swallowed and only the default types are
                // logged.
                Hashtable<?, ?> registry = (Hashtable<?, ?>) ReflectionHelper.getStaticValue(
                        ReflectionHelper.getField(PropertyEditorManager.class, "registry"));
                for (Object k : registry.keySet()) {
                    if (k instanceof Class) {
                        Class<?> type = (Class<?>) k;
                        // Skips types that are already in the default list, so no type is logged
                        // twice.
                        if (!types.contains(type)) {
                            types.add(type);
                        }
                    }
                }
            } catch (Exception e) {
                /* The registry is optional; continue with the default types */
            }

            // The count covers all types, including those for which no editor will be found.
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
        try {
            // findEditor returns a new editor instance or null. A null result prints a one-line
            // notice and returns.
            PropertyEditor editor = PropertyEditorManager.findEditor(type);
            String indentPrefix = getIndentPrefix(prefix);
            if (editor == null) {
                appendln(prefix + "No suitable PropertyEditor found for class: " + type,
                         loggingData);
                return;
            }

            appendln(prefix + "PropertyEditor for class: " + type, loggingData);

            // getAsText can throw for an editor that holds no value. The finally block still
            // writes the line, then showing UNKNOWN.
            String asText = CommonDefaultValues.UNKNOWN;
            try {
                asText = editor.getAsText();
            } catch (Exception e) {
                /* Keep the default text */
            } finally {
                appendln(indentPrefix + "As text: " + asText, loggingData);
            }

            String javaInitializationString;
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

            // getCustomEditor returns null for editors without their own component, which is shown
            // as NOT_COMPUTABLE.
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
        // Writes the standard platform MXBeans, each in its own section.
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
            // Each bean logger catches its own Throwable, so one bean failing does not stop the
            // others.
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
        try {
            // Writes whether class loading is verbose and the loaded, total and unloaded class
            // counts.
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

    /**
     * Writes the JIT compiler's name, total compilation time and whether that time is monitored.
     */
    private static void logCompilationBean(String pPrefix, LoggingData pLogger) {
        try {
            final CompilationMXBean cb = ManagementFactory.getCompilationMXBean();
            appendln(pPrefix + "ClassLoadingMXBean: ", pLogger);

            final String subPref = getIndentPrefix(pPrefix);
            appendln(subPref + "Name: " + cb.getName(), pLogger);
            appendln(subPref + "Total compilation time: " + cb.getTotalCompilationTime(), pLogger);
            appendln(subPref + "Is compilation time monitoring supported: " + cb.isCompilationTimeMonitoringSupported(),
                    pLogger);
        } catch (final Throwable t) {
            appendThrowable("Throwable in logCompilationBean", t, pLogger);
        }
    }

    /**
     * Writes one block per garbage collector. Collectors are memory managers, so the common part
     * comes from logMemoryManagerMXBean, and the collection figures follow one level deeper.
     */
    private static void logGarbageCollectorBeans(final String pPrefix, final LoggingData pLogger) {
        try {
            final List<GarbageCollectorMXBean> gcbs = ManagementFactory.getGarbageCollectorMXBeans();
            appendln(pPrefix + "GarbageCollectorMXBean's: #" + gcbs.size(), pLogger);

            final String tempPref0 = getIndentPrefix(pPrefix);
            final String tempPref1 = getIndentPrefix(tempPref0);
            for (final GarbageCollectorMXBean gc : gcbs) {
                logMemoryManagerMXBean(gc, tempPref0, pLogger);
                // getCollectionCount and getCollectionTime return -1 when the collector does not
                // define them.
                appendln(tempPref1 + "Collection count: " + gc.getCollectionCount(), pLogger);
                appendln(tempPref1 + "Collection time: " + gc.getCollectionTime(), pLogger);
            }
        } catch (final Throwable t) {
            appendThrowable("Throwable in logGarbageCollectorBeans", t, pLogger);
        }
    }

    /**
     * Shared by the garbage-collector loop: writes the manager's name, validity and the names of
     * the pools it manages.
     */
    private static void logMemoryManagerMXBean(final MemoryManagerMXBean pMMB, final String pPrefix,
            final LoggingData pLogger) {
        try {
            appendln(pPrefix + "Name: " + pMMB.getName(), pLogger);
            final String tempPref1 = getIndentPrefix(pPrefix);
            appendln(tempPref1 + "Is valid: " + pMMB.isValid(), pLogger);
            pLogger.append(tempPref1).append("Memory pool names: ");
            StringHelper.append(pLogger.getLoggingData(), pMMB.getMemoryPoolNames(), COMMA_SEPARATOR, false);
            appendln(pLogger);
        } catch (final Throwable t) {
            appendThrowable("Throwable in logMemoryManagerMXBean", t, pLogger);
        }
    }

    private static void logMemoryManagerBeans(String pPrefix, LoggingData pLogger) {
        try {
            // This list includes the garbage collectors too, so they appear again here under their
            // manager properties.
            final List<MemoryManagerMXBean> mmbs = ManagementFactory.getMemoryManagerMXBeans();
            appendln(pPrefix + "MemoryManagerMXBean's: #" + mmbs.size(), pLogger);

            final String tempPref0 = getIndentPrefix(pPrefix);
            final String tempPref1 = getIndentPrefix(tempPref0);
            for (final MemoryManagerMXBean mm : mmbs) {
                appendln(tempPref0 + "Name: " + mm.getName(), pLogger);
                appendln(tempPref1 + "Is valid: " + mm.isValid(), pLogger);
                pLogger.append(tempPref1).append("Memory pool names: ");
                StringHelper.append(pLogger.getLoggingData(), mm.getMemoryPoolNames(), COMMA_SEPARATOR, false);
                appendln(pLogger);
            }
        } catch (final Throwable t) {
            appendThrowable("Throwable in logMemoryManagerBeans", t, pLogger);
        }
    }

    /**
     * Writes verbosity, heap and non-heap usage and the number of objects pending finalization.
     */
    private static void logMemoryBean(String pPrefix, LoggingData pLogger) {
        try {
            final MemoryMXBean mb = ManagementFactory.getMemoryMXBean();
            appendln(pPrefix + "MemoryMXBean: ", pLogger);

            final String subPref = getIndentPrefix(pPrefix);
            appendln(subPref + "Is verbose: " + mb.isVerbose(), pLogger);
            appendln(subPref + "Heap memory usage: " + mb.getHeapMemoryUsage(), pLogger);
            appendln(subPref + "Non heap memory usage: " + mb.getNonHeapMemoryUsage(), pLogger);
            appendln(subPref + "Object pending finalization count: " + mb.getObjectPendingFinalizationCount(), pLogger);
        } catch (final Throwable t) {
            appendThrowable("Throwable in logMemoryBean", t, pLogger);
        }
    }

    /**
     * Writes each memory pool's usage and manager names, plus its thresholds where they are
     * supported.
     */
    private static void logMemoryPoolBeans(String pPrefix, LoggingData pLogger) {
        try {
            final List<MemoryPoolMXBean> mpbs = ManagementFactory.getMemoryPoolMXBeans();
            appendln(pPrefix + "MemoryPoolMXBean's: #" + mpbs.size(), pLogger);

            final String tempPref0 = getIndentPrefix(pPrefix);
            final String tempPref1 = getIndentPrefix(tempPref0);
            for (final MemoryPoolMXBean mp : mpbs) {
                appendln(tempPref0 + "Name: " + mp.getName(), pLogger);

                appendln(tempPref1 + "Is valid: " + mp.isValid(), pLogger);
                // getCollectionUsage returns null for pools that do not support it, and this
                // prints as "null".
                appendln(tempPref1 + "Collection usage: " + mp.getCollectionUsage(), pLogger);
                pLogger.append(tempPref1).append("Memory manager names: ");
                StringHelper.append(pLogger.getLoggingData(), mp.getMemoryManagerNames(), COMMA_SEPARATOR, false);
                appendln(pLogger);
                appendln(tempPref1 + "Peak usage: " + mp.getPeakUsage(), pLogger);
                appendln(tempPref1 + "Type: " + mp.getType(), pLogger);
                appendln(tempPref1 + "Usage: " + mp.getUsage(), pLogger);

                // Threshold getters throw UnsupportedOperationException when a pool lacks support.
                // They are called only after the support flag, and the exception is still caught
                // locally so the remaining pools are logged.
                final boolean isUsageThresholdSupported = mp.isUsageThresholdSupported();
                try {
                    appendln(tempPref1 + "Is usage threshold supported: " + isUsageThresholdSupported, pLogger);
                    if (isUsageThresholdSupported) {
                        appendln(tempPref1 + "Usage threshold: " + mp.getUsageThreshold(), pLogger);
                        appendln(tempPref1 + "Usage threshold count: " + mp.getUsageThresholdCount(), pLogger);
                        appendln(tempPref1 + "Is usage threshold exceeded: " + mp.isUsageThresholdExceeded(), pLogger);
                    }
                } catch (final UnsupportedOperationException e) {
                    // ignore
                }
                // The collection-threshold block follows the same guard pattern as the usage
                // threshold.
                final boolean isCollUsageThresholdSupported = mp.isCollectionUsageThresholdSupported();
                try {
                    appendln(tempPref1 + "Is usage collection threshold supported: " + isCollUsageThresholdSupported,
                            pLogger);
                    if (isCollUsageThresholdSupported) {
                        appendln(tempPref1 + "Collection usage threshold: " + mp.getCollectionUsageThreshold(), pLogger);
                        appendln(
                                tempPref1 + "Is collection usage threshold exceeded: "
                                        + mp.isCollectionUsageThresholdExceeded(),
                                pLogger);
                        appendln(tempPref1 + "Collection usage: " + mp.getCollectionUsageThresholdCount(), pLogger);
                    }
                } catch (final UnsupportedOperationException e) {
                    // ignore
                }
            }
        } catch (final Throwable t) {
            appendThrowable("Throwable in logMemoryPoolBeans", t, pLogger);
        }
    }

    /**
     * Writes OS name, version, architecture and processor count as reported by the MXBean.
     */
    private static void logOperatingSystemBean(String pPrefix, LoggingData pLogger) {
        try {
            final OperatingSystemMXBean osb = ManagementFactory.getOperatingSystemMXBean();
            appendln(pPrefix + "OperatingSystemMXBean", pLogger);

            final String subPref = getIndentPrefix(pPrefix);
            appendln(subPref + "Name: " + osb.getName(), pLogger);
            appendln(subPref + "Version: " + osb.getVersion(), pLogger);
            appendln(subPref + "Arch: " + osb.getArch(), pLogger);
            appendln(subPref + "Available Processors: " + osb.getAvailableProcessors(), pLogger);
        } catch (final Throwable t) {
            appendThrowable("Throwable in logOperatingSystemBean", t, pLogger);
        }
    }

    /**
     * Writes class and library paths, JVM arguments, specification and implementation identity,
     * start time and uptime.
     */
    private static void logRuntimeBean(String pPrefix, LoggingData pLogger) {
        try {
            final RuntimeMXBean rb = ManagementFactory.getRuntimeMXBean();
            appendln(pPrefix + "RuntimeMXBean: ", pLogger);

            final String subPref = getIndentPrefix(pPrefix);
            appendln(subPref + "Boot class path: " + rb.getBootClassPath(), pLogger);
            appendln(subPref + "Class path: " + rb.getClassPath(), pLogger);
            appendln(subPref + "Input arguments: " + rb.getInputArguments(), pLogger);
            appendln(subPref + "Library path: " + rb.getLibraryPath(), pLogger);
            appendln(subPref + "Management specification version: " + rb.getManagementSpecVersion(), pLogger);
            appendln(subPref + "Name: " + rb.getName(), pLogger);
            appendln(subPref + "JVM specification name: " + rb.getSpecName(), pLogger);
            appendln(subPref + "JVM specification vendor: " + rb.getSpecVendor(), pLogger);
            appendln(subPref + "JVM specification version: " + rb.getSpecVersion(), pLogger);
            // The start time is in milliseconds since the epoch and is formatted through the
            // shared date-time format.
            appendln(subPref + "Start time: " + formatDateTime(rb.getStartTime()),
                    pLogger);
            // The whole system property map is printed on one line through Map.toString.
            appendln(subPref + "System properties: " + rb.getSystemProperties(), pLogger);
            appendln(subPref + "Uptime: " + rb.getUptime(), pLogger);
            appendln(subPref + "JVM name: " + rb.getVmName(), pLogger);
            appendln(subPref + "JVM vendor: " + rb.getVmVendor(), pLogger);
            appendln(subPref + "JVM version: " + rb.getVmVersion(), pLogger);
            appendln(subPref + "Is boot class path supported: " + rb.isBootClassPathSupported(), pLogger);
        } catch (final Throwable t) {
            appendThrowable("Throwable in logRuntimeBean", t, pLogger);
        }
    }

    /**
     * Writes thread CPU and user times, thread counts, monitor-deadlocked threads, support flags,
     * and details for every live thread.
     */
    private static void logThreadBean(String pPrefix, LoggingData pLogger) {
        try {
            final ThreadMXBean tb = ManagementFactory.getThreadMXBean();
            appendln(pPrefix + "ThreadMXBean: ", pLogger);

            final String subPref = getIndentPrefix(pPrefix);
            appendln(subPref + "Current thread CPU time: " + tb.getCurrentThreadCpuTime(), pLogger);
            appendln(subPref + "Current thread user time: " + tb.getCurrentThreadUserTime(), pLogger);
            appendln(subPref + "Daemon thread count: " + tb.getDaemonThreadCount(), pLogger);
            appendln(subPref + "Peak thread count: " + tb.getPeakThreadCount(), pLogger);
            appendln(subPref + "Thread count: " + tb.getThreadCount(), pLogger);
            appendln(subPref + "Total started thread count: " + tb.getTotalStartedThreadCount(), pLogger);
            appendln(subPref + "Monitor deadlocked threads: ", pLogger);
            // findMonitorDeadlockedThreads returns null when there is no deadlock. The long[]
            // append sorts the IDs in place and writes "None" when CollectionHelper.isValid
            // rejects the array.
            append(pLogger.getLoggingData(), tb.findMonitorDeadlockedThreads(), COMMA_SEPARATOR, true);
            appendln(subPref + "Is current thread CPU time supported: " + tb.isCurrentThreadCpuTimeSupported(),
                    pLogger);
            appendln(subPref + "Is thread contention monitoring enabled: " + tb.isThreadContentionMonitoringEnabled(),
                    pLogger);
            appendln(
                    subPref + "Is thread contention monitoring supported: " + tb.isThreadContentionMonitoringSupported(),
                    pLogger);
            appendln(subPref + "Is thread CPU time enabled: " + tb.isThreadCpuTimeEnabled(), pLogger);
            appendln(subPref + "Is thread CPU time supported: " + tb.isThreadCpuTimeSupported(), pLogger);

            // The IDs are taken once; a thread that ends afterwards can make the per-thread lookup
            // fail, which ends in the catch.
            final long[] ids = tb.getAllThreadIds();
            appendln(subPref + "Threads: #" + ids.length, pLogger);

            final String tPref1 = getIndentPrefix(subPref);
            final String tPref2 = getIndentPrefix(tPref1);
            for (final long id : ids) {
                final ThreadInfo ti = tb.getThreadInfo(id);
                appendln(tPref1 + "Thread name: " + ti.getThreadName(), pLogger);
                appendln(tPref2 + "Thread Id: " + ti.getThreadId(), pLogger);
                appendln(tPref2 + "Blocked count: " + ti.getBlockedCount(), pLogger);
                appendln(tPref2 + "Blocked time: " + ti.getBlockedTime(), pLogger);
                appendln(tPref2 + "Lock name: " + ti.getLockName(), pLogger);
                appendln(tPref2 + "Lock owner Id: " + ti.getLockOwnerId(), pLogger);
                appendln(tPref2 + "Lock owner name: " + ti.getLockOwnerName(), pLogger);
                appendln(tPref2 + "StackTrace: ", pLogger);
                // The stack elements are appended one per line into the underlying StringBuilder.
                StringHelper.append(pLogger.getLoggingData(), ti.getStackTrace(), COMMA_SEPARATOR, true);
                appendln(tPref2 + "Thread state: " + ti.getThreadState(), pLogger);
                appendln(tPref2 + "Waited count: " + ti.getWaitedCount(), pLogger);
                appendln(tPref2 + "Waited time: " + ti.getWaitedTime(), pLogger);
                appendln(tPref2 + "Is in native: " + ti.isInNative(), pLogger);
                appendln(tPref2 + "Is suspended: " + ti.isSuspended(), pLogger);
            }
        } catch (final Throwable t) {
            appendThrowable("Throwable in logThreadBean", t, pLogger);
        }
    }

    /**
     * Log the <code>PrintService</code>'s of the runtime.
     * 
     * @return the <code>String</code> log data
     */
    public static String logPrintServices() {
        return getValidString(logPrintServices(null, null, null));
    }

    /**
     * Log the <code>PrintService</code>'s of the runtime. <br>
     * <br>
     * The data is added to the table of contents.
     * 
     * @param pFilter
     *        the filter
     * @param pPrefix
     *        the prefix
     * @param pLogger
     *        the logger
     * @return the logging data; the given logger if not logged
     */
    public static LoggingData logPrintServices(ILoggerFilter pFilter, String pPrefix, LoggingData pLogger) {
        // Writes every print service, the stream print service factories and the default printer
        // job under one table-of-contents heading.
        if (!isLoggable(pFilter)) {
            return pLogger;
        }

        final LoggingData logger = getLoggingData(pLogger);
        try {
            final String prefix = getPrefix(pPrefix);
            final String title = getTOCLink() + PRINT_SERVICES_STR;

            logger.appendTableOfContentsData(title);
            appendln(prefix + title, logger);

            final String printerPref = getIndentPrefix(prefix);
            // The services that PrinterJob can use for printing. An empty array still prints a
            // count line of "#0".
            final PrintService[] pss = PrinterJob.lookupPrintServices();
            appendln(printerPref + PRINT_SERVICES_STR + ": #" + pss.length, logger);

            final String tabPref = getIndentPrefix(printerPref);
            // A blank line separates the services, with none after the last one. With three
            // services lengthMinus is 2, so blank lines follow indices 0 and 1.
            final int lengthMinus = pss.length - 1;
            for (int i = 0; i < pss.length; i++) {
                final PrintService ps = pss[i];
                logPrintService(ps, tabPref, logger);

                if (i < lengthMinus) {
                    appendln(logger);
                }
            }
            appendln(logger);

            // The factory list is written after the services at the same indentation level.
            logStreamPrintServiceFactories(printerPref, logger);
            appendln(logger);

            logDefaultPrinterJob(printerPref, logger);
        } catch (final Throwable t) {
            appendThrowable("Throwable in logPrintServices", t, logger);
        }
        return logger;
    }

    /**
     * Writes each stream print service factory's output MIME type and the document flavors it
     * accepts.
     */
    private static void logStreamPrintServiceFactories(String pPrefix, LoggingData pLogger) {
        try {
            // A null flavor requests factories for any input flavor.
            final StreamPrintServiceFactory[] spsfs = PrinterJob.lookupStreamPrintServices(null);
            appendln(
                    pPrefix
                            + "PrintServiceFactory's (which can print to an output stream in a particular document format described as a mime type): #"
                            + spsfs.length, pLogger);

            final String factPref = getIndentPrefix(pPrefix);
            for (final StreamPrintServiceFactory f : spsfs) {
                appendln(factPref + "Output format: " + f.getOutputFormat(), pLogger);
                logDocFlavors(f.getSupportedDocFlavors(), factPref, pLogger);
            }
        } catch (final Throwable t) {
            appendThrowable("Throwable in logStreamPrintServiceFactories", t, pLogger);
        }
    }

    /**
     * Writes a new default PrinterJob and the print service it is bound to.
     */
    private static void logDefaultPrinterJob(String pPrefix, LoggingData pLogger) {
        appendln(pPrefix + "Default printer job", pLogger);
        // getPrinterJob creates a new job each time; this one is used only to read its defaults.
        logPrinterJob(PrinterJob.getPrinterJob(), getIndentPrefix(pPrefix), pLogger);
    }

    /**
     * Writes one service's name, UI factory, job class, flavors, default values of its attribute
     * categories, current attributes with their syntax details, and unsupported attributes for
     * each flavor.
     */
    private static void logPrintService(PrintService pPs, String pPrefix, LoggingData pLogger) {
        try {
            final String tabPref = getIndentPrefix(pPrefix);
            final String tabPref2 = getIndentPrefix(tabPref);
            final String tabPref3 = getIndentPrefix(tabPref2);

            appendln(pPrefix + "Name: " + pPs.getName(), pLogger);

            logServiceUIFactory(pPs.getServiceUIFactory(), tabPref, pLogger);

            // createPrintJob creates a job solely to report its implementation class.
            appendln(tabPref + "Implementation class of the print job capable of"
                    + " handling data from any of the supported document flavors: " + pPs.createPrintJob().getClass(),
                    pLogger);

            final DocFlavor[] flavors = pPs.getSupportedDocFlavors();
            logDocFlavors(flavors, tabPref, pLogger);

            final Class<?>[] acats = pPs.getSupportedAttributeCategories();
            appendln(tabPref + "SupportedAttributeCategories: #" + acats.length, pLogger);
            for (final Class<?> acat : acats) {
                // getDefaultAttributeValue requires an Attribute subclass, so categories outside
                // that type are skipped.
                if (Attribute.class.isAssignableFrom(acat)) {
                    appendln(tabPref2 + "Default value" + " (" + acat + "): "
                            + pPs.getDefaultAttributeValue(acat.asSubclass(Attribute.class)), pLogger);
                }
            }
            final Attribute[] attrs = pPs.getAttributes().toArray();
            appendln(tabPref + "PrintServiceAttribute's: #" + attrs.length, pLogger);
            for (final Attribute a : attrs) {
                appendln(tabPref2 + "Name: " + a.getName(), pLogger);
                appendln(tabPref3 + "Category: " + a.getCategory(), pLogger);

                final Class<?> aClass = a.getClass();
                // Attributes whose class is a PrintServiceAttribute are looked up again from the
                // service by class, and that value is printed.
                if (PrintServiceAttribute.class.isAssignableFrom(aClass)) {
                    appendln(tabPref3 + "Value: " + pPs.getAttribute(aClass.asSubclass(PrintServiceAttribute.class)), pLogger);
                }
                // Extra lines depend on the attribute's syntax class. The checks are independent,
                // so an attribute that matches several syntaxes gets the lines for each of them.
                if (a instanceof DateTimeSyntax) {
                    DateTimeSyntax dts = (DateTimeSyntax) a;
                    appendln(tabPref3 + "Representation as datetime value: "
                            + formatDateTime(dts.getValue()), pLogger);
                }
                if (a instanceof EnumSyntax) {
                    EnumSyntax es = (EnumSyntax) a;

                    appendln(tabPref3 + "Representation as integer value: " + es.getValue(), pLogger);
                }
                // Resolutions are reported in dots per centimetre and in dots per inch, for both
                // feed directions.
                if (a instanceof ResolutionSyntax) {
                    ResolutionSyntax rs = (ResolutionSyntax) a;

                    appendln(tabPref3 + "Cross feed direction resolution in dpcm: "
                            + rs.getCrossFeedResolution(ResolutionSyntax.DPCM), pLogger);
                    appendln(tabPref3 + "Cross feed direction resolution in dpi: "
                            + rs.getCrossFeedResolution(ResolutionSyntax.DPI), pLogger);
                    appendln(tabPref3 + "Feed direction resolution in dpcm: "
                            + rs.getFeedResolution(ResolutionSyntax.DPCM), pLogger);
                    appendln(tabPref3 + "Feed direction resolution in dpi: "
                            + rs.getFeedResolution(ResolutionSyntax.DPI), pLogger);
                }
                if (a instanceof SetOfIntegerSyntax) {
                    SetOfIntegerSyntax sois = (SetOfIntegerSyntax) a;

                    appendln(tabPref3 + "Members in canonical array form: ", pLogger);
                    // The member ranges are appended directly after the label line, in canonical
                    // array form.
                    StringHelper.append(pLogger.getLoggingData(), sois.getMembers(), COMMA_SEPARATOR, false);
                }
                if (a instanceof Size2DSyntax) {
                    Size2DSyntax s2dsyntax = (Size2DSyntax) a;

                    appendln(tabPref3 + "X dimension in mm: " + s2dsyntax.getX(Size2DSyntax.MM), pLogger);
                    appendln(tabPref3 + "X dimension in inch: " + s2dsyntax.getX(Size2DSyntax.INCH), pLogger);
                    appendln(tabPref3 + "Y dimension in mm: " + s2dsyntax.getY(Size2DSyntax.MM), pLogger);
                    appendln(tabPref3 + "Y dimension in inch: " + s2dsyntax.getY(Size2DSyntax.INCH), pLogger);
                }
                if (a instanceof TextSyntax) {
                    TextSyntax ts = (TextSyntax) a;

                    appendln(tabPref3 + "Natural language: " + ts.getLocale(), pLogger);
                }
                if (a instanceof URISyntax) {
                    URISyntax us = (URISyntax) a;

                    appendln(tabPref3 + "URI: " + us.getURI(), pLogger);
                }
            }
            if (0 < flavors.length) {
                for (final DocFlavor flavor : flavors) {
                    // Asks, for each flavor, which attributes are not supported. A null result
                    // prints nothing for that flavor.
                    final AttributeSet as = pPs.getUnsupportedAttributes(flavor, null);
                    if (null != as) {
                        appendln(tabPref + "Unsupported attributes for doc flavors: ", pLogger);
                        if (0 == as.size()) {
                            // none
                            appendln(NONE, pLogger);
                        } else {
                            StringHelper.append(pLogger.getLoggingData(), as.toArray(), COMMA_SEPARATOR, false);
                        }
                    }
                }
            }
        } catch (final Throwable t) {
            appendThrowable("Throwable in logPrintService", t, pLogger);
        }
    }

	/**
	 * Per-element filter for logArray; StringLoggerFilter is the implementation defined here.
	 */
	protected interface IObjectLoggerFilter<T>
	{ // BLOCK ON
		/**
		 * Returning false drops the element from the output without counting it, so no separator
		 * is written for it.
		 */
		boolean isLoggable(T object);
	} // BLOCK OFF

	/**
	 * Writes the UI class names that the factory offers for the about, admin and main roles. A
	 * null factory prints just "Service UIFactory: null".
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
	 * Writes a count line and then each flavor on a single indented line.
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
	 * logSingly spreads the four values over one line plus three indented lines. Otherwise all
	 * four go on one comma-separated line.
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
	 * Writes job name, user, copies, cancellation state and default page, then the bound print
	 * service in full.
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
			// A null print service means the job has no printer to use, and a one-line notice is
			// written instead.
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
	 * Logs each row of a two-dimensional array. Each row is always written with a trailing line
	 * break. With newLine false a comma also goes in front of every row after the first.
	 */
	private static <T> void logArray(IObjectLoggerFilter<T> filter, T[][] object, String prefix,
										LoggingData loggingData, boolean newLine)
	{ // BLOCK ON
		// Becomes true after the first row, so the comma separator is added only before later
		// rows.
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
	 * Appends the elements that pass the filter. With newLine set, the first element gets the
	 * prefix and the list ends with a line break; otherwise the elements continue the current
	 * line.
	 */
	@SuppressWarnings("unchecked")
	protected static <T> void logArray(IObjectLoggerFilter<T> filter, T[] object, String prefix, LoggingData loggingData,
										boolean newLine)
	{ // BLOCK ON
		String localPrefix = prefix;
		// Without newLine the prefix is dropped, so the elements continue the caller's current
		// line.
		if (false == newLine)
		{ // BLOCK ON
			localPrefix = CommonDefaultValues.EMPTY_STRING;
		} // BLOCK OFF
		int count = 0;
		for (int position = 0, length = object.length - 1; position <= length; ++position)
		{ // BLOCK ON
			T string = object[position];
			// A nested array is handed back with the same filter, prefix and newLine flag. The
			// cast to T[] is unchecked, hence the suppressed warning.
			if (null != string && string.getClass().isArray())
			{ // BLOCK ON
				// nested arrays are logged recursively
				logArray(filter, (T[])string, localPrefix, loggingData, newLine);
			} // BLOCK OFF
			else
			{ // BLOCK ON
				if (null == filter || filter.isLoggable(string))
				{ // BLOCK ON
					// The first logged element gets the prefix, later ones ", ". For example,
					// ["AM", "", "PM"] with StringLoggerFilter and newLine false appends "AM, PM".
					loggingData.append(0 < count ? COMMA_SEPARATOR : localPrefix).append(string);
					++count;
				} // BLOCK OFF
			} // BLOCK OFF
		} // BLOCK OFF
		// A trailing line break is written only when at least one element was logged.
		if (newLine && 0 < count)
		{ // BLOCK ON
			appendln(loggingData);
		} // BLOCK OFF
	} // BLOCK OFF

	/**
	 * Null or blank names are shown as NOT_SET, so headings never end in an empty name.
	 */
	protected static String getNameSafe(String string)
	{ // BLOCK ON
		return isValidString(string) ? string : NOT_SET;
	} // BLOCK OFF

	/**
	 * Builds the path <java.home>/lib/<name> with the platform's separator.
	 */
	private static String getJavaHomeLibFilename(String string)
	{ // BLOCK ON
		return RuntimeHelper.getJavaHome() + File.separator + "lib" + File.separator + string;
	} // BLOCK OFF

	/**
	 * Builds the path <user.home>/<name> with the platform's separator.
	 */
	private static String getUserHomeFilename(String string)
	{ // BLOCK ON
		return RuntimeHelper.getUserHome() + File.separator + string;
	} // BLOCK OFF

	/**
	 * Looks the resource up through this class's class loader and returns null when it is absent.
	 */
	private static URL getMetainfUrl(String string)
	{ // BLOCK ON
		return LoggerHelper.class.getClassLoader().getResource("META-INF/" + string);
	} // BLOCK OFF

	/**
	 * Locales without a country are skipped by the per-locale bulk loggers, because calls such as
	 * Currency.getInstance cannot resolve them.
	 */
	private static boolean canLogLocale(Locale object)
	{ // BLOCK ON
		return StringHelper.isValidString(object.getCountry());
	} // BLOCK OFF

	/**
	 * Every element must be Comparable, because logValues sorts the result. Any other element
	 * raises a ClassCastException here.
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
	 * Writes the header, then the sorted keys. With a ValueReader each key becomes key=value.
	 * logSingly puts each entry on its own indented line; otherwise the entries are joined by
	 * commas on one line.
	 */
	protected static void logValues(String header, Enumeration keys, String prefix, LoggingData loggingData, ValueReader valueReader,
										boolean logSingly)
	{ // BLOCK ON
		boolean logged = false;
		loggingData.append(prefix).append(header);
		String sourcePrefix = getIndentPrefix(prefix);
		ArrayList collection = list(keys);
		// Sorted by natural order, so the output does not depend on the order of the enumeration.
		Collections.sort(collection);
		Iterator iterator = collection.iterator();
		while (iterator.hasNext())
		{ // BLOCK ON
			// The line break after the header is written only once there is at least one key; an
			// empty enumeration keeps "None" on the header line.
			if (false == logged)
			{ // BLOCK ON
				logged = true;
				appendln(loggingData);
			} // BLOCK OFF
			String key = iterator.next().toString();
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
			// The comma goes only between entries, never after the last one.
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
	 * Writes the header, then each value with the indented prefix, sorted as text, each on its own
	 * line after an extra blank; an empty collection writes "None".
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
			// Every entry carries the same prefix, so sorting the strings orders them by value
			// text.
			Collections.sort(list);
			append(list, loggingData);
		} // BLOCK OFF
	} // BLOCK OFF

	/**
	 * Writes the header, then key=value lines sorted as text, or "None" for an empty map. Unlike
	 * the other overloads, it accepts a null buffer.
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
			// Keys and values are rendered with string concatenation, so a null value shows as
			// "null". Because every entry shares the same prefix, the sort orders mainly by key.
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
	 * Writes the comment and the throwable's toString on one line, or "Throwable: ..." when the
	 * comment is blank. A null throwable writes nothing.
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

	/**
	 * Appends the text, then the line break that StringHelper.appendln writes.
	 */
	protected static void appendln(String comment, LoggingData loggingData)
	{ // BLOCK ON
		loggingData.append(comment);
		appendln(loggingData);
	} // BLOCK OFF

	protected static void appendln(LoggingData loggingData)
	{ // BLOCK ON
		StringHelper.appendln(loggingData.getLoggingData());
	} // BLOCK OFF

	/**
	 * Each string goes on its own line, after a single blank.
	 */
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
	 * Null elements are skipped. When a ValueReader is given, its result is printed, and a null
	 * result becomes an empty string.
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
	 * Sorts the caller's array in place before writing. The separator is placed only between
	 * elements, and newLine adds a line break after each element. For example, [3, 1, 2] with ", "
	 * and no line breaks becomes "1, 2, 3"; an array that CollectionHelper.isValid rejects becomes
	 * "None".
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
	 * The long[] variant, with the same in-place sorting and the same separator rules;
	 * logThreadBean uses it for deadlocked thread IDs.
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
	 * Writes a count header when a header is given, for example "- Env: # 12", then the entries
	 * formatted by PropertyHelper.listProperties with the given prefix. When ordered is true they
	 * are sorted alphabetically in ascending order.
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

	/**
	 * A null or blank prefix becomes the default "- "; any other prefix is returned unchanged.
	 */
	protected static String getPrefix(String prefix)
	{ // BLOCK ON
		return isValidString(prefix) ? prefix : PREFIX;
	} // BLOCK OFF

	/**
	 * Adds one indentation level: null becomes "  - ", and "  - " becomes "    - ".
	 */
	protected static String getIndentPrefix(String prefix)
	{ // BLOCK ON
		return BLANK_PREFIX + getPrefix(prefix);
	} // BLOCK OFF

	/**
	 * Returns the given buffer, or a new one when it is null. Any buffer that is still empty gets
	 * a leading line break, so a report never starts directly on the caller's current line. A
	 * non-empty buffer is left unchanged.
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
	 * Unlike the one-argument form, this adds the line break whenever the flag is set, even to a
	 * buffer that already holds text.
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
		// New buffers start with room for 10,000 characters, since most reports run to many lines.
		return null == loggingData ? new LoggingData(10 * 1000) : loggingData;
	} // BLOCK OFF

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

	/**
	 * The buffer must not be null; its text goes through StringHelper.getValidString.
	 */
	protected static String getValidString(final LoggingData data)
	{ // BLOCK ON
		return StringHelper.getValidString(data.getLoggingData());
	} // BLOCK OFF

	/**
	 * The StringBuilder counterpart of getLoggingData: creates a builder when given null and
	 * starts an empty one with a line break.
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
	 * Returns the runtime class name, or NOT_SET for null, so optional collaborators such as
	 * filters and formatters print consistently.
	 */
	protected static String getClassName(Object object)
	{ // BLOCK ON
		return (null != object) ? object.getClass().getName() : NOT_SET;
	} // BLOCK OFF

	/**
	 * A null filter always allows logging, which is why the String convenience forms pass null.
	 */
	protected static boolean isLoggable(ILoggerFilter loggerFilter)
	{ // BLOCK ON
		return null == loggerFilter || loggerFilter.isLoggable();
	} // BLOCK OFF

	protected static String toString(boolean value)
	{ // BLOCK ON
		return BooleanHelper.toString(value);
	} // BLOCK OFF

	/**
	 * Uses tokenize with the default ", " separator.
	 */
	protected static String tokenize(String[] tokens)
	{ // BLOCK ON
		return tokenize(tokens, null);
	} // BLOCK OFF

	private static boolean isDefaultLocale(Locale object)
	{ // BLOCK ON
		return Locale.getDefault().equals(object);
	} // BLOCK OFF

	/**
	 * A null or empty array gives an empty string, and a blank separator falls back to ", ". For
	 * example, {"a", "b", "c"} becomes "a, b, c".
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
	 * Returns a checker that accepts every method, the same default that DataBaseMethodCallChecker
	 * uses in verbose mode.
	 */
	protected static ReflectionHelper.IMethodCallChecker getDefaultMethodCallChecker()
	{ // BLOCK ON
		return new DefaultMethodCallChecker();
	} // BLOCK OFF

	/**
	 * A random UUID followed by five spaces. The identifier makes each heading unique as a
	 * table-of-contents target, so callers must reuse the returned string for both the
	 * table-of-contents entry and the heading line.
	 */
	protected static String getTOCLink()
	{ // BLOCK ON
		return UUID.randomUUID() + "     ";
	} // BLOCK OFF

	/**
	 * Calls a public no-argument method by name through reflection and writes its toString. A null
	 * result, a missing method or an exception from the call prints NOT_COMPUTABLE instead.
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
	 * Like callMethod, but formats numeric results. When asMemory is set, Long results are shown
	 * as bytes, MB and GB through memoryAsString; other results go through the shared
	 * NumberFormat. Calling by name lets logDrives ask File for its space figures without direct
	 * calls.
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
				appendln(stringBuilder.append(prefix).append(label).append(formatNumber(returnObject)));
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
	 * Immutable set of flags and header for one format dump. It is built in logFormat and copied
	 * with a new header for the general part of a subclass dump.
	 */
	public static class LogFormatOptions
	{ // BLOCK ON
		private final String m_header;
		private final Locale m_locale;
		private final boolean m_logDecimalFormatSymbols;
		private final boolean m_logTimeZone;
		private final boolean m_logLocaleFormatInfo;

		/**
		 * Parameter order: header, locale, decimal-format symbols, time zone, locale-format info.
		 * logFormat passes its two flags into the third and fourth positions.
		 */
		private LogFormatOptions(final String header, final Locale locale, final boolean logDecimalFormatSymbols,
									final boolean logTimeZone, final boolean logLocaleFormatInfo)
		{ // BLOCK ON
			m_header = header;
			m_locale = locale;
			m_logDecimalFormatSymbols = logDecimalFormatSymbols;
			m_logTimeZone = logTimeZone;
			m_logLocaleFormatInfo = logLocaleFormatInfo;
		} // BLOCK OFF

		/**
		 * Copies every flag and the locale but replaces the header, so a general-part dump gets
		 * its own heading at the next indentation level.
		 */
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

	/**
	 * Supplies the display value for a key or element in logValues and append. A null reader means
	 * the key or element itself is printed.
	 */
	protected static interface ValueReader
	{ // BLOCK ON
		Object getValue(Object object);
	} // BLOCK OFF

	/**
	 * Base checker that accepts every method. DataBaseMethodCallChecker narrows it when not in
	 * verbose mode.
	 */
	private static class DefaultMethodCallChecker implements ReflectionHelper.IMethodCallChecker
	{ // BLOCK ON
		protected DefaultMethodCallChecker()
		{ // BLOCK ON
		} // BLOCK OFF

		//---------  Overwritten Methods of IMethodCallChecker  ---------//
		@SuppressWarnings("unused")
		public boolean checkCall(Method method)
		{ // BLOCK ON
			return true;
		} // BLOCK OFF
	} // BLOCK OFF

}
// BLOCK OFF
