package com.quadetro.aris.cltech.common.ejb.scriptadmin;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class CoParameterDependency implements Serializable, ITLObject {
    static final long serialVersionUID = 517873264650379363L;
    public int m_nIndex;
    public String[] m_lstParameterValues;
    public CoOMType[] m_lstResultTypes;
    
    public CoParameterDependency () {
    }
    
    public CoParameterDependency (int m_nIndex, String[] m_lstParameterValues, CoOMType[] m_lstResultTypes) {
        this.m_nIndex = m_nIndex;
        this.m_lstParameterValues = m_lstParameterValues;
        this.m_lstResultTypes = m_lstResultTypes;
    }
}
