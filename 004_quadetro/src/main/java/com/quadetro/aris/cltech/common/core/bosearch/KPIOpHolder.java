/*
 * Wraps a single KPIOp in a public mutable field so it can be set or replaced through a shared
 * holder; value is null after the no-argument constructor.
 */
package com.quadetro.aris.cltech.common.core.bosearch;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class KPIOpHolder
  implements Serializable, ICLObject
{
  static final long serialVersionUID = 3724335573497733108L;
  public KPIOp value;
  
  public KPIOpHolder() {}
  
  public KPIOpHolder(KPIOp value)
  {
    this.value = value;
  }
}
