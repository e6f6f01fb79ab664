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

public abstract class LoggerHelper
{
  protected static final String ERROR_CONDITION = "POSSIBLE ERROR CONDITION(S) ";
  protected static final String COMMA_SEPARATOR = ", ";
  protected static final String OPEN_BRACE = "(";
  protected static final String CLOSE_BRACE = ")";
  protected static final String BLANK = " ";
  protected static final String COLON = ":";
  protected static final String COLON_SEP = ": ";
  protected static final String NUMBER_SEP = ": # ";
  protected static final String KEY_VALUE_SEPARATOR = PropertyHelper.KEY_VALUE_SEPARATOR;
  protected static final String NULL_MESSAGE = "Value not initialized!";
  protected static final String INVALID_FILE = "File not valid!";
  protected static final String NONE = "None";
  public static final String NOT_SET = "Not set";
  protected static final String PREFIX = "- ";
  protected static final String BLANK_PREFIX = "  ";
  protected static final String BYTES = " Bytes";
  protected static final String MBYTES = " MB";
  protected static final String GBYTES = " GB";
  /**
   * 1024 * 1024 = 1,048,576. GB_DIV = 1,073,741,824, which still fits in an int (max
   * 2,147,483,647). One more factor of 1024 would overflow.
   */
  private static final int MB_DIV = 1024 * 1024;
  private static final int GB_DIV = 1024 * MB_DIV;
  protected static final String DELIMITER = "--------------------------------------------------------------------------------------------------------------------------------------------------------";
  private static final Class[] INT_PAR_TYPE = new Class[] { int.class };
  
  private static Session MAIL_SESSION = Session.getDefaultInstance(new Properties());
  private static InternetAddress INTERNET_ADDRESS = new InternetAddress();
  
  protected static final DateFormat DATETIME_FORMAT = DateFormat.getDateTimeInstance(DateFormat.FULL, DateFormat.LONG);
  protected static final NumberFormat NUMBER_FORMAT = NumberFormat.getNumberInstance();

  protected static abstract class BaseComparator<T> implements Comparator<T>
  {
    protected final boolean noCompare(final Object o1,
                                      final Object o2)
    {
      // A pair counts as "not comparable" when it is the same reference or when exactly one side
      // is null. Such a pair compares as 0, so a null element is treated as equal to any non-null
      // element.
      return o1 == o2 || ObjectHelper.excactlyOneIsNull(o1, o2);
    }

      protected final int compareStrings(final String string,
                                       final String otherString)
    {
      // Name comparison goes through STRING_COMPARATOR, so a null name returned by getName/getPath
      // sorts first instead of throwing.
      return STRING_COMPARATOR.compare(string, otherString);
    }
  }
  
  private static Field[] RESULTSET_TYPES_FIELDS;
  private static Integer[] RESULTSET_TYPES_FIELD_VALUES;
  private static Field[] RESULTSET_CURSOR_FIELDS;
  private static Integer[] RESULTSET_CURSOR_FIELD_VALUES;
  private static Field[] TYPES_FIELDS;
  private static Integer[] TYPES_FIELD_VALUES;
  
  /**
   * Runs during class initialization, before the comparators declared further down exist, so
   * nothing called from here may use STRING_COMPARATOR or the other comparators. The six arrays it
   * fills are declared above without initializers. A field given an initializer below this block
   * would be assigned after the block has run and would overwrite its result.
   */
  static
  {
    getResultSetTypesData();
    getResultSetCursorData();
    getTypesData();
  }

  private static Locale[] AVAILABLE_LOCALES = null;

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

  private static final Collection<Class> DEFAULT_TYPES_WITH_PROPERTY_EDITOR = new ArrayList<>();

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

  protected static final Comparator<? super String> STRING_COMPARATOR = new BaseComparator<String>()
  {
    @Override
    public final int compare(final String s1,
                             final String s2)
    {
      // Null sorts before any string, and two nulls are equal. For example, null, "a", "b" is
      // ascending order.
      return s1 == null ? s2 == null ? 0 : -1 : s2 == null ? 1 : s1.compareTo(s2);
    }
  };

  protected static final Comparator<? super Class> CLASSNAME_COMPARATOR = new BaseComparator<Class>()
  {
    @Override
    public final int compare(final Class class1,
                             final Class class2)
    {
      // Classes are ordered by fully qualified name, so "java.lang.String" sorts before
      // "java.util.List".
      return noCompare(class1, class2) ? 0 : compareStrings(class1.getName(), class2.getName());
    }
  };

  protected static final Comparator<? super SerializationInfo> SERIALIZATION_INFO_COMPARATOR = new BaseComparator<SerializationInfo>()
  {
    @Override
    public final int compare(final SerializationInfo o1,
                             final SerializationInfo o2)
    {
      return noCompare(o1, o2) ? 0 : compareStrings(o1.getFirst().getName(), o2.getFirst().getName());
    }
  };

