/*
 * Serializable record of an experiment setup: a configuration ID, a replication count, the current
 * replication number and an array of VSimFactor entries.
 */
package com.quadetro.aris.cltech.common.core.simulation;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VSimExperimentConfiguration implements Serializable, ICLObject {
    static final long serialVersionUID = -2078358349033264992L;

    public int m_replications;

    public int m_confId;

    public int m_currentReplication;

    public VSimFactor[] m_factors;

    public VSimExperimentConfiguration() {
    }

    /**
     * Stores all four arguments unchanged; nothing checks that the current replication lies within
     * the count, and the factor array is kept by reference.
     */
    public VSimExperimentConfiguration(int m_replications, int m_confId, int m_currentReplication, VSimFactor[] m_factors) {
        this.m_replications = m_replications;
        this.m_confId = m_confId;
        this.m_currentReplication = m_currentReplication;
        this.m_factors = m_factors;
    }

    public String _getCLID() {
        return "IDL:simulation/VSimExperimentConfiguration:1.0";
    }
}
