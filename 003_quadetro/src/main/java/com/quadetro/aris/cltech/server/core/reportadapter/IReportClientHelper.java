/*
 * Casts an IAdapter to IReportClientBI through its _narrow with the interface's qualified name;
 * any other object, null included, gets BadParamException.
 */
package com.quadetro.aris.cltech.server.core.reportadapter;

import com.quadetro.aris.common.cl.framework.BadParamException;
import com.quadetro.aris.common.cl.framework.IAdapter;

public final class IReportClientHelper
{
  public static final IReportClientBI narrow(java.lang.Object obj)
  {
    if (obj instanceof IAdapter)
    {
      return (IReportClientBI) ((IAdapter) obj)
          ._narrow("com.quadetro.aris.cltech.server.core.reportadapter.IReportClientBI");
    }
    else
    {
      throw new BadParamException();
    }
  }
}
