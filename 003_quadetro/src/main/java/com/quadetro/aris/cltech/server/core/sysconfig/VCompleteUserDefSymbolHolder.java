/*
 * Mutable box for one VCompleteUserDefSymbol; value is null after the no-arg constructor and
 * otherwise holds the given reference.
 */
package com.quadetro.aris.cltech.server.core.sysconfig;

import com.quadetro.aris.common.cl.framework.ICLObject;

public class VCompleteUserDefSymbolHolder
  implements java.io.Serializable,
  ICLObject
{
    static final long serialVersionUID = -6533814908847009057L;

  public VCompleteUserDefSymbol value;

  public VCompleteUserDefSymbolHolder ()
  {
  }

  public VCompleteUserDefSymbolHolder (final VCompleteUserDefSymbol initialValue)
  {
    value = initialValue;
  }
}
