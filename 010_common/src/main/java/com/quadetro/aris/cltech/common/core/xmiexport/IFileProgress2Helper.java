/*
 * Narrows an untyped object to the xmiexport IFileProgress2BI. It passes that interface's full
 * name to IAdapter._narrow and casts the result.
 */
package com.quadetro.aris.cltech.common.core.xmiexport;

import com.quadetro.aris.common.cl.framework.BadParamException;
import com.quadetro.aris.common.cl.framework.IAdapter;

public final class IFileProgress2Helper
{
  public static final IFileProgress2BI narrow(Object obj)
  {
    // Anything that is not an IAdapter, including null, throws BadParamException.
    if(obj instanceof IAdapter)
      return (IFileProgress2BI)((IAdapter)obj)._narrow("com.quadetro.aris.cltech.common.core.xmiexport.IFileProgress2BI");
    else throw new BadParamException();
  }
}
