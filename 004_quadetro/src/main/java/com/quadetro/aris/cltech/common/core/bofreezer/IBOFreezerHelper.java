/*
 * Turns a generic object reference into an IBOFreezerBI by asking its adapter to narrow to that
 * interface's fully qualified name.
 */
package com.quadetro.aris.cltech.common.core.bofreezer;

import com.quadetro.aris.common.cl.framework.BadParamException;
import com.quadetro.aris.common.cl.framework.IAdapter;

public final class IBOFreezerHelper
{
  public static final IBOFreezerBI narrow(Object obj)
  {
    // Anything that is not an IAdapter, null included, is rejected with BadParamException instead
    // of being cast.
    if(obj instanceof IAdapter)
      return (IBOFreezerBI)((IAdapter)obj)._narrow("com.quadetro.aris.cltech.common.core.bofreezer.IBOFreezerBI");
    else
      throw new BadParamException();
  }
}
