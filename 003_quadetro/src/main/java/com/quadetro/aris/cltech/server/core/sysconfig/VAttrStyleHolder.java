/*
 * Mutable box for one VAttrStyle; a callee can replace the whole style record through value.
 */
package com.quadetro.aris.cltech.server.core.sysconfig;

import com.quadetro.aris.common.cl.framework.ICLObject;

public class VAttrStyleHolder
  implements java.io.Serializable,
  ICLObject
{
    static final long serialVersionUID = 7008876782143564693L;

  public VAttrStyle value;

  public VAttrStyleHolder ()
  {
  }

  public VAttrStyleHolder (final VAttrStyle initialValue)
  {
    value = initialValue;
  }
}
