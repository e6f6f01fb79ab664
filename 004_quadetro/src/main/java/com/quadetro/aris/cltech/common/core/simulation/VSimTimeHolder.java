/*
 * Holds one VSimTime in a public mutable field so it can be passed and swapped in place; null
 * after the no-arg constructor.
 */
package com.quadetro.aris.cltech.common.core.simulation;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VSimTimeHolder implements Serializable, ICLObject
{
  static final long serialVersionUID = -475962269691134333L;
  public VSimTime value;

  public VSimTimeHolder()
  {
  }

  public VSimTimeHolder(VSimTime value)
  {
    this.value = value;
  }
}
