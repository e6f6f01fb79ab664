/*
 * Narrows an object to IReportServiceBI through the adapter's _narrow call with the interface
 * name; anything that is not an IAdapter, null included, gets BadParamException.
 */
package com.quadetro.aris.cltech.server.core.rpts;

import com.quadetro.aris.common.cl.framework.BadParamException;
import com.quadetro.aris.common.cl.framework.IAdapter;

public final class IReportServiceHelper
{
  public static final IReportServiceBI narrow(Object p_obj)
  {
    if(p_obj instanceof IAdapter)
    {
      return (IReportServiceBI)((IAdapter)p_obj)._narrow("com.quadetro.aris.cltech.server.core.rpts.IReportServiceBI");
    }
    else
    {
      throw new BadParamException();
    }
  }
}
