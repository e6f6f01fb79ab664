/*
 * Turns a generic object into an IModelGenerationCompBI by asking the framework adapter to narrow
 * itself by the interface's fully qualified name.
 */
package com.quadetro.aris.cltech.common.core.modelgeneration;

import com.quadetro.aris.common.cl.framework.BadParamException;
import com.quadetro.aris.common.cl.framework.IAdapter;

public final class IModelGenerationCompHelper
{
  public static final IModelGenerationCompBI narrow(Object p_o)
  {
    if (p_o instanceof IAdapter) {
      return (IModelGenerationCompBI)((IAdapter)p_o)._narrow("com.quadetro.aris.cltech.common.core.modelgeneration.IModelGenerationCompBI");
    }
    // A null argument or any object that is not an IAdapter fails with BadParamException.
    throw new BadParamException();
  }
}
