/*
 * Turns an adapter object into the XMI import component interface and rejects any argument that is
 * not an adapter.
 */
package com.quadetro.aris.cltech.common.core.xmiimport;

import com.quadetro.aris.common.cl.framework.BadParamException;
import com.quadetro.aris.common.cl.framework.IAdapter;

public final class IXMIImportCompHelper
{
  public static final IXMIImportCompBI narrow(Object o)
  {
    // Null fails the instanceof test, so it also raises BadParamException. If _narrow returns an
    // object that lacks the interface, the cast throws ClassCastException.
    if(o instanceof IAdapter)
      return (IXMIImportCompBI)(((IAdapter)o)._narrow("com.quadetro.aris.cltech.common.core.xmiimport.IXMIImportCompBI"));
    else
      throw new BadParamException();
  }
}
