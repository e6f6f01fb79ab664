/*
 * Serializable record pairing a statistic ID with a two-dimensional grid of StatValue entries;
 * both fields are public and can also be set through the two-argument constructor.
 */
package com.quadetro.aris.cltech.common.core.simulation;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VSimDetailStatData implements Serializable, ICLObject {
    static final long serialVersionUID = 6217089795644702439L;

    public int m_StatsID;
    public StatValue[][] m_DetailStatData;

    public VSimDetailStatData() {
    }

    public VSimDetailStatData(int m_StatsID, StatValue[][] m_DetailStatData) {
        this.m_StatsID = m_StatsID;
        this.m_DetailStatData = m_DetailStatData;
    }

    /**
     * Returns a fixed type identifier string, the same for every instance.
     */
    public String _getCLID() {
        return "IDL:simulation/VSimDetailStatData:1.0";
    }
}
