/*
 * Static helpers that the AML import reader uses to turn XML attribute text into typed values
 * (flags, type numbers, periods, dates and times, fonts) and to build formatted log messages from
 * resource bundles. Type-number lookup is layered: getAttrTypeNum tries getTypeNumFromText by
 * ItemType, which tries a name lookup and then a plain integer, and when both fail it reads the
 * text as a GUID of a user-defined attribute type; getOriginalAttrTypeNum maps that result on.
 * Period, date and time parsing all use the zone from ATimeHelper.getStdTimeZone. The class holds
 * no state, so its methods can be called in any order.
 */
package com.quadetro.aris.server.bl.logic.aml.reader.util;

import com.quadetro.aris.common.datatypes.ADate;
import com.quadetro.aris.common.datatypes.ALogfont;
import com.quadetro.aris.common.datatypes.APeriod;
import com.quadetro.aris.common.datatypes.ATime;
import com.quadetro.aris.common.datatypes.ATimeStamp;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.bl.logic.aml.reader.parsing.IXMLData;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.aris.server.common.ATimeHelper;
import com.quadetro.aris.server.method.IMethodInstance;
import com.quadetro.aris.server.methodimpl.AAPIName;
import com.quadetro.aris.server.methodimpl.NoAPINameException;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.TimeZone;
import java.util.logging.Level;

public final class AAMLHelper
{
  /**
   * Closed set of item categories: the private constructor allows only these six instances, so
   * getTypeNumFromText compares them by identity to choose the lookup.
   */
  public static final class ItemType
  {
    public static final ItemType MODEL = new ItemType();
    public static final ItemType OBJDEF = new ItemType();
    public static final ItemType CXNDEF = new ItemType();
    public static final ItemType LANE = new ItemType();
    public static final ItemType ATTR = new ItemType();
    public static final ItemType SYMBOL = new ItemType();

    private ItemType() {}
  }

  /**
   * Every member is static, so an instance carries no state.
   */
  public AAMLHelper()
  {
  }

  public static boolean getFillStatus(String fillStatus)
  {
    // Only the exact, case-sensitive text FILLED gives true; null or any other text gives false.
    return "FILLED".equals(fillStatus);
  }

  public static int getReorg(String reorg)
  {
    // Exactly NODELETE gives 1; any other text, including null, gives 0.
    return "NODELETE".equals(reorg) ? 1 : 0;
  }

  /**
   * Parses "days;hours;minutes;seconds;millis" into a length in milliseconds. Each separator is
   * searched after the previous one, and a missing one gives index -1, which makes substring
   * throw. Tracing "2;3;4;5;6": the separators sit at 1, 3, 5 and 7, so 2 days give 172800000 ms.
   * That instant goes into a calendar in the standard zone, and the fields then overwrite its time
   * of day, so the result is that local day at 03:04:05.006.
   */
  public static APeriod getPeriodFromText(String period)
  {
    int daysend = period.indexOf(';');
    int hoursend = period.indexOf(';', daysend + 1);
    int minutesend = period.indexOf(';', hoursend + 1);
    int secondsend = period.indexOf(';', minutesend + 1);
    // The int day count is multiplied by a long literal, so the product is computed in long and
    // does not overflow for large day counts.
    long periodInDays = Integer.parseInt(period.substring(0,daysend)) * 86400000L;
    Calendar periodCal = new GregorianCalendar();
    periodCal.setTimeZone(getTimeZone());
    periodCal.setTime(new Date(periodInDays));
    // Calendar fields 11, 12, 13 and 14 are HOUR_OF_DAY, MINUTE, SECOND and MILLISECOND.
    periodCal.set(11, Integer.parseInt(period.substring(daysend+1, hoursend)));
    periodCal.set(12, Integer.parseInt(period.substring(hoursend+1, minutesend)));
    periodCal.set(13, Integer.parseInt(period.substring(minutesend+1, secondsend)));
    periodCal.set(14, Integer.parseInt(period.substring(secondsend+1)));
    return new APeriod(periodCal.getTime().getTime());
  }

  /**
   * Periods, dates and times all go through this one zone, so they are all read with the same
   * offset.
   */
  private static TimeZone getTimeZone()
  {
    return ATimeHelper.getStdTimeZone();
  }

