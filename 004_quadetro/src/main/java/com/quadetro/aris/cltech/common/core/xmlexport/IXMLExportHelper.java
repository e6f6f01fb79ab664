/*
 * Turns an adapter object into the XML export interface, and throws BadParamException for null or
 * for anything else that is not an adapter.
 */
package com.quadetro.aris.cltech.common.core.xmlexport;

import com.quadetro.aris.common.cl.framework.BadParamException;
import com.quadetro.aris.common.cl.framework.IAdapter;

public final class IXMLExportHelper
{
  public static final IXMLExportBI narrow(Object o)
  {
    if(o instanceof IAdapter)
      return (IXMLExportBI)(((IAdapter)o)._narrow("com.quadetro.aris.cltech.common.core.xmlexport.IXMLExportBI"));
    else
      throw new BadParamException();
  }
}
