/*
 * Narrows an untyped object to the xmiexport IFileProgressBI. It passes that interface's full name
 * to IAdapter._narrow and casts the result.
 */
package com.quadetro.aris.cltech.common.core.xmiexport;

import com.quadetro.aris.common.cl.framework.BadParamException;
import com.quadetro.aris.common.cl.framework.IAdapter;

public final class IFileProgressHelper
{
  public static final IFileProgressBI narrow(Object obj)
  {
    // Anything that is not an IAdapter, including null, throws BadParamException.
    if(obj instanceof IAdapter)
      return (IFileProgressBI)((IAdapter)obj)._narrow("com.quadetro.aris.cltech.common.core.xmiexport.IFileProgressBI");
    else throw new BadParamException();
  }
}
