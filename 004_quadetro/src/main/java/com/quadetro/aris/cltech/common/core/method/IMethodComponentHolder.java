/*
 * Boxes an IMethodComponentBI reference in a serializable holder whose public value a callee can
 * replace; the no-argument constructor leaves value null.
 */
package com.quadetro.aris.cltech.common.core.method;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class IMethodComponentHolder
  implements Serializable, ICLObject
{
  static final long serialVersionUID = -7826295778811219841L;
  public IMethodComponentBI value;
  
  public IMethodComponentHolder() {}
  
  public IMethodComponentHolder(IMethodComponentBI p_value)
  {
    this.value = p_value;
  }
}
