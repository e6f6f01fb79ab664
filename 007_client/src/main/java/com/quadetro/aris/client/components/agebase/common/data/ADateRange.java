package com.quadetro.aris.client.components.agebase.common.data;

import com.quadetro.aris.client.components.agebase.common.ACalendarHelper;

import java.util.Calendar;
import java.util.Date;

/**
 * The Class ADateRange defines a time range of two dates.
 * 
 */
public class ADateRange {

  private final Date m_min;

  private final Date m_max;

  /**
   * Instantiates a new ADateRange.
   * 
   * @param min the min date
   * @param max the max date
   */
  public ADateRange(Date min, Date max) {
    m_min = min;
    m_max = max;
  }

  /**
   * Instantiates a new ADateRange.
   * 
   * @param min the min calendar (which needs to be set properly to represent the lowest possible
   *        time in the day)
   * @param max the max calendar (which needs to be set properly to represent the highest possible
   *        time in the day)
   */
  public ADateRange(Calendar min, Calendar max) {
    // The calendars are used as given and not normalized here; use getNormalizedInstance to cover
    // whole days.
    m_min = min.getTime();
    m_max = max.getTime();
  }

  /**
   * Gets date range of a given start and end {@link Calendar}, which are then normalized to the
   * start or end of the day, respectively. See:
   * {@link ACalendarHelper#normalized(Calendar, ACalendarHelper.NormalizeType)}
   * 
   * @param startDate the start date
   * @param endDate the end date
   * @return the normalized instance
   */
  public static ADateRange getNormalizedInstance(Calendar startDate, Calendar endDate) {
    // The start is moved to the beginning of its day and the end to the end of its day, so a
    // single calendar day passed as both arguments still yields a non-empty range.
    final Calendar minCal = ACalendarHelper.normalized(startDate, ACalendarHelper.NormalizeType.MIN);
    final Calendar maxCal = ACalendarHelper.normalized(endDate, ACalendarHelper.NormalizeType.MAX);
    return new ADateRange(minCal, maxCal);
  }

  public Date getMin() {
    return m_min;
  }

  public Date getMax() {
    return m_max;
  }

  /**
   * Both bounds are inclusive, so a date exactly equal to min or max is in range. A range whose
   * min lies after max contains no date. A null date or a null bound throws NullPointerException.
   */
  public boolean in(Date date) {
    final long min = m_min.getTime();
    final long max = m_max.getTime();

    final long t = date.getTime();

    return min <= t && t <= max;
  }

  @Override
  public String toString() {
    StringBuilder str = new StringBuilder();
    str.append("Min=").append(m_min).append("; Max=").append(m_max).append(";");

    return str.toString();
  }

}
