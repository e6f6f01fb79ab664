/*
 * A mutable serializable box for a VFreezeInfo, so one can be passed in or out through its public
 * value field, which is null after the no-argument constructor.
 */
package com.quadetro.aris.cltech.common.core.bofreezer;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VFreezeInfoHolder implements Serializable, ICLObject
{
  public VFreezeInfoHolder()
  {
  }

  public VFreezeInfoHolder(VFreezeInfo _value)
  {
    value = _value;
  }

  static final long serialVersionUID = -2480613476568044439L;
  public VFreezeInfo value;
}
