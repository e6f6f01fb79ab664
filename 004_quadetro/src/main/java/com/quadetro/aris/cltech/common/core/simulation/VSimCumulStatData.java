/*
 * Serializable record pairing a statistic ID with a two-dimensional grid of StatValue entries;
 * both fields are public and can also be set through the two-argument constructor.
 */
package com.quadetro.aris.cltech.common.core.simulation;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VSimCumulStatData implements Serializable, ICLObject {
    static final long serialVersionUID = -5421730655044426145L;

    public int m_StatsID;
    public StatValue[][] m_CumulStatData;

    public VSimCumulStatData() {
    }

    public VSimCumulStatData(int m_StatsID, StatValue[][] m_CumulStatData) {
        this.m_StatsID = m_StatsID;
        this.m_CumulStatData = m_CumulStatData;
    }

    /**
     * Returns a fixed type identifier string, the same for every instance.
     */
    public String _getCLID() {
        return "IDL:simulation/VSimCumulStatData:1.0";
    }
}
