/*
 * Narrows an object to IDeleteServiceResultBI. For an IAdapter, _narrow receives the interface's
 * fully qualified name and the result is cast. Every other input, null included, leads to
 * BadParamException.
 */
package com.quadetro.aris.cltech.common.core.soadesigner;

import com.quadetro.aris.common.cl.framework.BadParamException;
import com.quadetro.aris.common.cl.framework.IAdapter;

public final class IDeleteServiceResultHelper 
{
  public static final IDeleteServiceResultBI narrow(Object obj)
  {
    if (obj instanceof IAdapter) 
    {
      return (IDeleteServiceResultBI)((IAdapter)obj)._narrow("com.quadetro.aris.cltech.common.core.soadesigner.IDeleteServiceResultBI");
    } 
    else throw new BadParamException();
  }

}