  protected static final Comparator<? super Font> FONTNAME_COMPARATOR = new BaseComparator<Font>()
  {
    @Override
    public final int compare(final Font font1,
                             final Font font2)
    {
      // Fonts are ordered by logical name (getName), not by family or face name.
      return noCompare(font1, font2) ? 0 : compareStrings(font1.getName(), font2.getName());
    }
  };

  protected static final Comparator<? super Thread> THREADNAME_COMPARATOR = new BaseComparator<Thread>()
  {
    @Override
    public final int compare(final Thread thread1,
                             final Thread thread2)
    {
      return noCompare(thread1, thread2) ? 0 : compareStrings(thread1.getName(), thread2.getName());
    }
  };

  protected static final Comparator<? super ThreadGroup> THREADGROUPNAME_COMPARATOR = new BaseComparator<ThreadGroup>()
  {
    @Override
    public final int compare(final ThreadGroup threadgroup1,
                             final ThreadGroup threadgroup2)
    {
      return noCompare(threadgroup1, threadgroup2) ? 0 : compareStrings(threadgroup1.getName(), threadgroup2.getName());
    }
  };

  protected static final Comparator<? super File> FILENAME_COMPARATOR = new BaseComparator<File>()
  {
    @Override
    public final int compare(final File f1,
                             final File f2)
    {
      // Paths are compared as given, so a relative path and an absolute path to the same file are
      // ordered as different entries.
      return noCompare(f1, f2) ? 0 : compareStrings(f1.getPath(), f2.getPath());
    }
  };

  protected static final Comparator<? super ObjectStreamField> OBJECTSTREAM_FIELD_COMPARATOR = new BaseComparator<ObjectStreamField>()
  {
    @Override
    public final int compare(final ObjectStreamField field1,
                             final ObjectStreamField field2)
    {
      return noCompare(field1, field2) ? 0 : compareStrings(field1.getName(), field2.getName());
    }
  };

  protected static final Comparator<? super Locale> LOCALE_COMPARATOR = new BaseComparator<Locale>()
  {
    @Override
    public int compare(final Locale locale1,
                       final Locale locale2)
    {
      if (noCompare(locale1, locale2))
      {
        return 0;
      }
      // Ordering is by language, then country, then variant. Example: "de" < "en", "en" < "en_GB"
      // (empty country "" sorts before "GB"), and "en_GB" < "en_US".
      int result = compareStrings(locale1.getLanguage(), locale2.getLanguage());
      if (result == 0)
      {
        result = compareStrings(locale1.getCountry(), locale2.getCountry());
        if (result == 0)
        {
          result = compareStrings(locale1.getVariant(), locale2.getVariant());
        }
      }
      return result;
    }
  };

