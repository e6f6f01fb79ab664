/*
 * narrow obtains ILockProgressResultBI from an IAdapter by its full class name and casts the
 * result; null or non-adapter input raises BadParamException.
 */
package com.quadetro.aris.cltech.common.core.locking;

import com.quadetro.aris.common.cl.framework.BadParamException;
import com.quadetro.aris.common.cl.framework.IAdapter;

public final class ILockProgressResultHelper
{
  public static final ILockProgressResultBI narrow(Object obj)
  {
    if(obj instanceof IAdapter)
      return (ILockProgressResultBI)((IAdapter)obj)._narrow("com.quadetro.aris.cltech.common.core.locking.ILockProgressResultBI");
    else
      throw new BadParamException();
  }
}
