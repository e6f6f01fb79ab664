/*
 * Converts a generic object into an IBPELBI by asking an IAdapter to _narrow by the full interface
 * name and casting; any other object, including null, raises BadParamException.
 */
package com.quadetro.aris.cltech.common.core.bpel;

import com.quadetro.aris.common.cl.framework.BadParamException;
import com.quadetro.aris.common.cl.framework.IAdapter;

public final class IBPELHelper
{
  public static final IBPELBI narrow(Object object)
  {
    if ((object instanceof IAdapter)) {
      return (IBPELBI)((IAdapter)object)._narrow("com.quadetro.aris.cltech.common.core.bpel.IBPELBI");
    }
    throw new BadParamException();
  }
}
