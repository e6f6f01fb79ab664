package com.quadetro.aris.cltech.common.ejb.simulation;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VSimStatistic implements Serializable, ITLObject {
    static final long serialVersionUID = 3660920506569368243L;
    public int m_Id;
    public String m_Name;
    
    public VSimStatistic () {
    }
    
    public VSimStatistic (int m_Id, String m_Name) {
        this.m_Id = m_Id;
        this.m_Name = m_Name;
    }
}
