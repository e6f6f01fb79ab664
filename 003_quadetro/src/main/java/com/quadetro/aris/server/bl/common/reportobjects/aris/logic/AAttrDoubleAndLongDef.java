/*
 * Wraps a numeric attribute that stores a double together with a value-type number naming its
 * unit. Reads format the double in the GUI locale and append the unit name. Text writes split the
 * input with AAttr.parseCombinedValues and resolve the unit text to a value-type number that the
 * attribute type allows. They then call setValue(double, int), which creates the attribute if
 * needed and stores the value only when that number is allowed. Most failures are logged and
 * rethrown as AArisReportObjectException; missing units, bad numbers and non-critical object-model
 * errors return false or an empty string instead.
 */
package com.quadetro.aris.server.bl.common.reportobjects.aris.logic;

import com.quadetro.aris.common.annotations.scripthelp.ReportDesigner;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.method.IAttributeMethod;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.AArisReportObjectException;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IAttrDoubleAndLongDef;
import com.quadetro.aris.server.arisom.aris.IHasAttr;
import com.quadetro.aris.server.arisom.aris.ILanguage;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.arismethod.content.schema.AttrTypeTbl;
import com.quadetro.utils.text.ATextHelper;

import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Iterator;
import java.util.logging.Level;
import java.util.logging.Logger;

class AAttrDoubleAndLongDef extends AAttr implements IAttrDoubleAndLongDef {

  public AAttrDoubleAndLongDef(int type, ILanguage language, IHasAttr context, com.quadetro.aris.server.arisom.aris.IAttrDoubleAndLongDef object, AArisReportRoot root) {
    super(type, language, context, object, root);
  }

