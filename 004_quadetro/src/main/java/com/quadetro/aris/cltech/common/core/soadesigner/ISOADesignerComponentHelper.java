/*
 * Turns a generic object into an ISOADesignerComponentBI.
 */
package com.quadetro.aris.cltech.common.core.soadesigner;

import com.quadetro.aris.common.cl.framework.BadParamException;
import com.quadetro.aris.common.cl.framework.IAdapter;

public final class ISOADesignerComponentHelper
{

  public ISOADesignerComponentHelper()
  {
  }

  /**
   * Accepts only IAdapter instances: it asks the adapter to narrow itself by the interface's fully
   * qualified name and casts the result. Any other object, including null, gets a
   * BadParamException.
   */
  public static final ISOADesignerComponentBI narrow(Object obj)
  {
    if(obj instanceof IAdapter)
      return (ISOADesignerComponentBI)((IAdapter)obj)._narrow("com.quadetro.aris.cltech.common.core.soadesigner.ISOADesignerComponentBI");
    else
      throw new BadParamException();
  }
}
