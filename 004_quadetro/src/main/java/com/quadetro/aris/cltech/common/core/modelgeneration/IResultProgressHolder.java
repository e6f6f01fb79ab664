/*
 * Boxes an IResultProgressBI reference in a serializable holder whose public value a callee can
 * replace; the no-argument constructor leaves value null.
 */
package com.quadetro.aris.cltech.common.core.modelgeneration;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class IResultProgressHolder
  implements Serializable, ICLObject
{
  static final long serialVersionUID = -1475257699046956615L;
  public IResultProgressBI value;
  
  public IResultProgressHolder() {}
  
  public IResultProgressHolder(IResultProgressBI p_value)
  {
    this.value = p_value;
  }
}
