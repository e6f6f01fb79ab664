package com.quadetro.aris.cltech.common.ejb.bomerge;

import com.quadetro.aris.cltech.common.ejb.webactionobject.VNodeId;
import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VBODimensionPair implements Serializable, ITLObject {
    static final long serialVersionUID = 7712976935127342291L;
    public VNodeId m_Dimensio1;
    public VNodeId m_Dimensio2;
    
    public VBODimensionPair () {
    }
    
    public VBODimensionPair (VNodeId m_Dimensio1, VNodeId m_Dimensio2) {
        this.m_Dimensio1 = m_Dimensio1;
        this.m_Dimensio2 = m_Dimensio2;
    }
}
