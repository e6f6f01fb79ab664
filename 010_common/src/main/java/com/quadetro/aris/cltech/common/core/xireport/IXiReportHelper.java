/*
 * Narrows an untyped object to IXiReportBI by passing the interface's fully qualified name to
 * IAdapter._narrow and casting the result.
 */
package com.quadetro.aris.cltech.common.core.xireport;

import com.quadetro.aris.common.cl.framework.BadParamException;
import com.quadetro.aris.common.cl.framework.IAdapter;

public final class IXiReportHelper
{
  public static final IXiReportBI narrow(Object obj)
  {
    // Null and non-adapter arguments throw BadParamException.
    if(obj instanceof IAdapter)
      return (IXiReportBI)((IAdapter)obj)._narrow("com.quadetro.aris.cltech.common.core.xireport.IXiReportBI");
    else throw new BadParamException();
  }
}
