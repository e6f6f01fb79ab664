package com.quadetro.aris.common.designerbase.attributemodeler.labelingstyle;

import com.quadetro.aris.common.designerbase.attributemodeler.AAbstractBeamPosition;
import com.quadetro.aris.common.designerbase.attributemodeler.beamposition.AAbsoluteTimeBeamPosition;
import com.quadetro.framework.resource.ALocale;

import java.awt.Color;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class AConcreteDateLabelingStyle extends ALabelingStyle
{
  /* constants */
  public static final int NONE = 0;
  /**
   * Section codes are carried in the float delta values. getLabelValue accepts only these and
   * NONE, and any other code throws IllegalArgumentException.
   */
  public static final int YEARS = 5649;
  public static final int MONTHS = 5651;  
  public static final int WEEKS = 5652;
  public static final int DAYS = 5653;

  public static final int MILLISECONDS_PER_LOGVALUE = 1000 * 60 * 60;
  
  public AConcreteDateLabelingStyle()
  {
    super(ALabelingStyleEnum.DateConcrete);
  }
  
  public String getLabel (AAbstractBeamPosition aModelingObject,
                          AAbstractBeamPosition aOrigin,
                          Float forwardDelta,
                          Float backwardDelta,
                          boolean forward)
  {
    // Requires an absolute time position. The forward label is chosen by the backward code and the
    // backward label by the forward code. A null delta on the tested side throws
    // NullPointerException.
    AAbsoluteTimeBeamPosition pos = (AAbsoluteTimeBeamPosition)aModelingObject;
    if(forward)
    {
      SimpleDateFormat format;
      // Month abbreviation when the backward code is MONTHS, otherwise the two-digit day of month,
      // both in the system locale.
      if(backwardDelta.intValue() == MONTHS)
      {
        format = new SimpleDateFormat("MMM",ALocale.getSystemLocale());
      }
      else
      {
        format = new SimpleDateFormat("dd",ALocale.getSystemLocale());
      }
      // Formatted in GMT to match the GMT calendar that computes section starts. In another zone a
      // label could show the neighbouring day.
      format.setTimeZone(TimeZone.getTimeZone("GMT"));
      return format.format(new Date(pos.getMilliseconds()));
    }
    else
    {
      DateFormat format;
      // Four-digit year when the forward code is YEARS, otherwise the locale's short date.
      if(forwardDelta.intValue() == YEARS)
      {
        format = new SimpleDateFormat("yyyy",ALocale.getSystemLocale());
      }
      else
      {
        format = SimpleDateFormat.getDateInstance(SimpleDateFormat.SHORT,ALocale.getSystemLocale());
      }
      format.setTimeZone(TimeZone.getTimeZone("GMT"));
      return format.format(new Date(pos.getMilliseconds()));
    }
  }

  public AAbstractBeamPosition getNextSectionStart (AAbstractBeamPosition beamPosition,
                                                    AAbstractBeamPosition origin,
                                                    boolean bForward,
                                                    Float actualForwardDelta,
                                                    Float actualBackwardDelta)
  {
    int code;
    if(bForward)
    {
      // A null delta becomes NONE, so getLabelValue returns null, which the base contract reads as
      // no further section.
      code = (actualForwardDelta == null) ? 0 : actualForwardDelta.intValue();
    }
    else
    {
      code = (actualBackwardDelta == null) ? 0 : actualBackwardDelta.intValue();
    }

    AAbsoluteTimeBeamPosition pos = (AAbsoluteTimeBeamPosition) beamPosition;
    return getLabelValue(code, pos, true, bForward);
  }

  public AAbstractBeamPosition getCurrentSectionStart (AAbstractBeamPosition beamPosition,
                                                       AAbstractBeamPosition origin,
                                                       boolean bForward,
                                                       Float actualForwardDelta,
                                                       Float actualBackwardDelta)
  {
    int code;
    if(bForward)
    {
      code = (actualForwardDelta == null) ? 0 : actualForwardDelta.intValue();
    }
    else
    {
      code = (actualBackwardDelta == null) ? 0 : actualBackwardDelta.intValue();
    }

    AAbsoluteTimeBeamPosition pos = (AAbsoluteTimeBeamPosition) beamPosition;
    return getLabelValue(code, pos, false, bForward);
  }

  public Color getSectionFillColor(AAbstractBeamPosition beamPosition,
                                        boolean bForward)
  {
    return null;
  }

  private AAbstractBeamPosition getLabelValue(int code, AAbsoluteTimeBeamPosition pos,
                                              boolean next, boolean bForward)
  {
    long value;
    // next selects the following period rather than the one containing pos.
    switch(code)
    {
      case YEARS:
        value = getStartOfYear(pos.getMilliseconds(), next);
        break;
      case WEEKS:
        value = getStartOfWeek(pos.getMilliseconds(), next);
        break;
      case DAYS:
        value = getStartOfDay(pos.getMilliseconds(), next);
        break;
      case MONTHS:
        value = getStartOfMonth(pos.getMilliseconds(), next);
        break;
      case NONE:
        value = -1;
        break;
      default:
        throw new IllegalArgumentException("unknown labeling style");
    }
    // -1 marks NONE and becomes a null result.
    if(value != -1)
    {
      return new AAbsoluteTimeBeamPosition(value);
    }
    return null;
  }

  /**
   * returns the exact millisecond value of start of week
   * @param modelingObjectMillis time to calc
   * @param bNext true, if start of next week, else start of current week
   * @return value
   */
  public static long getStartOfWeek(long modelingObjectMillis, boolean bNext)
  {
    // Week numbering starts weeks on Monday, whatever the default locale, so the Monday set below
    // lies in the same week as the position.
    Calendar newValue = getGMTCalendar(modelingObjectMillis);
    newValue.setFirstDayOfWeek(Calendar.MONDAY);

    int year = newValue.get(Calendar.YEAR);    
    int month = newValue.get(Calendar.MONTH);
    int week = newValue.get(Calendar.WEEK_OF_MONTH);
    if(bNext)
    {
      // A week number past the month's end relies on the lenient calendar rolling over into the
      // next month.
      week += 1;
    }
    int day = Calendar.MONDAY;
    // clear() zeroes the time fields, so the result is Monday at 00:00:00.000 GMT.
    newValue.clear();
    newValue.set(Calendar.YEAR, year);
    newValue.set(Calendar.MONTH, month);
    newValue.set(Calendar.WEEK_OF_MONTH, week);
    newValue.set(Calendar.DAY_OF_WEEK, day);

    return newValue.getTimeInMillis();
  }

  /**
   * returns the exact millisecond value of start of day
   * @param modelingObjectMillis time to calc
   * @param bNext true, if start of next day, else start of current day
   * @return value
   */
  public static long getStartOfDay(long modelingObjectMillis, boolean bNext)
  {
    Calendar newValue = getGMTCalendar(modelingObjectMillis);

    int year = newValue.get(Calendar.YEAR);
    int month = newValue.get(Calendar.MONTH);
    int day = newValue.get(Calendar.DAY_OF_MONTH);
    if(bNext)
    {
      // A day past the month's end rolls over leniently: 31 January plus one becomes 1 February.
      day +=1;
    }
    // clear() leaves midnight GMT of that day.
    newValue.clear();
    newValue.set(Calendar.YEAR,year);
    newValue.set(Calendar.MONTH, month);
    newValue.set(Calendar.DAY_OF_MONTH, day);

    return newValue.getTimeInMillis();
  }

  /**
   * returns the exact millisecond value of start of month
   * @param modelingObjectMillis time to calc
   * @param bNext true, if start of next month, else start of current month
   * @return value
   */
  public static long getStartOfMonth(long modelingObjectMillis, boolean bNext)
  {
    Calendar newValue = getGMTCalendar(modelingObjectMillis);

    int month = newValue.get(Calendar.MONTH);
    int year = newValue.get(Calendar.YEAR);
    if(bNext)
    {
      month += 1;
      // December rolls over to January of the following year.
      if(month > Calendar.DECEMBER)
      {
        month = Calendar.JANUARY;
        year += 1;
      }
    }
    int day = 1;
    int hour = 0;
    int minutes = 0;
    int seconds = 1;
    // The calendar is not cleared here. set() replaces the date, hour, minute and second, giving
    // 00:00:01 GMT on the 1st.
    newValue.set(year, month, day, hour, minutes, seconds);

    return newValue.getTimeInMillis();
  }

  
  /**
   * returns the exact millisecond value of start of year
   * @param modelingObjectMillis time to calc
   * @param bNext true, if start of next year, else start of current year
   * @return value
   */
  public static long getStartOfYear(long modelingObjectMillis, boolean bNext)
  {
    Calendar newValue = getGMTCalendar(modelingObjectMillis);
    int year = newValue.get(Calendar.YEAR);
    if(bNext)
    {
      year += 1;
    }
    int month = Calendar.JANUARY;
    int day = 1;
    int hour = 0;
    int minutes = 0;
    int seconds = 1;
    // As in the month case, the result is 1 January at 00:00:01 GMT.
    newValue.set(year, month, day, hour, minutes, seconds);

    return newValue.getTimeInMillis();
  }

  /**
   * returns a calendar with timezone GMT and reference date
   * @return the GMT calendar set to millis
   */
  private static Calendar getGMTCalendar(long millis)
  {
    // A new calendar per call, fixed to GMT, so results do not depend on the default time zone.
    Calendar newValue = Calendar.getInstance(TimeZone.getTimeZone("GMT"));
    newValue.setTimeInMillis(millis);
    return newValue;
  }
}
