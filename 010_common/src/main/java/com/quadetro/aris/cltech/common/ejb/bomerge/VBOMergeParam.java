package com.quadetro.aris.cltech.common.ejb.bomerge;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VBOMergeParam implements Serializable, ITLObject {
    static final long serialVersionUID = -7692727975642862850L;
    public int m_Structure;
    public int m_Data;
    public int m_Mapping;
    
    public VBOMergeParam () {
    }
    
    public VBOMergeParam (int m_Structure, int m_Data, int m_Mapping) {
        this.m_Structure = m_Structure;
        this.m_Data = m_Data;
        this.m_Mapping = m_Mapping;
    }
}
