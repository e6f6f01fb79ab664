/*
 * Wraps a business-logic value format and its extended form together with a locale. It tells which
 * base type the format describes: codes 1 to 3 are numeric, 4 boolean, 5 string, 6 date and 7
 * timespan. It also builds a number formatter fixed to the format's display accuracy. Accessors
 * read the wrapped formats directly; the extended format is read only by getValueRangesEx and
 * isCockpit.
 */
package com.quadetro.aris.server.bl.logic.bo.cube.logic;

import com.quadetro.aris.cltech.common.core.bocube.VBOValueFormat;
import com.quadetro.aris.cltech.common.core.bocube.VBOValueFormatEx;
import com.quadetro.aris.cltech.common.core.bocube.VBOValueRange;
import com.quadetro.aris.cltech.common.core.bocube.VBOValueRangeEx;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

public class ABOValueType {


  /**
   * Holds the business logic value type and the parsed pattern
   */
  private VBOValueFormat m_blValueType = null;


  /**
   * Holds the business logic value type extended and the parsed pattern
   */
  private VBOValueFormatEx m_blValueTypeEx = null;


  /**
   * Holds the locale object to support foreign currencies and number formats.
   */
  private Locale m_locale;


  /**
   * Holds the number format object.
   */
  private DecimalFormat m_decimalFormat = null;


  private ABONumberFormat m_numberFormat = null;

  public ABOValueType(VBOValueFormat valueType, VBOValueFormatEx valueTypeEx, Locale locale) {

    m_blValueType = valueType;
    m_blValueTypeEx = valueTypeEx;
    m_locale = locale;

    // The formatter is built once here, so the display accuracy is read only at construction time.
    createNumberFormat();

  }

  public boolean isBoolean() {
    return (m_blValueType.m_baseType == 4);
  }


  public boolean isNumeric() {
    return (m_blValueType.m_baseType == 1 || m_blValueType.m_baseType == 2 || m_blValueType.m_baseType == 3);
  }


  public boolean isString() {
    return (m_blValueType.m_baseType == 5);

  }


  public boolean isDateType() {
    return (m_blValueType.m_baseType == 6);
  }

  public boolean isTimespanType() {
    return (m_blValueType.m_baseType == 7);
  }


  /**
   * Creates the number format.
   */
  private void createNumberFormat() {
    java.text.NumberFormat tmpNumberFormat = null;

    if (m_locale != null) {
      tmpNumberFormat = NumberFormat.getInstance(m_locale);
    } else {
      tmpNumberFormat = NumberFormat.getInstance();
    }

    // If the locale's NumberFormat is not a DecimalFormat, m_decimalFormat stays null and
    // ABONumberFormat receives null.
    if (tmpNumberFormat instanceof DecimalFormat) {
      m_decimalFormat = (DecimalFormat) tmpNumberFormat;
      // Equal minimum and maximum fix the number of decimals. With accuracy 2, 3.5 prints as 3.50
      // and 3.456 as 3.46.
      m_decimalFormat.setMaximumFractionDigits(getDisplayAccuracy());
      m_decimalFormat.setMinimumFractionDigits(getDisplayAccuracy());
    }
    m_numberFormat = new ABONumberFormat(m_decimalFormat);

  }


  /**
   * Returns the display accuracy.
   */
  private int getDisplayAccuracy() {
    return m_blValueType.m_dispAccuracy;
  }


  public ABONumberFormat getNumberFormat() {
    return m_numberFormat;
  }


  public VBOValueFormat getBlValueType() {
    return m_blValueType;
  }


  public String getPattern() {
    return m_blValueType.m_pattern;
  }


  /**
   * Composite means the pattern holds "%f" at least twice, since the first and last positions then
   * differ. For example, "%f / %f" gives 0 and 5 and returns true, while "%f km" gives 0 and 0 and
   * returns false.
   */
  public boolean isComposite() {
    if (getPattern() == null || getPattern().length() == 0) {
      return false;
    }
    return (getPattern().indexOf("%f") != getPattern().lastIndexOf("%f"));
  }


  public VBOValueRange[] getValueRanges() {
    return m_blValueType.m_ranges;
  }


  public VBOValueRangeEx[] getValueRangesEx() {
    return m_blValueTypeEx.m_ranges;
  }


  public int getRangeMode() {
    return m_blValueType.m_RangeMode;
  }

  public  boolean isCockpit(){
    return m_blValueTypeEx.m_bCockpit;
  }




}
