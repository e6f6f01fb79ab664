/*
 * Wraps an attribute that holds both a double and an int. Only setValue is checked: for types
 * whose base type is 15, the int must pass isCombinedOk. Doubles and reads pass straight through.
 */
package com.quadetro.aris.server.arisomimpl.methodctx;

import com.quadetro.aris.server.arisom.aris.IAttrDoubleAndLongDef;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.arisom.base.AAOMMethodException;
import com.quadetro.aris.server.arisom.base.IArisObject;

final class AAttrDoubleAndLongDef
  extends AAttrDef
  implements IAttrDoubleAndLongDef
{
  public AAttrDoubleAndLongDef(IArisObject delegate, AMethodContext context)
  {
    super(delegate, context);
  }
  
  public double getDouble()
  {
    return getMyDelegate().getDouble();
  }
  
  public int getValue()
  {
    return getMyDelegate().getValue();
  }
  
  public void setDouble(double value)
    throws AAOMException
  {
    getMyDelegate().setDouble(value);
  }
  
  public void setValue(int value)
    throws AAOMException
  {
    // getTypeNum may resolve a user-defined GUID, so the check uses the resolved type, not the
    // stored number.
    if ((getAttrMethodHelper().getBaseType(getTypeNum()) == 15) && (!getAttrMethodHelper().isCombinedOk(getTypeNum(), value))) {
      // A value that fails is rejected before anything reaches the wrapped attribute.
      throw new AAOMMethodException(5L);
    }
    getMyDelegate().setValue(value);
  }
  
  private IAttrDoubleAndLongDef getMyDelegate()
  {
    return (IAttrDoubleAndLongDef)getDelegate();
  }
}
