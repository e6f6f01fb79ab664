/*
 * Wraps one IBPELBI reference in a public mutable field for passing through a shared holder; it is
 * null after the no-argument constructor.
 */
package com.quadetro.aris.cltech.common.core.bpel;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class IBPELHolder
  implements Serializable, ICLObject
{
  static final long serialVersionUID = -1594969870492900037L;
  public IBPELBI value;
  
  public IBPELHolder() {}
  
  public IBPELHolder(IBPELBI value)
  {
    this.value = value;
  }
}
