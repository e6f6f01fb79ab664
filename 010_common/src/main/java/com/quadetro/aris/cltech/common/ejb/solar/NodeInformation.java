package com.quadetro.aris.cltech.common.ejb.solar;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class NodeInformation implements Serializable, ITLObject {
    static final long serialVersionUID = -8503541630669983230L;
    public int m_lProjectType;
    public String m_sProjectId;
    public String m_sProjectName;
    public String m_sProjectDescription;
    
    public NodeInformation () {
    }
    
    public NodeInformation (int m_lProjectType, String m_sProjectId, String m_sProjectName, String m_sProjectDescription) {
        this.m_lProjectType = m_lProjectType;
        this.m_sProjectId = m_sProjectId;
        this.m_sProjectName = m_sProjectName;
        this.m_sProjectDescription = m_sProjectDescription;
    }
}
