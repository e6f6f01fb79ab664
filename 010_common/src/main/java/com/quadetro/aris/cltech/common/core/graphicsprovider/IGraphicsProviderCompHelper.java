/*
 * narrow gets an IGraphicsProviderCompBI by asking an IAdapter for that interface by its full
 * class name; any other object, null included, raises BadParamException.
 */
package com.quadetro.aris.cltech.common.core.graphicsprovider;

import com.quadetro.aris.common.cl.framework.BadParamException;
import com.quadetro.aris.common.cl.framework.IAdapter;

public final class IGraphicsProviderCompHelper
{
  public static final IGraphicsProviderCompBI narrow(Object obj)
  {
    if(obj instanceof IAdapter)
      return (IGraphicsProviderCompBI)((IAdapter)obj)._narrow("com.quadetro.aris.cltech.common.core.graphicsprovider.IGraphicsProviderCompBI");
    else
      throw new BadParamException();
  }
}