  @Override
  protected boolean maintainAttr() throws AArisReportObjectException {
    try {
      // The attribute type's default value type becomes the unit of a newly created attribute,
      // which starts at 0.0. This lookup runs even when the attribute already exists, and if it
      // fails, the method ends in the AMethodException branch and returns false.
      int typeNum = this.getAttributeMethod().getAttrTypeTblEntry(this.getAttrTypeNum()).DefAttrTypeValueNum;
      if (this.getDelegationObject() == null) {
        if (this.getAttributeMethod().isUserDefinedAttrType(this.getAttrTypeNum())) {
          IGUID userAttrGUID = null;
          try {
            userAttrGUID = this.getArisReportRoot().getMethod().getIMiscMethod().getUserDefinedAttributeGUID(this.getAttrTypeNum());
          }
          catch (AMethodException e) {
            // A failed GUID lookup returns false without logging.
            return false;
          }
          this.setDelegationObject(super.getItem().createAttr(this.getAttrTypeNum(), userAttrGUID, this.getLanguage(), 0.0, typeNum));
        }
        else {
          this.setDelegationObject(super.getItem().createAttr(this.getAttrTypeNum(), this.getLanguage(), 0.0, typeNum));
        }
      }
      return true;
    }
    catch (AAOMException se) {
      Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "- cannot run maintainAttr()", se);
      // Only critical object-model errors escalate; other object-model errors just report failure.
      if (this.getArisReportRoot().isCriticalOMException(se)) {
        throw new AArisReportObjectException(this.getArisReportRoot().getBundle(), 0, "- cannot run SetValue()", se);
      }
      return false;
    }
    catch (AMethodException se) {
      Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "- cannot run maintainAttr()", se);
    }
    return false;
  }

  private String getValueInternal(boolean ignoreLineBreaks) {
    if (!this.IsInternalValid()) {
      return "";
    }
    if (this.getDelegationObject() == null) {
      return "";
    }
    try {
      // An empty string is returned when MeasureUnit gives null.
      if (MeasureUnit() == null) {
        return "";
      }
      NumberFormat numberFormat = NumberFormat.getInstance(this.getArisReportRoot().getGUILocale());
      // Example: 1234.5 under Locale.GERMANY with the unit "kg" gives "1.234,5 kg". When
      // MeasureUnit returns "", the text keeps a trailing space.
      String doubleValue = numberFormat.format(this.getMyDelegationObject().getDouble()) + " " + MeasureUnit();
      return ignoreLineBreaks ? ATextHelper.removeCrLf(doubleValue) : doubleValue;
    }
    catch (Throwable se) {
      Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "- cannot run GetValue()", se);
      // Any failure here, including one inside MeasureUnit, is rethrown rather than turned into an
      // empty string.
      throw new AArisReportObjectException(this.getArisReportRoot().getBundle(), 0, "- cannot run GetValue()", se);
    }
  }

  public String getValue() throws AArisReportObjectException {
    return this.getValueInternal(false);
  }

  public Object GetValue(boolean ignoreLineBreaks) throws AArisReportObjectException {
    return this.getValueInternal(ignoreLineBreaks);
  }

  public Object GetValue(int optionFlag) throws AArisReportObjectException {
    return this.getValueInternal(optionFlag != 0);
  }

  public boolean setValue(String value) throws AArisReportObjectException {
    try {
      // Index 0 holds the number text and index 1 the unit text. A null unit is allowed and
      // resolves to the first allowed value type.
      String doubleValue = AAttr.parseCombinedValues(value)[0];
      String typeValue = AAttr.parseCombinedValues(value)[1];

      if (doubleValue == null) {
        return false;
      }

      int typeNum = this.getAttrValueTypeNum(typeValue);
      // A negative result means no allowed value type matched the unit text.
      if (typeNum < 0) {
        return false;
      }

      return this.setValue(parseDouble(doubleValue, this.getArisReportRoot()), typeNum);
    }
    catch (NumberFormatException e) {
      return false;
    }
    catch (AMethodException se) {
      Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "- cannot run setValue()", se);
      throw new AArisReportObjectException(this.getArisReportRoot().getBundle(), 0, "- cannot run setValue()", se);
    }
    catch (Throwable se) {
      Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "- cannot run setValue()", se);
      throw new AArisReportObjectException(this.getArisReportRoot().getBundle(), 0, "- cannot run setValue()", se);
    }
  }

  public boolean setValue(double value, int typeNum) throws AArisReportObjectException {
    if (!this.IsInternalValid()) {
      return false;
    }
    try {
      if (!this.maintainAttr()) {
        return false;
      }

      // The allowed value types come from the table entry of the stored attribute's type, through
      // its MandatoryAttrTypeNum.
      AttrTypeTbl tbl = this.getAttributeMethod().getAttrTypeTblEntry(this.getMyDelegationObject().getTypeNum());
      boolean mandatory = false;

      // The value is written only if typeNum is in the allowed list. If it is not, nothing is
      // written or saved and false is returned, though maintainAttr may already have created the
      // attribute.
      for (Iterator i = this.getAttributeMethod().getAllowedAttrValueTypeNums(tbl.MandatoryAttrTypeNum).iterator(); i.hasNext();) {
        if (typeNum == ((Integer)i.next()).intValue()) {
          mandatory = true;
          this.getMyDelegationObject().setDouble(value);
          this.getMyDelegationObject().setValue(typeNum);
        }
      }

      return mandatory ? this.getArisReportRoot().saveModifiedObjects() : false;
    }
    catch (AMethodException se) {
      Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "- cannot run SetValue()", se);
      throw new AArisReportObjectException(this.getArisReportRoot().getBundle(), 0, "- cannot run SetValue()", se);
    }
    catch (AAOMException se) {
      Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "- cannot run SetValue()", se);
      if (this.getArisReportRoot().isCriticalOMException(se)) {
        throw new AArisReportObjectException(this.getArisReportRoot().getBundle(), 0, "- cannot run SetValue()", se);
      }
      return false;
    }
    catch (Throwable se) {
      Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "- cannot run SetValue()", se);
      throw new AArisReportObjectException(this.getArisReportRoot().getBundle(), 0, "- cannot run SetValue()", se);
    }
  }

  /**
   * The second argument is passed on unchanged as the value-type number.
   */
  public boolean SetValue(double value, int optionFlag) throws AArisReportObjectException {
    return this.setValue(value, optionFlag);
  }

  public double MeasureValue(boolean ignoreLineBreaks) throws AArisReportObjectException {
    return MeasureValue();
  }

  /**
   * Returns -1.0 when the object is invalid or no attribute exists. A stored value of -1.0 looks
   * the same to the caller.
   */
  public double MeasureValue() throws AArisReportObjectException {
    if (!this.IsInternalValid()) {
      return -1.0D;
    }
    if (this.getDelegationObject() == null) {
      return -1.0D;
    }
    try {
      return this.getMyDelegationObject().getDouble();
    }
    catch (Throwable se) {
      Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "- cannot run MeasureValue()", se);
      throw new AArisReportObjectException(this.getArisReportRoot().getBundle(), 0, "- cannot run MeasureValue()", se);
    }
  }

  @Override
  @ReportDesigner
  public String getMeasureValueAsString() throws AArisReportObjectException {
    if (!this.IsInternalValid()) {
      return "";
    }
    if (this.getDelegationObject() == null) {
      return "";
    }
    try {
      // Uses Java's own number syntax rather than the locale, so 1234.5 becomes "1234.5" whatever
      // the GUI locale is.
      return String.valueOf(this.getMyDelegationObject().getDouble());
    }
    catch (Throwable se) {
      Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "- cannot run MeasureValue()", se);
      throw new AArisReportObjectException(this.getArisReportRoot().getBundle(), 0, "- cannot run MeasureValue()", se);
    }
  }

  @Override
  public int MeasureUnitTypeNum() throws AArisReportObjectException {
    if (!this.IsInternalValid()) {
      return -1;
    }
    if (this.getDelegationObject() == null) {
      return -1;
    }
    try {
      // This is the value-type number stored next to the double, not the attribute type number.
      return this.getMyDelegationObject().getValue();
    }
    catch (Throwable se) {
      Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "- cannot run MeasureUnitTypeNum()", se);
      throw new AArisReportObjectException(this.getArisReportRoot().getBundle(), 0, "- cannot run MeasureUnitTypeNum()", se);
    }
  }

  @Override
  public String MeasureUnit() throws AArisReportObjectException {
    if (!this.IsInternalValid()) {
      return "";
    }
    if (this.getDelegationObject() == null) {
      return "";
    }
    try {
      int typeNum = MeasureUnitTypeNum();
      // A value-type number of 0 is treated as no unit at all.
      if (typeNum == 0) {
        return "";
      }
      return this.getAttributeMethod().getAttrValueTypeTblEntry(this.getAttrTypeNum(), typeNum).AttrValueTypeEntry;
    }
    catch (AMethodException se) {
      // A missing value-type entry is logged only at INFO level and yields an empty unit.
      Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.INFO, "- Attribute has no ValueType", se);
      return "";
    }
    catch (Throwable se) {
      Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "- cannot run MeasureUnit()", se);
      throw new AArisReportObjectException(this.getArisReportRoot().getBundle(), 0, "- cannot run MeasureUnit()", se);
    }
  }

  private com.quadetro.aris.server.arisom.aris.IAttrDoubleAndLongDef getMyDelegationObject() {
    return (com.quadetro.aris.server.arisom.aris.IAttrDoubleAndLongDef)this.getDelegationObject();
  }

  /**
   * Creates an object with no type, language, context, attribute or root.
   */
  protected static AAttrDoubleAndLongDef getNullObject() {
    return new AAttrDoubleAndLongDef(0, null, null, null, null);
  }

  /**
   * Resolves unit text to a value-type number among those allowed for the attribute type. Null
   * text takes the first allowed number, or -1 if none is allowed. Otherwise the first allowed
   * number wins whose unit name equals the text ignoring case, or whose decimal form equals it.
   * For example, "5" matches type 5 when 5 is allowed. If nothing matches, the result is -1.
   */
  protected static int getAttrValueTypeNum(String unit, int attributeTypeNum, IAttributeMethod method) throws AMethodException {
    int mandf = method.getAttrTypeTblEntry(attributeTypeNum).MandatoryAttrTypeNum;
    Iterator it = method.getAllowedAttrValueTypeNums(mandf).iterator();
    if (unit == null) {
      if (it.hasNext()) {
        return ((Integer)it.next()).intValue();
      }

      return -1;
    }

    while (it.hasNext()) {

      int typenum = ((Integer)it.next()).intValue();
      if (method.getAttrValueTypeTblEntry(attributeTypeNum, typenum).AttrValueTypeEntry.equalsIgnoreCase(unit)) {
        return typenum;
      }
      // Also accepts the value-type number itself written as text.
      if (unit.equalsIgnoreCase(String.valueOf(typenum))) {
        return typenum;
      }
    }

    return -1;
  }

  /**
   * Java syntax is tried first, so "1234.5" parses everywhere. Then the GUI locale is tried: "1,5"
   * gives 1.5 under Locale.GERMANY. NumberFormat parses a leading prefix, so "12abc" gives 12.0.
   * Null text yields 0.0; unparseable text throws a NumberFormatException.
   */
  protected static double parseDouble(String value, AArisReportRoot root) throws NumberFormatException {
    if (value == null) {
      return 0.0D;
    }
    try {
      return Double.parseDouble(value);
    }
    catch (NumberFormatException nfe) {
      try {
        return NumberFormat.getInstance(root.getGUILocale()).parse(value).doubleValue();
      }
      catch (ParseException pe) {
      }
    }
    throw new NumberFormatException(value);
  }

  /**
   * Resolves against this attribute's type and attribute method.
   */
  private int getAttrValueTypeNum(String unit) throws AMethodException {
    return getAttrValueTypeNum(unit, this.getAttrTypeNum(), this.getAttributeMethod());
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

      // Combines the value-type number and the double, for example "3;12.5", so equal numbers with
      // different units give different keys.
      return this.getMyDelegationObject().getValue() + ";" + this.getMyDelegationObject().getDouble();
    }
    catch (Throwable se) {
    }
    return "";
  }
}
