/*
 * Narrows an untyped object to IResultProgressBI, the type that IXMLImportBI's start methods
 * return, using IAdapter._narrow and a cast.
 */
package com.quadetro.aris.cltech.common.core.xmlimport;

import com.quadetro.aris.common.cl.framework.BadParamException;
import com.quadetro.aris.common.cl.framework.IAdapter;

public final class IResultProgressHelper
{
  public static final IResultProgressBI narrow(Object obj)
  {
    // Null and non-adapter arguments throw BadParamException.
    if(obj instanceof IAdapter)
      return (IResultProgressBI)((IAdapter)obj)._narrow("com.quadetro.aris.cltech.common.core.xmlimport.IResultProgressBI");
    else throw new BadParamException();
  }
}
