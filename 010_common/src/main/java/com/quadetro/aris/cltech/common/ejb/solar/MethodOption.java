package com.quadetro.aris.cltech.common.ejb.solar;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class MethodOption implements Serializable, ITLObject {
    static final long serialVersionUID = -1902412645842847171L;
    public int m_lSapModelTypeProject;
    public int m_lSapModelTypeScenario;
    public int m_lSapModelTypeProcess;
    
    public MethodOption () {
    }
    
    public MethodOption (int m_lSapModelTypeProject, int m_lSapModelTypeScenario, int m_lSapModelTypeProcess) {
        this.m_lSapModelTypeProject = m_lSapModelTypeProject;
        this.m_lSapModelTypeScenario = m_lSapModelTypeScenario;
        this.m_lSapModelTypeProcess = m_lSapModelTypeProcess;
    }
}
