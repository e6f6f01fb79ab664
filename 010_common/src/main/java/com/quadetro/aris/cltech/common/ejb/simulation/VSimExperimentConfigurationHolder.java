/*
 * Serializable wrapper around one VSimExperimentConfiguration in its public value field;
 * VSimExperimentConfigurationHolderConvertor maps it between packages.
 */
package com.quadetro.aris.cltech.common.ejb.simulation;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VSimExperimentConfigurationHolder implements Serializable, ICLObject
{
  /**
   * Fixed serialization id; changing it breaks reading previously serialized holders.
   */
  static final long serialVersionUID = 8734117408284432553L;

  public com.quadetro.aris.cltech.common.ejb.simulation.VSimExperimentConfiguration value;

  public VSimExperimentConfigurationHolder()
  {
  }

  public VSimExperimentConfigurationHolder(com.quadetro.aris.cltech.common.ejb.simulation.VSimExperimentConfiguration value)
  {
    this.value = value;
  }

}
