/*
 * Holds an array of VSimStep in a public field, stored by reference rather than copied; the no-arg
 * constructor leaves it null.
 */
package com.quadetro.aris.cltech.common.core.simulation;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VSimStepListHolder implements Serializable, ICLObject
{
  static final long serialVersionUID = -7032898701021378005L;
  public VSimStep[] value;

  public VSimStepListHolder()
  {
  }

  public VSimStepListHolder(VSimStep[] value)
  {
    this.value = value;
  }
}
