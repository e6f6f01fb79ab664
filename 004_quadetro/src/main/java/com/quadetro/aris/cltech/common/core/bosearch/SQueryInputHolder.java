/*
 * Wraps one SQueryInput in a public mutable field, letting the query be set or swapped through a
 * shared holder; null after the no-argument constructor.
 */
package com.quadetro.aris.cltech.common.core.bosearch;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class SQueryInputHolder
  implements Serializable, ICLObject
{
  static final long serialVersionUID = -8639191968256867788L;
  public SQueryInput value;
  
  public SQueryInputHolder() {}
  
  public SQueryInputHolder(SQueryInput value)
  {
    this.value = value;
  }
}
