/*
 * Turns a generic object reference into an IBOImportBI by asking its adapter to narrow to that
 * interface's fully qualified name.
 */
package com.quadetro.aris.cltech.common.core.boimport;

import com.quadetro.aris.common.cl.framework.BadParamException;
import com.quadetro.aris.common.cl.framework.IAdapter;

public final class IBOImportHelper
{
  public static final IBOImportBI narrow(Object obj)
  {
    // Any object that is not an IAdapter, null included, gets BadParamException instead of a cast.
    if(obj instanceof IAdapter)
      return (IBOImportBI)((IAdapter)obj)._narrow("com.quadetro.aris.cltech.common.core.boimport.IBOImportBI");
    else
      throw new BadParamException();
  }
}