  /**
   * The trimmed text is tried as an integer first, so "  12 " gives 12. Any other text goes
   * untrimmed to AAPIName.getItemTypeNum, and its NoAPINameException reaches the caller.
   */
  public static int getTypeNumFromText(String typeNum) throws NoAPINameException
  {
    try
    {
      return Integer.parseInt(typeNum.trim());
    }
    catch (NumberFormatException nfe)
    {
      return AAPIName.getItemTypeNum(typeNum);
    }
  }

  /**
   * Unlike the one-argument overload, this one tries the category's name lookup first and falls
   * back to a plain integer only when that lookup throws. A type that is none of the six
   * constants, such as null, tries neither and goes straight to the IllegalArgumentException,
   * which getAttrTypeNum relies on to switch to the GUID lookup.
   */
  public static int getTypeNumFromText(ItemType type, String typeNumText)
  {
    try
    {
      if (type == ItemType.MODEL)  return AAPIName.getMT_ItemTypeNum(typeNumText);
      if (type == ItemType.OBJDEF) return AAPIName.getOT_ItemTypeNum(typeNumText);
      if (type == ItemType.CXNDEF) return AAPIName.getCT_ItemTypeNum(typeNumText);
      if (type == ItemType.LANE)   return AAPIName.getLT_ItemTypeNum(typeNumText);
      if (type == ItemType.ATTR)   return AAPIName.getAT_ItemTypeNum(typeNumText);
      if (type == ItemType.SYMBOL) return AAPIName.getST_ItemTypeNum(typeNumText);
    }
    catch (Exception e)
    {
      try
      {
        return Integer.parseInt(typeNumText);
      }
      catch (NumberFormatException nfe) {/* not a number either */}
    }
    throw new IllegalArgumentException("No valid TypeNum: " + typeNumText);
  }

  /**
   * Resolves the type number through getAttrTypeNum, then gets the number that the method's
   * attribute part maps it to through getOrgAttrNum; an exception from either step propagates.
   */
  public static int getOriginalAttrTypeNum(String attrTypeName, IMethodInstance virtual) throws Exception
  {
    int atn = getAttrTypeNum(attrTypeName, virtual);
    return virtual.getIAttributeMethod().getOrgAttrNum(atn);
  }

  /**
   * When the text is neither a known attribute type name nor an integer, it is read as a GUID and
   * resolved as a user-defined attribute type of the given method. Any failure there propagates to
   * the caller; AAttrCollector.collect, for one, then skips the value.
   */
  public static int getAttrTypeNum(String attrTypeName, IMethodInstance virtual) throws Exception
  {
    try
    {
      return getTypeNumFromText(ItemType.ATTR, attrTypeName);
    }
    catch (IllegalArgumentException iae)
    {
      IGUID tmpGUID = AServerRuntime.theInstance().getGUIDFactory().createGUID(attrTypeName);
      return virtual.getIMiscMethod().getUserDefinedAttributeTypeNum(tmpGUID);
    }
  }

  /**
   * Takes the part between the first and the last dot, so "x.CT_NAME.y" looks up "CT_NAME". A
   * leading dot (index 0), a single dot or no dot uses the whole text.
   */
  public static int getCxnTypeNumFromText(String typeNum)
  {
    int start = typeNum.indexOf('.');

    if (start > 0 && start < typeNum.lastIndexOf('.'))
    {
      int end = typeNum.lastIndexOf('.');

      return getTypeNumFromText(ItemType.CXNDEF, typeNum.substring(start + 1, end));
    }
    else
    {
      return getTypeNumFromText(ItemType.CXNDEF, typeNum);
    }
  }

  /**
   * Every character of split is a separate delimiter and empty tokens are dropped, so
   * getStrings("a  b", " ") gives {"a", "b"} and empty text gives an empty array. countTokens
   * sizes the array before the loop fills it.
   */
  public static String[] getStrings(String textString, String split)
  {
    StringTokenizer tokens = new StringTokenizer(textString, split, false);
    String[] retStrings = new String[tokens.countTokens()];
    int i = 0;
    while(tokens.hasMoreTokens())
    {
      retStrings[i++] = tokens.nextToken();
    }
    return retStrings;
  }

