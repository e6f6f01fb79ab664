/*
 * narrow asks an IAdapter for ILockingComponentBI by its full class name and casts it; any
 * non-adapter or null argument raises BadParamException.
 */
package com.quadetro.aris.cltech.common.core.locking;

import com.quadetro.aris.common.cl.framework.BadParamException;
import com.quadetro.aris.common.cl.framework.IAdapter;

public final class ILockingComponentHelper
{
  public static final ILockingComponentBI narrow(Object obj)
  {
    if(obj instanceof IAdapter)
      return (ILockingComponentBI)((IAdapter)obj)._narrow("com.quadetro.aris.cltech.common.core.locking.ILockingComponentBI");
    else
      throw new BadParamException();
  }
}
