/*
 * Wraps a date attribute of a report item, reading it as locale text, fixed MM/dd/yyyy text, a raw
 * Date or a sort key, and writing it from text or a Date. Every write runs maintainAttr first,
 * which creates the underlying attribute with a zero date when none exists. The write then stores
 * the new date and saves the modified objects through the report root. For attribute types that
 * are not time-zone dependent, writes subtract the local zone offset and the text reads add it
 * again, so readers and writers must use the same pairing.
 */
package com.quadetro.aris.server.bl.common.reportobjects.aris.logic;

import com.quadetro.aris.common.datatypes.ADate;
import com.quadetro.aris.common.datatypes.ATimeStamp;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.aris.common.method.utils.AAttrMethodHelper;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.AArisReportObjectException;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IAttrDateDef;
import com.quadetro.aris.server.arisom.aris.IHasAttr;
import com.quadetro.aris.server.arisom.aris.ILanguage;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.utils.text.ATextHelper;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.TimeZone;

class AAttrDateDef extends AAttr implements IAttrDateDef {

  public AAttrDateDef( int type, ILanguage language, IHasAttr context, com.quadetro.aris.server.arisom.aris.IAttrDateDef object, AArisReportRoot root) {
    super( type, language, context, object, root);
  }

  @Override
  protected boolean maintainAttr() throws AArisReportObjectException {
    try {
      // The zero date is only the initial value of a newly created attribute; setValue overwrites
      // it right after this call.
      ADate ed = new ADate(0L);
      // An attribute that already exists is left as it is and the call reports success.
      if (this.getDelegationObject() == null) {
        if (this.getAttributeMethod().isUserDefinedAttrType(this.getAttrTypeNum())) {
          IGUID userAttrGUID = null;
          try {
            // User-defined types need their GUID; it is fetched through the active filter, which
            // is cast to AMethodFilter, and a lookup failure is reported and ends the call with
            // false.
            userAttrGUID = ((AMethodFilter)this.getArisReportRoot().getActiveFilter()).m_Method.getIMiscMethod().getUserDefinedAttributeGUID(this.getAttrTypeNum());
          }
          catch (AMethodException se) {
            this.handleError("AAttrDateDef.maintainAttr()", se, false, false);
            return false;
          }

          this.setDelegationObject(super.getItem().createAttr(this.getAttrTypeNum(), userAttrGUID, this.getLanguage(), ed));
        }
        else {
          this.setDelegationObject(super.getItem().createAttr(this.getAttrTypeNum(), this.getLanguage(), ed));
        }
      }
      return true;
    }
    catch (AAOMException se) {
      this.handleError("AttrDateDef cannot maintain attribute", se, true, false);
      return false;
    }
  }

  /**
   * Tries the GUI locale's SHORT style (3), then its MEDIUM style (2), then the slash-separated
   * month/day/year form in the client time zone. If all three fail, the thrown Exception carries
   * the MEDIUM-style ParseException as its cause.
   */
  protected static Date parseDateValue(String value, AArisReportRoot root) throws Exception {
    DateFormat format = DateFormat.getDateInstance(3, root.getGUILocale());
    DateFormat formatMedium = DateFormat.getDateInstance(2, root.getGUILocale());
    try {
      return format.parse(value);
    }
    catch (ParseException pe) {
      try {
        return formatMedium.parse(value);
      }
      catch (ParseException pe2) {
        try {
          GregorianCalendar gc = parseXMLDate(value, root.getClientTimeZone());
          return gc.getTime();
        }
        catch (NumberFormatException nfe) {
          throw new Exception("date value '" + value + "' format error.", pe2);
        }
      }
    }
  }

  /**
   * Uses a fixed month/day/year pattern whatever the GUI locale is. Any failure, including a
   * missing date, yields an empty string rather than an error.
   */
  public String getValueStd() {
    try {
      if (!this.IsInternalValid()) {
        return "";
      }
      if (this.getDelegationObject() == null) {
        return "";
      }

      SimpleDateFormat outputFormat = new SimpleDateFormat("MM/dd/yyyy");
      outputFormat.applyPattern("MM/dd/yyyy");
      ADate date = this.getMyDelegationObject().getDate();
      long attrTimestamp = date.getTime();
      if (!AAttrMethodHelper.isAttrTimeZoneDependent(this.getAttrTypeNum())) {
        // Adds back the offset that setValue(Date) subtracted, so the text shows the calendar day
        // that was entered.
        attrTimestamp += getTimeZoneOffset(date);
      }

      return outputFormat.format(new ATimeStamp(attrTimestamp));

    }
    catch (Throwable se) {
    }
    return "";
  }

  public boolean setValue(String value) throws AArisReportObjectException {
    try {
      return this.setValue(parseDateValue(value, this.getArisReportRoot()));
    }
    catch (Exception e) {
      this.handleError("AttrDateDef.setValue()", e, false, false);
      return false;
    }
  }

