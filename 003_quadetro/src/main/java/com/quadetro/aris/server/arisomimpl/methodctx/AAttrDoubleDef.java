/*
 * Wraps a double attribute. Each write is checked by isDoubleOk against the resolved type number
 * and rejected with AAOMMethodException before it reaches the wrapped attribute. Reads return the
 * stored value as it is.
 */
package com.quadetro.aris.server.arisomimpl.methodctx;

import com.quadetro.aris.server.arisom.aris.IAttrDoubleDef;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.arisom.base.AAOMMethodException;
import com.quadetro.aris.server.arisom.base.IArisObject;

final class AAttrDoubleDef
  extends AAttrDef
  implements IAttrDoubleDef
{
  public AAttrDoubleDef(IArisObject delegate, AMethodContext context)
  {
    super(delegate, context);
  }
  
  public double getValue()
  {
    return getMyDelegate().getValue();
  }
  
  public void setValue(double value)
    throws AAOMException
  {
    if (!getAttrMethodHelper().isDoubleOk(getTypeNum(), value)) {
      throw new AAOMMethodException(5L);
    }
    getMyDelegate().setValue(value);
  }
  
  private IAttrDoubleDef getMyDelegate()
  {
    return (IAttrDoubleDef)getDelegate();
  }
}
