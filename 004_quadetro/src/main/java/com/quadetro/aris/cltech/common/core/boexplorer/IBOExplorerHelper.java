/*
 * Narrows an IAdapter to IBOExplorerBI by passing that interface's fully qualified name to
 * _narrow.
 */
package com.quadetro.aris.cltech.common.core.boexplorer;

import com.quadetro.aris.common.cl.framework.BadParamException;
import com.quadetro.aris.common.cl.framework.IAdapter;

public final class IBOExplorerHelper
{
  public static final IBOExplorerBI narrow(Object object)
  {
    if ((object instanceof IAdapter)) {
      return 
        (IBOExplorerBI)((IAdapter)object)._narrow("com.quadetro.aris.cltech.common.core.boexplorer.IBOExplorerBI");
    }
    // Null reaches this line as well, because instanceof is false for null.
    throw new BadParamException();
  }
}