  /**
   * Splits on "/" and reads month, day and year. Example: "3/15/2024" sets YEAR (1) to 2024, MONTH
   * (2) to index 2 because calendar months count from zero, and DAY_OF_MONTH (5) to 15. The time
   * of day stays at the current instant. Any count of parts other than three, or a non-numeric
   * part, throws NumberFormatException. The calendar is lenient, so "13/1/2024" rolls over into
   * the next year.
   */
  protected static GregorianCalendar parseXMLDate(String value, TimeZone timeZone) throws NumberFormatException {
    String[] dateComponents = value.split("/");
    if (dateComponents.length == 3) {
      GregorianCalendar date = new GregorianCalendar(timeZone);
      date.set(1, Integer.parseInt(dateComponents[2]));
      date.set(2, Integer.parseInt(dateComponents[0]) - 1);
      date.set(5, Integer.parseInt(dateComponents[1]));
      return date;
    }
    throw new NumberFormatException("bad date format. use mm/dd/yyyy.");
  }

  /**
   * The option flag is ignored.
   */
  public boolean SetValue (String strValue, int optionFlag) throws AArisReportObjectException {
    return this.setValue(strValue);
  }

  public boolean SetValue (String strValue) throws AArisReportObjectException {
    return this.setValue(strValue);
  }

  /**
   * Returns false without writing when the object is invalid or the attribute cannot be created. A
   * null value fails at getTime and is handled in the Throwable branch.
   */
  public boolean setValue(Date value) throws AArisReportObjectException {
    if (!this.IsInternalValid()) {
      return false;
    }
    try {
      if (!this.maintainAttr()) {
        return false;
      }
      long timestamp = value.getTime();
      if (!AAttrMethodHelper.isAttrTimeZoneDependent(this.getAttrTypeNum())) {
        // Shifts the instant by the local zone offset so that getValue, which adds the offset
        // back, shows the same day.
        timestamp -= getTimeZoneOffset(value);
      }

      ADate date = new ADate(timestamp);
      this.getMyDelegationObject().setDate(date);
      // The result of saving is the result of the whole call.
      return this.getArisReportRoot().saveModifiedObjects();
    }
    catch (AAOMException se) {
      this.handleError("AttrDateDef.setValue(" + value + ")", se, false, false);
      return false;
    }
    catch (Throwable e) {
      this.handleError("AttrDateDef.setValue(" + value + ")", e, true, true);
      return false;
    }
  }

  public String getValue() throws AArisReportObjectException {
    if (!this.IsInternalValid()) {
      return "";
    }
    if (this.getDelegationObject() == null) {
      return "";
    }
    try {
      // MEDIUM style (2) in the GUI locale, which is the same style that parseDateValue tries
      // second, so this text can be parsed back.
      DateFormat format = DateFormat.getDateInstance(2, this.getArisReportRoot().getGUILocale());
      ADate date = this.getMyDelegationObject().getDate();
      long attrTimestamp = date.getTime();
      if (!AAttrMethodHelper.isAttrTimeZoneDependent(this.getAttrTypeNum())) {
        attrTimestamp += getTimeZoneOffset(date);
      }
      return format.format(new ATimeStamp(attrTimestamp));
    }
    catch (Throwable se) {
      this.handleError("AttrDateDef.getValue()", se, true, true);
    }
    return "";
  }

  public Object GetValue(boolean ignoreLineBreaks) throws AArisReportObjectException {
    return ignoreLineBreaks ? ATextHelper.removeCrLf(this.getValue()) : this.getValue();
  }

  public Object GetValue(int optionFlag) throws AArisReportObjectException {
    // Any non-zero flag strips line breaks.
    return this.GetValue(optionFlag != 0);
  }

  public Date MeasureValue(boolean ignoreLineBreaks) throws AArisReportObjectException {
    return MeasureValue();
  }

  /**
   * Returns the stored date as is, without the offset correction that the text getters apply.
   */
  public Date MeasureValue() throws AArisReportObjectException {
    if (!this.IsInternalValid()) {
      return null;
    }
    if (this.getDelegationObject() == null) {
      return null;
    }
    try {
      return this.getMyDelegationObject().getDate();
    }
    catch (Throwable se) {
      this.handleError("AttrDateDef.MeasureValue()", se, true, true);
    }
    return null;
  }

  private com.quadetro.aris.server.arisom.aris.IAttrDateDef getMyDelegationObject() {
    return (com.quadetro.aris.server.arisom.aris.IAttrDateDef)this.getDelegationObject();
  }

  /**
   * Type 0, with no language, context or attribute behind it; the validity checks in the getters
   * make it return empty values.
   */
  protected static AAttrDateDef getNullObject(AArisReportRoot root) {
    return new AAttrDateDef(0, null, null, null, root);
  }

  @Override
  protected String getComparatorKey() {
    try {
      if (!this.IsInternalValid()) {
        return "";
      }
      if (this.getDelegationObject() == null) {
        return "";
      }

      // Formats the stored date without the offset correction, with the year first and the zone
      // offset appended.
      SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd\'T\'HH:mm:ss.SSSZ");
      return outputFormat.format(this.getMyDelegationObject().getDate());
    }
    catch (Throwable se) {
    }
    return "";
  }

  /**
   * Date.getTimezoneOffset gives minutes, computed as UTC minus local time. Example: at UTC+1 it
   * returns -60, which gives -3,600,000 ms.
   */
  protected static long getTimeZoneOffset(Date d) {
    return (long)(d.getTimezoneOffset() * 60 * 1000);
  }
}
