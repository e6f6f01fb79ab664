/*
 * Wraps one VSimStatisticInfo in a public mutable field so the reference can be passed along and
 * replaced in place; the no-arg constructor leaves it null.
 */
package com.quadetro.aris.cltech.common.core.simulation;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VSimStatisticInfoHolder implements Serializable, ICLObject
{
  static final long serialVersionUID = -2701014691278110694L;
  public VSimStatisticInfo value;

  public VSimStatisticInfoHolder()
  {
  }

  public VSimStatisticInfoHolder(VSimStatisticInfo value)
  {
    this.value = value;
  }
}
