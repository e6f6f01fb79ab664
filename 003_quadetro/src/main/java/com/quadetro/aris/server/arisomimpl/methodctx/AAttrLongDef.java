/*
 * Wraps an int attribute and translates values on the way in and out. Type 1387 takes its value
 * from the companion attribute 3817 on the same parent and in the same language. Through that
 * attribute, user-defined types are stored as a GUID plus an original number. For base type 2, the
 * rest of the program's true and false values are mapped to the stored values 5 and 4 and back
 * again.
 */
package com.quadetro.aris.server.arisomimpl.methodctx;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.aris.server.arisom.aris.IAttrGUIDAndLongDef;
import com.quadetro.aris.server.arisom.aris.IAttrLongDef;
import com.quadetro.aris.server.arisom.aris.IHasAttr;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.arisom.base.AAOMMethodException;
import com.quadetro.aris.server.arisom.base.IArisObject;
import com.quadetro.aris.server.common.AServerRuntime;

final class AAttrLongDef
  extends AAttrDef
  implements IAttrLongDef
{
  public AAttrLongDef(IArisObject delegate, AMethodContext context)
  {
    super(delegate, context);
  }
  
  public int getValue()
  {
    int value = getMyDelegate().getValue();
    if (getTypeNum() == 1387)
    {
      // With no parent there is no companion attribute, so the raw stored value is returned.
      IHasAttr parent = getParent();
      if (parent == null) {
        return value;
      }
      // the real value is kept in the companion GUID-and-long attribute 3817
      IAttrGUIDAndLongDef guidAttr = (IAttrGUIDAndLongDef)parent.getAttr(3817, getLanguage());
      // If the companion attribute is missing, control continues to the boolean mapping below
      // using the stored value.
      if (guidAttr != null)
      {
        IGUID guid = guidAttr.getGUID();
        if (guid != null) {
          try
          {
            return getContext().getMethodInstance().getIMiscMethod().getUserDefinedAttributeTypeNum(guid);
          }
          catch (AMethodException e) {}
        }
        // This is used when the GUID is null or its lookup throws; it is the original number
        // stored beside the GUID.
        return guidAttr.getValue();
      }
    }
    // boolean attributes are stored as 5 (true) or 4 (false)
    if (getAttrMethodHelper().getBaseType(getTypeNum()) == 2) {
      // Any stored value other than 5 reads as false; for example, a stored 0 returns
      // getFalseValue for the type.
      if (value == 5) {
        value = getAttrMethodHelper().getTrueValue(getTypeNum());
      } else {
        value = getAttrMethodHelper().getFalseValue(getTypeNum());
      }
    }
    return value;
  }
  
  public void setValue(int value)
    throws AAOMException
  {
    if (getTypeNum() == 1387)
    {
      IHasAttr parent = getParent();
      if (parent == null)
      {
        // With no parent, the value is stored raw and the range and boolean checks below are
        // skipped.
        getMyDelegate().setValue(value);
        return;
      }
      // Types that are not user-defined get the null GUID, so the companion attribute is reset
      // rather than left holding an old GUID.
      IGUID guid = AServerRuntime.theInstance().getGUIDFactory().getNULLGUID();
      int requestedValue = value;
      // From here on, value holds the mapped original number; the range check and the final store
      // below use it, not the number the caller passed.
      value = getContext().getMethodInstance().getIAttributeMethod().getOrgAttrNum(requestedValue);
      if (getContext().getMethodInstance().getIAttributeMethod().isUserDefinedAttrType(requestedValue)) {
        try
        {
          // If the lookup throws, the null GUID set above is kept.
          guid = getContext().getMethodInstance().getIMiscMethod().getUserDefinedAttributeGUID(requestedValue);
        }
        catch (AMethodException e) {}
      }
      IAttrGUIDAndLongDef guidAttr = (IAttrGUIDAndLongDef)parent.getAttr(3817, getLanguage());
      if (guidAttr != null)
      {
        guidAttr.setValue(value);
        guidAttr.setGUID(guid);
      }
      else
      {
        // The companion attribute is created with both parts at once when the parent has none in
        // this language.
        parent.createAttr(3817, getLanguage(), guid, value);
      }
    }
    // The check runs on the resolved type number, so a user-defined type is checked against its
    // own rules.
    if (!getAttrMethodHelper().isIntOk(getTypeNum(), value)) {
      throw new AAOMMethodException(5L);
    }
    if (getAttrMethodHelper().getBaseType(getTypeNum()) == 2) {
      // For example, passing the type's true value stores 5, and getValue later maps that 5 back
      // to getTrueValue; any other accepted value stores 4.
      if (getAttrMethodHelper().isTrueValue(getTypeNum(), value)) {
        value = 5;
      } else {
        value = 4;
      }
    }
    getMyDelegate().setValue(value);
  }
  
  private IAttrLongDef getMyDelegate()
  {
    return (IAttrLongDef)getDelegate();
  }
}
