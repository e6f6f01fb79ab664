/*
 * Turns a generic object into an IMiniSimBI by asking the framework adapter to narrow itself by
 * the interface's fully qualified name.
 */
package com.quadetro.aris.cltech.common.core.minisim;

import com.quadetro.aris.common.cl.framework.BadParamException;
import com.quadetro.aris.common.cl.framework.IAdapter;

public final class IMiniSimHelper
{
  public static final IMiniSimBI narrow(Object p_o)
  {
    if (p_o instanceof IAdapter) {
      return (IMiniSimBI)((IAdapter)p_o)._narrow("com.quadetro.aris.cltech.common.core.minisim.IMiniSimBI");
    }
    // A null argument or any non-IAdapter object fails with BadParamException.
    throw new BadParamException();
  }
}
