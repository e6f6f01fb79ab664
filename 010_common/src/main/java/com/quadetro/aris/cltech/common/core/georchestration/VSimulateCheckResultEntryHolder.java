/*
 * Mutable holder wrapping one VSimulateCheckResultEntry in a public field that callers may read or
 * overwrite; it is null unless passed to the constructor.
 */
package com.quadetro.aris.cltech.common.core.georchestration;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VSimulateCheckResultEntryHolder implements Serializable, ICLObject
{
  public VSimulateCheckResultEntryHolder()
  {
  }

  public VSimulateCheckResultEntryHolder(VSimulateCheckResultEntry value)
  {
    this.value = value;
  }

  static final long serialVersionUID = 7741869246162806782L;
  public VSimulateCheckResultEntry value;
}
