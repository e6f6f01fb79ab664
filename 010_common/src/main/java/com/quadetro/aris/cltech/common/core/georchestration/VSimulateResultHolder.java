/*
 * Mutable holder wrapping one VSimulateResult in a public field that is null unless given to the
 * constructor.
 */
package com.quadetro.aris.cltech.common.core.georchestration;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VSimulateResultHolder implements Serializable, ICLObject
{
  public VSimulateResultHolder()
  {
  }

  public VSimulateResultHolder(VSimulateResult value)
  {
    this.value = value;
  }

  static final long serialVersionUID = -6094585406471625377L;
  public VSimulateResult value;
}