  /**
   * Builds an ALogfont from the attributes of one font element. Italic, Underline and StrikeOut
   * are YES or other, turned into 1 or 0. Color is parsed as hexadecimal, so "FF0000" gives
   * 16711680. The other numeric attributes are decimal, and a non-numeric one throws
   * NumberFormatException.
   */
  public static ALogfont createLogFont(IXMLData logfont)
  {
    String faceName = logfont.getAttribute("FaceName");
    int height = Integer.parseInt(logfont.getAttribute("Height"));
    int width = Integer.parseInt(logfont.getAttribute("Width"));
    int escapement = Integer.parseInt(logfont.getAttribute("Escapement"));
    int orientation = Integer.parseInt(logfont.getAttribute("Orientation"));
    int weight = Integer.parseInt(logfont.getAttribute("Weight"));
    short italic = getShort(logfont.getAttribute("Italic"));
    short underline = getShort(logfont.getAttribute("Underline"));
    short strikeOut = getShort(logfont.getAttribute("StrikeOut"));
    short charSet = Short.parseShort(logfont.getAttribute("CharSet"));
    short outPrecision = Short.parseShort(logfont.getAttribute("OutPrecision"));
    short clipPrecision = Short.parseShort(logfont.getAttribute("ClipPrecision"));
    short quality = Short.parseShort(logfont.getAttribute("Quality"));
    short pitchAndFamily = Short.parseShort(logfont.getAttribute("PitchAndFamily"));
    int colorRef = Integer.parseInt(logfont.getAttribute("Color"), 16);
    ALogfont alf = new ALogfont(height, width, escapement, orientation, weight, italic, underline,
                                strikeOut, charSet, outPrecision, clipPrecision, quality, pitchAndFamily,
                                colorRef, faceName);
    return alf;
  }

  private static short getShort(String text)
  {
    // Case-insensitive, so "yes" and "YES" both give 1 and any other text gives 0; null text
    // throws NullPointerException.
    return text.equalsIgnoreCase("YES") ? (short)1 : (short)0;
  }

  public static ADate string2Date(String dateString) throws ParseException {
    // Creating the formatter on each call keeps these static methods usable from several threads,
    // since SimpleDateFormat instances are not thread-safe; the pattern is month/day/four-digit
    // year.
    SimpleDateFormat tmpFormat = new SimpleDateFormat("MM/dd/yyyy");
    tmpFormat.setTimeZone(getTimeZone());
    return new ADate(tmpFormat.parse(dateString).getTime());
  }

  public static ATime string2Time(String timeString) throws ParseException {
    SimpleDateFormat tmpFormat = new SimpleDateFormat("HH:mm:ss.SSS");
    tmpFormat.setTimeZone(getTimeZone());
    return new ATime(tmpFormat.parse(timeString).getTime());
  }

  public static ATimeStamp string2TimeStamp(String timestampString) throws ParseException {
    // Time and date are joined by a literal semicolon, with the time first.
    SimpleDateFormat tmpFormat = new SimpleDateFormat("HH:mm:ss.SSS';'MM/dd/yyyy");
    tmpFormat.setTimeZone(getTimeZone());
    return new ATimeStamp(tmpFormat.parse(timestampString).getTime());
  }

  public static short getYES_NO(String text) {
    // Same mapping as getShort, but public.
    return text.equalsIgnoreCase("YES") ? (short) 1 : (short) 0;
  }

  /**
   * A null message becomes "Unknown error"; toMsg(3, 7, "bad") gives "[line:3, column:7] : bad".
   */
  public static String toMsg(int line, int column, String msg)
  {
    if (msg == null)
    {
      msg = "Unknown error";
    }
    StringBuffer str = new StringBuffer(msg.length() + 20);
    str.append("[line:").append(line).append(", column:").append(column).append("] : ");
    str.append(msg);
    return str.toString();
  }

  // 1 = error, 2 = warning
  public static int toErrorLevel(Level logLevel)
  {
    // Only SEVERE maps to 1; WARNING, INFO and any other level, even null, map to 2.
    return logLevel == Level.SEVERE ? 1 : 2;
  }

    /**
     * @param resHelper               Resource Manager for the Resource file
     * @param internResBundleResID    ResourceID for the text in the Resource file
     * @param paraString              String with parameters seperated by ' '
     * @return The requested and formated resource string
     */
  public static String getResourceText(IResourceBundle resHelper,
                                String internResBundleResID,
                                String paraString)
  {
    // paraString is split on spaces through getStrings, so a single parameter cannot contain a
    // space, and runs of spaces do not create empty parameters.
    return ATextHelper.FormatString(resHelper.getString(internResBundleResID), getStrings(paraString, " "));
  }

