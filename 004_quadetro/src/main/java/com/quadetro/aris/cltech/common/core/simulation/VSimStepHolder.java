/*
 * Holds one VSimStep in a public field that callers may read or overwrite; the no-arg constructor
 * leaves it null.
 */
package com.quadetro.aris.cltech.common.core.simulation;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VSimStepHolder implements Serializable, ICLObject
{
  static final long serialVersionUID = -8236425971945061387L;
  public VSimStep value;

  public VSimStepHolder()
  {
  }

  public VSimStepHolder(VSimStep value)
  {
    this.value = value;
  }
}
