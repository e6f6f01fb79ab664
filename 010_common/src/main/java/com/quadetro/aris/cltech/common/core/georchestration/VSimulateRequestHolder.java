/*
 * Mutable holder wrapping one VSimulateRequest in its public value field; it stays null when the
 * default constructor is used.
 */
package com.quadetro.aris.cltech.common.core.georchestration;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VSimulateRequestHolder implements Serializable, ICLObject
{
  public VSimulateRequestHolder()
  {
  }

  public VSimulateRequestHolder(VSimulateRequest value)
  {
    this.value = value;
  }

  static final long serialVersionUID = -2065633089385911921L;
  public VSimulateRequest value;
}
