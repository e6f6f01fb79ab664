/*
 * Mutable holder whose public field wraps one VMethodResult, so a callee can set or replace the
 * result; it starts null unless passed in.
 */
package com.quadetro.aris.cltech.common.core.georchestration;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VMethodResultHolder implements Serializable, ICLObject
{
  public VMethodResultHolder()
  {
  }

  public VMethodResultHolder(VMethodResult value)
  {
    this.value = value;
  }

  static final long serialVersionUID = -3492551120918736675L;
  public VMethodResult value;
}