  /**
   * Formats with three parameters: firstPara, then secondPara, then all names joined by '/' in the
   * set's iteration order. So {"A", "B"} gives "A/B", and an empty set gives "".
   */
  public static String getResourceTextForLogFileForAttrNames(IResourceBundle resHelper,
                                                             String internResBundleResID,
                                                             String firstPara,
                                                             String secondPara,
                                                             Set<String> attrNames)
  {
    String messageText = resHelper.getString(internResBundleResID);
    String[] params = new String[]{firstPara};
    String[] newParams = new String[params.length+2];
    int index = 0;
    StringBuffer stringAttrNames = new StringBuffer();
    int atnCount = 0;
    for (String atn : attrNames)
    {
      // The counter puts a '/' before every name except the first.
      if (atnCount > 0)
      {
        stringAttrNames.append('/');
      }
      atnCount++;
      stringAttrNames.append(atn.toString());
    }
    for (String param: params)
    {
      newParams[index++] = param;
    }
    newParams[index] = secondPara;
    newParams[index+1] = stringAttrNames.toString();
    return ATextHelper.FormatString(messageText, newParams);
  }

  /**
   * Same as the name variant, but joins attribute type numbers, so {1, 2} becomes "1/2".
   */
  public static String getResourceTextForLogFile(IResourceBundle resHelper,
                                                 String internResBundleResID,
                                                 String firstPara,
                                                 String secondPara,
                                                 Set<Integer> attrNums)
  {
    String messageText = resHelper.getString(internResBundleResID);
    String[] params = new String[]{firstPara};
    String[] newParams = new String[params.length+2];
    int index = 0;
    StringBuffer stringAttrNums = new StringBuffer();
    int atnCount = 0;
    for (Integer atn : attrNums)
    {
      if (atnCount > 0)
      {
        stringAttrNums.append('/');
      }
      atnCount++;
      stringAttrNums.append(atn.toString());
    }
    for (String param: params)
    {
      newParams[index++] = param;
    }
    newParams[index] = secondPara;
    newParams[index+1] = stringAttrNums.toString();
    return ATextHelper.FormatString(messageText, newParams);
  }

  /**
   * Without useSecondPara, the parameters are firstPara and secondPara as given. With it,
   * secondPara is split on spaces and each word becomes its own parameter after firstPara, so
   * ("X", "a b") gives X, a, b.
   */
  public static String getResourceTextForLogFile(IResourceBundle resHelper,
                                                 String internResBundleResID,
                                                 String firstPara,
                                                 String secondPara,
                                                 boolean useSecondPara)
  {
    String messageText = resHelper.getString(internResBundleResID);
    String[] params = new String[]{firstPara};
    String[] newParams = new String[params.length+1];
    int index = 0;
    for (String param: params)
    {
      newParams[index++] = param;
    }
    if (useSecondPara)
    {
      StringTokenizer tokens = new StringTokenizer(secondPara, " ");
      List<String> paramsList = new ArrayList<String>();
      // The null filter drops the still-empty second slot of newParams. It would also drop a null
      // firstPara, which moves every later parameter forward one position.
      for (String param: newParams)
      {
        if (param != null)
        {
          paramsList.add(param);
        }
      }
      while (tokens.hasMoreTokens())
      {
        paramsList.add(tokens.nextToken());
      }
      return ATextHelper.FormatString(messageText, paramsList.toArray(new String[paramsList.size()]));
    }
    newParams[index] = secondPara;
    return ATextHelper.FormatString(messageText, newParams);
  }

  // maps item kind numbers to their names
  public static String ItemKindNumToText(int ik)
  {
    // Any number not listed gives "unknown".
    switch(ik)
  {
    case 10001: return "ArisRoot";
    case 10003: return "Group";
    case 10005: return "Model";
    case 10006: return "User";
    case 10007: return "Usergroup";
    case 10008: return "CxnDef";
    case 10009: return "ObjDef";
    case 10010: return "ComObjDef";
    case 10011: return "FontStyleSheet";
    case 10012: return "TextDef";
    case 10020: return "Lane";
    case 60010: return "Language";
    default: return "unknown";
    }
  }
}
