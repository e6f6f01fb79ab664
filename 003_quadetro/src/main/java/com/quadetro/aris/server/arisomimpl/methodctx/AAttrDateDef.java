/*
 * Gives method-context access to a date attribute. The date is read and written straight through
 * with no value check; the type, parent and permission logic is inherited from AAttrDef.
 */
package com.quadetro.aris.server.arisomimpl.methodctx;

import com.quadetro.aris.common.datatypes.ADate;
import com.quadetro.aris.server.arisom.aris.IAttrDateDef;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.arisom.base.IArisObject;

final class AAttrDateDef
  extends AAttrDef
  implements IAttrDateDef
{
  public AAttrDateDef(IArisObject delegate, AMethodContext context)
  {
    super(delegate, context);
  }
  
  public ADate getDate()
  {
    return getMyDelegate().getDate();
  }
  
  public void setDate(ADate date)
    throws AAOMException
  {
    getMyDelegate().setDate(date);
  }
  
  private IAttrDateDef getMyDelegate()
  {
    return (IAttrDateDef)getDelegate();
  }
}
