/*
 * Wraps one VSimStepGroup in a public mutable field so it can be passed and replaced in place;
 * null after the no-arg constructor.
 */
package com.quadetro.aris.cltech.common.core.simulation;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VSimStepGroupHolder implements Serializable, ICLObject
{
  static final long serialVersionUID = 3776824483613649802L;
  public VSimStepGroup value;

  public VSimStepGroupHolder()
  {
  }

  public VSimStepGroupHolder(VSimStepGroup value)
  {
    this.value = value;
  }
}
