/*
 * Narrows an untyped object to the xmlexport IFileProgressBI, which IXMLExportBI's start methods
 * return, using IAdapter._narrow and a cast.
 */
package com.quadetro.aris.cltech.common.core.xmlexport;

import com.quadetro.aris.common.cl.framework.BadParamException;
import com.quadetro.aris.common.cl.framework.IAdapter;

public final class IFileProgressHelper
{
  public static final IFileProgressBI narrow(Object obj)
  {
    // Null and non-adapter arguments throw BadParamException.
    if(obj instanceof IAdapter)
      return (IFileProgressBI)((IAdapter)obj)._narrow("com.quadetro.aris.cltech.common.core.xmlexport.IFileProgressBI");
    else throw new BadParamException();
  }
}
