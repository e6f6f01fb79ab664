/*
 * Gives method-context access to a blob attribute. Reads and writes go straight to the wrapped
 * attribute with no value check, while the type number, parent and permission rules come from
 * AAttrDef.
 */
package com.quadetro.aris.server.arisomimpl.methodctx;

import com.quadetro.aris.common.datatypes.ABLOB;
import com.quadetro.aris.server.arisom.aris.IAttrBlobDef;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.arisom.base.IArisObject;

final class AAttrBlobDef
  extends AAttrDef
  implements IAttrBlobDef
{
  public AAttrBlobDef(IArisObject delegate, AMethodContext context)
  {
    super(delegate, context);
  }
  
  public ABLOB getBLOB()
  {
    return getMyDelegate().getBLOB();
  }
  
  public void setBLOB(ABLOB blob)
    throws AAOMException
  {
    getMyDelegate().setBLOB(blob);
  }
  
  private IAttrBlobDef getMyDelegate()
  {
    return (IAttrBlobDef)getDelegate();
  }
}
