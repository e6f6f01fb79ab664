package com.quadetro.aris.cltech.common.ejb.bomerge;

import com.quadetro.aris.cltech.common.ejb.webactionobject.VNodeId;
import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VBODimension implements Serializable, ITLObject {
    static final long serialVersionUID = 2845743120748161803L;
    public VNodeId m_SubCategoryId;
    public String m_Name;
    
    public VBODimension () {
    }
    
    public VBODimension (VNodeId m_SubCategoryId, String m_Name) {
        this.m_SubCategoryId = m_SubCategoryId;
        this.m_Name = m_Name;
    }
}
