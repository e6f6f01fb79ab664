/*
 * Narrows an object to IReportClientFactoryBI by asking an IAdapter to _narrow to that interface's
 * qualified name.
 */
package com.quadetro.aris.cltech.server.core.reportadapter;

import com.quadetro.aris.common.cl.framework.BadParamException;
import com.quadetro.aris.common.cl.framework.IAdapter;

public final class IReportClientFactoryHelper
{
  public static final IReportClientFactoryBI narrow(java.lang.Object obj)
  {
    if (obj instanceof IAdapter)
    {
      return (IReportClientFactoryBI) ((IAdapter) obj)
          ._narrow("com.quadetro.aris.cltech.server.core.reportadapter.IReportClientFactoryBI");
    }
    else
    {
      // Any non-IAdapter, null included since instanceof is false for null, raises
      // BadParamException.
      throw new BadParamException();
    }
  }
}
