/*
 * Wraps an attribute that holds a GUID and an int. Both parts are read and written straight
 * through with no range check. AAttrLongDef reads and updates attribute 3817 of this kind through
 * the parent when it handles type 1387.
 */
package com.quadetro.aris.server.arisomimpl.methodctx;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.arisom.aris.IAttrGUIDAndLongDef;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.arisom.base.IArisObject;

final class AAttrGUIDAndLongDef
  extends AAttrDef
  implements IAttrGUIDAndLongDef
{
  public AAttrGUIDAndLongDef(IArisObject delegate, AMethodContext context)
  {
    super(delegate, context);
  }
  
  public IGUID getGUID()
  {
    return getMyDelegate().getGUID();
  }
  
  public int getValue()
  {
    return getMyDelegate().getValue();
  }
  
  public void setGUID(IGUID guid)
    throws AAOMException
  {
    getMyDelegate().setGUID(guid);
  }
  
  /**
   * The int and the GUID are stored by separate calls, so a caller that needs both must set each
   * of them.
   */
  public void setValue(int value)
    throws AAOMException
  {
    getMyDelegate().setValue(value);
  }
  
  private IAttrGUIDAndLongDef getMyDelegate()
  {
    return (IAttrGUIDAndLongDef)getDelegate();
  }
}
