/*
 * Mutable holder for a VNodeId array in its public value field; the default constructor leaves it
 * null, and the other stores the given array without copying.
 */
package com.quadetro.aris.cltech.common.core.georchestration;

import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VNodeIdListHolder implements Serializable, ICLObject
{
  public VNodeIdListHolder()
  {
  }

  public VNodeIdListHolder(VNodeId[] value)
  {
    this.value = value;
  }

  static final long serialVersionUID = -5428100644936486106L;
  public VNodeId[] value;
}
