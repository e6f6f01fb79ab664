/*
 * Serializable carrier for one experiment configuration: two replication ints, a configuration id
 * and an array of VSimFactor, all held in public fields that VSimExperimentConfigurationConvertor
 * reads and writes directly.
 */
package com.quadetro.aris.cltech.common.ejb.simulation;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VSimExperimentConfiguration implements Serializable, ITLObject
{
  /**
   * Fixed serialization id; changing it makes previously serialized instances unreadable.
   */
  static final long serialVersionUID = 6311948297041489725L;

  public int m_replications;
  public int m_confId;
  public int m_currentReplication;
  public com.quadetro.aris.cltech.common.ejb.simulation.VSimFactor[] m_factors;

  public VSimExperimentConfiguration()
  {
  }

  public VSimExperimentConfiguration(int m_replications, int m_confId, int m_currentReplication, com.quadetro.aris.cltech.common.ejb.simulation.VSimFactor[] m_factors)
  {
    this.m_replications = m_replications;
    this.m_confId = m_confId;
    this.m_currentReplication = m_currentReplication;
    this.m_factors = m_factors;
  }

}
