/*
 * Serializable record pairing a statistic ID with an array of strings; both fields are public and
 * can also be filled through the two-argument constructor, which keeps the array by reference.
 */
package com.quadetro.aris.cltech.common.core.simulation;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VSimCumulStatMetaData implements Serializable, ICLObject {
    static final long serialVersionUID = 2375736939859717216L;

    public int m_StatsID;
    public String[] m_CumulStatMetaData;

    public VSimCumulStatMetaData() {
    }

    public VSimCumulStatMetaData(int m_StatsID, String[] m_CumulStatMetaData) {
        this.m_StatsID = m_StatsID;
        this.m_CumulStatMetaData = m_CumulStatMetaData;
    }

    /**
     * Returns a fixed type identifier string, the same for every instance.
     */
    public String _getCLID() {
        return "IDL:simulation/VSimCumulStatMetaData:1.0";
    }
}
