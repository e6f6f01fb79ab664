/*
 * Turns an adapter object into IScriptServiceBI by asking it to narrow to that interface name;
 * anything that is not an IAdapter, null included, raises BadParamException.
 */
package com.quadetro.aris.cltech.server.core.rpts;

import com.quadetro.aris.common.cl.framework.BadParamException;
import com.quadetro.aris.common.cl.framework.IAdapter;

public final class IScriptServiceHelper 
{
  public static final IScriptServiceBI narrow(Object theObj)
  {
    if (theObj instanceof IAdapter)
    {
      return (IScriptServiceBI) ((IAdapter) theObj)._narrow
        ("com.quadetro.aris.cltech.server.core.rpts.IScriptServiceBI");
    }
    
    throw new BadParamException();
  }
}
