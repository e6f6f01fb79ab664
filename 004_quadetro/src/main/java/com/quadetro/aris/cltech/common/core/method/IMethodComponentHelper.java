/*
 * Turns a generic object into an IMethodComponentBI by asking the framework adapter to narrow
 * itself by the interface's fully qualified name.
 */
package com.quadetro.aris.cltech.common.core.method;

import com.quadetro.aris.common.cl.framework.BadParamException;
import com.quadetro.aris.common.cl.framework.IAdapter;

public final class IMethodComponentHelper
{
  public static final IMethodComponentBI narrow(Object p_o)
  {
    if (p_o instanceof IAdapter) {
      return (IMethodComponentBI)((IAdapter)p_o)._narrow("com.quadetro.aris.cltech.common.core.method.IMethodComponentBI");
    }
    // A null argument or any object that is not an IAdapter fails with BadParamException.
    throw new BadParamException();
  }
}