  /**
   * Sorted once on the first call. Every later caller receives the same array instance, so callers
   * must not reorder or modify it.
   */
  protected static synchronized Locale[] getAvailableLocales()
  {
    if (AVAILABLE_LOCALES == null)
    {
      AVAILABLE_LOCALES = Locale.getAvailableLocales();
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
    // Throwable is caught because this runs from the static initializer. An escaping error would
    // leave the whole class unusable.
    try
    {
      RESULTSET_TYPES_FIELDS = new Field[] { ResultSet.class.getField("TYPE_FORWARD_ONLY"),
                                             ResultSet.class.getField("TYPE_SCROLL_INSENSITIVE"),
                                             ResultSet.class.getField("TYPE_SCROLL_INSENSITIVE") };
    }
    catch (final Throwable e)
    {
      RESULTSET_TYPES_FIELDS = CommonDefaultValues.NO_FIELDS;
    }
    // A second try, so that a failing getInt resets both arrays together. The field array and the
    // value array always have equal length and matching indexes.
    try
    {
      RESULTSET_TYPES_FIELD_VALUES = new Integer[RESULTSET_TYPES_FIELDS.length];
      for (int i = 0, n = RESULTSET_TYPES_FIELDS.length; i < n; ++i)
      {
        RESULTSET_TYPES_FIELD_VALUES[i] = Integer.valueOf(RESULTSET_TYPES_FIELDS[i].getInt(null));
      }
    }
    catch (final Throwable e)
    {
      RESULTSET_TYPES_FIELD_VALUES = CommonDefaultValues.NO_INT_OBJS;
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
      RESULTSET_CURSOR_FIELDS = new Field[] { ResultSet.class.getField("HOLD_CURSORS_OVER_COMMIT"),
                                              ResultSet.class.getField("CLOSE_CURSORS_AT_COMMIT") };
    }
    catch (final Throwable e)
    {
      RESULTSET_CURSOR_FIELDS = CommonDefaultValues.NO_FIELDS;
    }
    try
    {
      RESULTSET_CURSOR_FIELD_VALUES = new Integer[RESULTSET_CURSOR_FIELDS.length];
      for (int i = 0, n = RESULTSET_CURSOR_FIELDS.length; i < n; ++i)
      {
        RESULTSET_CURSOR_FIELD_VALUES[i] = Integer.valueOf(RESULTSET_CURSOR_FIELDS[i].getInt(null));
      }
    }
    catch (final Throwable e)
    {
      RESULTSET_CURSOR_FIELD_VALUES = CommonDefaultValues.NO_INT_OBJS;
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
      // getInt fails for any matching constant that is not int-convertible, which empties both
      // arrays in the catch below.
      final Field[] fields = Types.class.getFields();
      final ArrayList<Field> result = new ArrayList<Field>(fields.length);
      for (Field field : fields)
      {
        if (ReflectionHelper.isPublic(field) && ReflectionHelper.isStatic(field) && ReflectionHelper.isFinal(field))
        {
          result.add(field);
        }
      }
      TYPES_FIELDS = ReflectionHelper.toFieldArray(result);
    }
    catch (final Throwable e)
    {
      TYPES_FIELDS = CommonDefaultValues.NO_FIELDS;
    }
    try
    {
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

  public static String logGraphicsEnvironment(final GraphicsEnvironment graphicsEnvironment,
                                              final boolean logAllFonts)
  {
    // Convenience form: no prefix and no existing LoggingData. The collected output is returned as
    // a String through getValidString.
    return getValidString(logGraphicsEnvironment(graphicsEnvironment, logAllFonts, null, null));
  }

  public static LoggingData logGraphicsEnvironment(final GraphicsEnvironment graphicsEnvironment,
                                                   final boolean logAllFonts,
                                                   final String prefix,
                                                   final LoggingData data)
  {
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
        final String msg = getIndentPrefix(localPrefix);
        
        final boolean headless;
        // getCenterPoint and getMaximumWindowBounds throw HeadlessException in a headless
        // environment, so they are only queried when the static headless flag is false.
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
        appendln(msg + "isHeadlessInstance: " + graphicsEnvironment.isHeadlessInstance(), result);

        final String[] fontsAvailableFamilyNames = graphicsEnvironment.getAvailableFontFamilyNames();

        // The label and the family names share one line. Either the comma-separated names or
        // NOT_SET completes it.
        result.append(msg).append("Available font family names (getAvailableFontFamilyNames): ");
        if (0 < fontsAvailableFamilyNames.length)
        {
          appendln(tokenize(fontsAvailableFamilyNames), result);
        }
        else
        {
          appendln(NOT_SET, result);
        }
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

  public static String logAffineTransform(final AffineTransform affineTransform)
  {
    // Always includes the scale values.
    return getValidString(logAffineTransform(affineTransform, true, null, null));
  }

  public static LoggingData logAffineTransform(final AffineTransform affineTransform,
                                               final String prefix,
                                               final LoggingData data)
  {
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
      // The AffineTransform label and either NULL_MESSAGE or the transform details are written on
      // one line.
      final String msg = getPrefix(getPrefix(prefix));
      result.append(msg).append("AffineTransform: ");
      if (affineTransform == null)
      {
        appendln(NULL_MESSAGE, result);
      }
      else
      {
        // Both public overloads pass true, so scales are omitted only when a subclass calls this
        // overload with false.
        if (logScales)
        {
          result.append("getScaleX: ").append(affineTransform.getScaleX()).append("; getScaleY: ").append(affineTransform.getScaleY()).append("; ");
        }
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
      // Calls getAllFonts without a null check on graphicsEnvironment. A null environment ends up
      // as a logged Throwable rather than NULL_MESSAGE.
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
      if (!CollectionHelper.isValid(fonts))
      {
        // When CollectionHelper.isValid rejects the array, NONE is appended directly after the
        // heading text on the same line.
        appendln(msg + text + NONE, result);
      }
      else
      {
        appendln(msg + text, result);
        // Sorts the caller's array in place by logical font name, so the caller sees the reordered
        // array afterwards.
        Arrays.sort(fonts, FONTNAME_COMPARATOR);
        for (Font font : fonts)
        {
          // Each font is written one indent level deeper than the heading line.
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
        // The null case writes NULL_MESSAGE without the prefix, unlike the non-null case below.
        appendln(NULL_MESSAGE, result);
      }
      else
      {
        // All attributes are appended to a single line, which is terminated only by the appendln
        // of the last attribute.
        result.append(prefix).append("Logical font name: ").append(font.getName());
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

}
