/*
 * Serializable wrapper holding one VSimFactor in its public value field; VSimFactorHolderConvertor
 * maps it between packages.
 */
package com.quadetro.aris.cltech.common.ejb.simulation;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VSimFactorHolder implements Serializable, ICLObject
{
  /**
   * Fixed serialization id; changing it breaks reading previously serialized holders.
   */
  static final long serialVersionUID = 7622023955494283423L;

  public com.quadetro.aris.cltech.common.ejb.simulation.VSimFactor value;

  public VSimFactorHolder()
  {
  }

  public VSimFactorHolder(com.quadetro.aris.cltech.common.ejb.simulation.VSimFactor value)
  {
    this.value = value;
  }

}
