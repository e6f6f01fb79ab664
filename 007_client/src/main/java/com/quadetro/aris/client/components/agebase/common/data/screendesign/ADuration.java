/*
 * Holds a duration as a single count in one unit (seconds, minutes, hours or days), read from and
 * written back to the XML Schema duration form through javax.xml.datatype. One constructor parses
 * such a string and the other takes the count and unit directly. getStringValue turns the pair
 * back into a lexical duration. getDisplayString joins the count with a unit label taken from the
 * locale's resource bundle.
 */
package com.quadetro.aris.client.components.agebase.common.data.screendesign;

import com.quadetro.aris.client.components.agebase.formeditor.renderer.properties.AAGEComponentsBundle;
import com.quadetro.aris.common.ADebug;

import java.util.Locale;

import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeConstants;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.Duration;

public class ADuration {

  /**
   * Stays 0 for a null or empty input, and is set to -1 when a parsed duration has no supported
   * non-zero field.
   */
  private int m_periodValue;

  /**
   * Null when the input was null or empty, when years or months are set, or when every field is
   * zero. A null here makes getDisplayString return "" and makes the switch in getStringValue
   * throw NullPointerException.
   */
  private PeriodTypes m_periodTypes;
  private static final String PERIOD_CHOOSER_PREFIX = "PERIOD_CHOOSER_";


  public ADuration(String value) {
    parseStringValue(value);
  }

  public ADuration(int cnt, PeriodTypes periodType) {
    m_periodValue = cnt;
    m_periodTypes = periodType;
  }

  public PeriodTypes getPeriodType() {
    return m_periodTypes;
  }

  public int getPeriodValue() {
    return m_periodValue;
  }

  public String getDisplayString(Locale locale) {
    if (m_periodTypes != null) {
      return m_periodValue + " " + m_periodTypes.getLocalizedString(locale);
    } else {
      return "";
    }
  }

  /**
   * Only days use the date part, so 2 days gives "P2D" and 3 hours gives "PT3H".
   */
  public String getStringValue() {
    StringBuffer result = new StringBuffer();
    result.append("P"); // start the string
    String tmpPT = "";
    switch (m_periodTypes) {
      case seconds:
        tmpPT = "S";
        break;
      case minutes:
        tmpPT = "M";
        break;
      case hours:
        tmpPT = "H";
        break;
      case days:
        tmpPT = "D";
        break;
      default:
        throw new IllegalArgumentException("Unsuported periodType: " + m_periodTypes.name());
    }

    // time components need the 'T' separator
    if (m_periodTypes == PeriodTypes.seconds || m_periodTypes == PeriodTypes.minutes || m_periodTypes == PeriodTypes.hours) {
      // Without the T, minutes would come out as "P5M", which XML Schema reads as five months.
      result.append("T");
    }

    result.append(m_periodValue).append(tmpPT);
    return result.toString();
  }

  public enum PeriodTypes {
    seconds, minutes, hours, days;

    public String getLocalizedString(Locale locale) {
      AAGEComponentsBundle bundle = AAGEComponentsBundle.getBundle(locale);
      // For hours this looks up "PERIOD_CHOOSER_HOURS.DBI".
      return bundle.getString(PERIOD_CHOOSER_PREFIX + this.name().toUpperCase() + ".DBI");
    }
  }

  /**
   * Keeps only the largest non-zero field, checked from days down to seconds, so "P1DT2H" becomes
   * 1 day and the hours are dropped. A string that is not a valid duration makes newDuration throw
   * IllegalArgumentException, which is not caught here and leaves the constructor.
   */
  private void parseStringValue(String value) {
    PeriodTypes type = null;
    int val = -1;

    if (value != null && !value.equals("")) {
      try {
        DatatypeFactory dtf = DatatypeFactory.newInstance();
        Duration duration = dtf.newDuration(value);

        if (duration.isSet(DatatypeConstants.YEARS) && duration.getYears() != 0) {
          // no support for years
        } else if (duration.isSet(DatatypeConstants.MONTHS) && duration.getMonths() != 0) {
          // no support for months
        } else if (duration.isSet(DatatypeConstants.DAYS) && duration.getDays() != 0) {
          // days
          type = PeriodTypes.days;
          val = duration.getDays();
        } else if (duration.isSet(DatatypeConstants.HOURS) && duration.getHours() != 0) {
          // hours
          type = PeriodTypes.hours;
          val = duration.getHours();
        } else if (duration.isSet(DatatypeConstants.MINUTES) && duration.getMinutes() != 0) {
          // minutes
          type = PeriodTypes.minutes;
          val = duration.getMinutes();
        } else if (duration.isSet(DatatypeConstants.SECONDS) && duration.getSeconds() != 0) {
          // seconds
          type = PeriodTypes.seconds;
          val = duration.getSeconds();
        }
        m_periodTypes = type;
        m_periodValue = val;
      } catch (DatatypeConfigurationException ex) {
        // The fields keep their prior values when no factory can be created.
        ADebug.printStackTrace(ex);
      }
    }

  }


}
