/*
 * Mutable box for one VAttr, letting a callee hand back a record through value.
 */
package com.quadetro.aris.cltech.server.core.sysconfig;

import com.quadetro.aris.common.cl.framework.ICLObject;

public class VAttrHolder
  implements java.io.Serializable,
  ICLObject
{
    static final long serialVersionUID = -2055079299915147942L;

  public VAttr value;

  public VAttrHolder ()
  {
  }

  public VAttrHolder (final VAttr initialValue)
  {
    value = initialValue;
  }
}
