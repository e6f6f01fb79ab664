/*
 * narrow asks an IAdapter for ILockInfoIteratorBI by its full class name and casts the answer; a
 * null or non-adapter argument raises BadParamException.
 */
package com.quadetro.aris.cltech.common.core.locking;

import com.quadetro.aris.common.cl.framework.BadParamException;
import com.quadetro.aris.common.cl.framework.IAdapter;

public final class ILockInfoIteratorHelper
{
  public static final ILockInfoIteratorBI narrow(Object obj)
  {
    if(obj instanceof IAdapter)
      return (ILockInfoIteratorBI)((IAdapter)obj)._narrow("com.quadetro.aris.cltech.common.core.locking.ILockInfoIteratorBI");
    else
      throw new BadParamException();
  }
}
