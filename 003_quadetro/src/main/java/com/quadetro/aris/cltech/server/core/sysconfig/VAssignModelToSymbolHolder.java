/*
 * Mutable box for one VAssignModelToSymbol, so a callee can replace the whole record and the
 * caller sees the new one.
 */
package com.quadetro.aris.cltech.server.core.sysconfig;

import com.quadetro.aris.common.cl.framework.ICLObject;

public class VAssignModelToSymbolHolder
  implements java.io.Serializable,
  ICLObject
{
    static final long serialVersionUID = 4381890148292234572L;

  public VAssignModelToSymbol value;

  public VAssignModelToSymbolHolder ()
  {
  }

  public VAssignModelToSymbolHolder (final VAssignModelToSymbol initialValue)
  {
    value = initialValue;
  }
}
