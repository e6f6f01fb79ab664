/*
 * A mutable serializable box for a VFreezeInitData, letting one pass in or out through its public
 * value field, which is null until it is set.
 */
package com.quadetro.aris.cltech.common.core.bofreezer;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VFreezeInitDataHolder implements Serializable, ICLObject
{
  public VFreezeInitDataHolder()
  {
  }

  public VFreezeInitDataHolder(VFreezeInitData _value)
  {
    value = _value;
  }

  static final long serialVersionUID = -3817615295785601965L;
  public VFreezeInitData value;
}
