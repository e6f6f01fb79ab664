package com.quadetro.aris.cltech.common.ejb.simulation;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VSimCumulStatData implements Serializable, ITLObject {
    static final long serialVersionUID = 2516946784731100924L;
    public int m_StatsID;
    public StatValue[][] m_CumulStatData;
    
    public VSimCumulStatData () {
    }
    
    public VSimCumulStatData (int m_StatsID, StatValue[][] m_CumulStatData) {
        this.m_StatsID = m_StatsID;
        this.m_CumulStatData = m_CumulStatData;
    }
}
