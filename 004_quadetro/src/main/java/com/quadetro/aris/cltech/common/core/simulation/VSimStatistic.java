/*
 * Serializable pair of an integer ID and a name for a statistic, with a fixed type identifier
 * string returned by _getCLID.
 */
package com.quadetro.aris.cltech.common.core.simulation;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VSimStatistic implements Serializable, ICLObject {
    static final long serialVersionUID = -6188893526604485705L;

    public int m_Id;

    public String m_Name;

    public VSimStatistic() {
    }

    public VSimStatistic(int m_Id, String m_Name) {
        this.m_Id = m_Id;
        this.m_Name = m_Name;
    }

    public String _getCLID() {
        return "IDL:simulation/VSimStatistic:1.0";
    }
}
