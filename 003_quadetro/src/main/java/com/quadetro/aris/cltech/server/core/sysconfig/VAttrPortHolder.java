/*
 * Mutable box for one VAttrPort; value stays null until a constructor argument or a direct
 * assignment sets it.
 */
package com.quadetro.aris.cltech.server.core.sysconfig;

import com.quadetro.aris.common.cl.framework.ICLObject;

public class VAttrPortHolder
  implements java.io.Serializable,
  ICLObject
{
    static final long serialVersionUID = 1217807215734733245L;

  public VAttrPort value;

  public VAttrPortHolder ()
  {
  }

  public VAttrPortHolder (final VAttrPort initialValue)
  {
    value = initialValue;
  }
}
