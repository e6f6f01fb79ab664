/*
 * Carries one IBOSearchBI reference in a public field that caller and callee can both read or
 * overwrite through the shared holder; it is null without a constructor argument.
 */
package com.quadetro.aris.cltech.common.core.bosearch;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class IBOSearchHolder
  implements Serializable, ICLObject
{
  static final long serialVersionUID = -6860924465197958028L;
  public IBOSearchBI value;
  
  public IBOSearchHolder() {}
  
  public IBOSearchHolder(IBOSearchBI value)
  {
    this.value = value;
  }
}
