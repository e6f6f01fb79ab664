/*
 * Serializable wrapper holding a whole VSimFactor array in its public value field, unlike
 * VSimFactorHolder, which wraps a single factor.
 */
package com.quadetro.aris.cltech.common.ejb.simulation;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VSimFactorsHolder implements Serializable, ICLObject
{
  /**
   * Fixed serialization id; changing it breaks reading previously serialized holders.
   */
  static final long serialVersionUID = -3243569704857673814L;

  public com.quadetro.aris.cltech.common.ejb.simulation.VSimFactor[] value;

  public VSimFactorsHolder()
  {
  }

  public VSimFactorsHolder(com.quadetro.aris.cltech.common.ejb.simulation.VSimFactor[] value)
  {
    this.value = value;
  }

}
