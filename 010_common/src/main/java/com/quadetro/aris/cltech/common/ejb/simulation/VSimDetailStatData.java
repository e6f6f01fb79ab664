package com.quadetro.aris.cltech.common.ejb.simulation;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VSimDetailStatData implements Serializable, ITLObject {
    static final long serialVersionUID = -4842263886303932779L;
    public int m_StatsID;
    public StatValue[][] m_DetailStatData;
    
    public VSimDetailStatData () {
    }
    
    public VSimDetailStatData (int m_StatsID, StatValue[][] m_DetailStatData) {
        this.m_StatsID = m_StatsID;
        this.m_DetailStatData = m_DetailStatData;
    }
}
