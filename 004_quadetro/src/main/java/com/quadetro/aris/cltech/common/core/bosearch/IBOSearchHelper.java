/*
 * Turns a generic object into an IBOSearchBI: an IAdapter is asked to _narrow by the interface's
 * full class name and the result is cast, while anything else, null included, raises
 * BadParamException.
 */
package com.quadetro.aris.cltech.common.core.bosearch;

import com.quadetro.aris.common.cl.framework.BadParamException;
import com.quadetro.aris.common.cl.framework.IAdapter;

public final class IBOSearchHelper
{
  public static final IBOSearchBI narrow(Object object)
  {
    if ((object instanceof IAdapter)) {
      return (IBOSearchBI)((IAdapter)object)._narrow("com.quadetro.aris.cltech.common.core.bosearch.IBOSearchBI");
    }
    throw new BadParamException();
  }
}
