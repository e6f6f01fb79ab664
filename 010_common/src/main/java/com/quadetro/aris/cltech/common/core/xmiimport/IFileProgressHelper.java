/*
 * Narrows an untyped object to the xmiimport IFileProgressBI, using IAdapter._narrow with that
 * package's interface name and then casting.
 */
package com.quadetro.aris.cltech.common.core.xmiimport;

import com.quadetro.aris.common.cl.framework.BadParamException;
import com.quadetro.aris.common.cl.framework.IAdapter;

public final class IFileProgressHelper
{
  public static final IFileProgressBI narrow(Object obj)
  {
    // Anything that is not an IAdapter, including null, throws BadParamException.
    if(obj instanceof IAdapter)
      return (IFileProgressBI)((IAdapter)obj)._narrow("com.quadetro.aris.cltech.common.core.xmiimport.IFileProgressBI");
    else throw new BadParamException();
  }
}
