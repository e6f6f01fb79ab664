package com.quadetro.aris.cltech.common.ejb.simulation;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VSimStepGroup implements Serializable, ITLObject {
    static final long serialVersionUID = -1465065618578958475L;
    public int m_Id;
    public VSimStep[] m_Steps;
    public boolean m_IsEndOfData;
    
    public VSimStepGroup () {
    }
    
    public VSimStepGroup (int m_Id, VSimStep[] m_Steps, boolean m_IsEndOfData) {
        this.m_Id = m_Id;
        this.m_Steps = m_Steps;
        this.m_IsEndOfData = m_IsEndOfData;
    }
}
