/*
 * Mutable holder for an array of VSimulateCheckResultEntry in the public value field, stored
 * without copying; the default constructor leaves it null.
 */
package com.quadetro.aris.cltech.common.core.georchestration;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VSimulateCheckResultHolder implements Serializable, ICLObject
{
  public VSimulateCheckResultHolder()
  {
  }

  public VSimulateCheckResultHolder(VSimulateCheckResultEntry[] value)
  {
    this.value = value;
  }

  static final long serialVersionUID = -8197353704843761355L;
  public VSimulateCheckResultEntry[] value;
}
