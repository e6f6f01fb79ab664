/*
 * Turns a proxy object into an IBPExportBI by asking an IAdapter to narrow itself to that
 * interface's fully qualified name.
 */
package com.quadetro.aris.cltech.common.core.businesspublisher;

import com.quadetro.aris.common.cl.framework.BadParamException;
import com.quadetro.aris.common.cl.framework.IAdapter;

public final class IBPExportHelper
{
  public static final IBPExportBI narrow(Object proxyObj)
  {
    if ((proxyObj instanceof IAdapter)) {
      Object converted = ((IAdapter)proxyObj)._narrow("com.quadetro.aris.cltech.common.core.businesspublisher.IBPExportBI");
      return (IBPExportBI)converted;
    }
    // Reached for null and for every object that is not an IAdapter.
    throw new BadParamException();
  }
}
