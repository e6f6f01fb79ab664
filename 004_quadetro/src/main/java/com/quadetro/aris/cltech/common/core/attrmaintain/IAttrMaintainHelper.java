/*
 * Converts a framework object reference into the attribute-maintenance interface.
 */
package com.quadetro.aris.cltech.common.core.attrmaintain;

import com.quadetro.aris.common.cl.framework.BadParamException;
import com.quadetro.aris.common.cl.framework.IAdapter;

public final class IAttrMaintainHelper {
  public final static IAttrMaintainBI narrow(Object obj) {
    // Asks the adapter for the interface by its fully qualified name and casts the result; a null
    // or non-adapter argument fails the instanceof test and falls through to the throw.
    if (obj instanceof IAdapter) return (IAttrMaintainBI)(((IAdapter)obj)._narrow("com.quadetro.aris.cltech.common.core.attrmaintain.IAttrMaintainBI"));
    throw new BadParamException();
  }
}
