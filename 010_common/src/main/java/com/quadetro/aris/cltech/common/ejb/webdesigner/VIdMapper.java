package com.quadetro.aris.cltech.common.ejb.webdesigner;

import com.quadetro.aris.cltech.common.ejb.webactionobject.VNodeId;
import com.quadetro.aris.cltech.common.ejb.webactionobject.VTempNodeId;
import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VIdMapper implements Serializable, ITLObject {
    static final long serialVersionUID = 7655316129882644999L;
    public VTempNodeId m_oldId;
    public VNodeId m_newId;
    
    public VIdMapper () {
    }
    
    public VIdMapper (VTempNodeId m_oldId, VNodeId m_newId) {
        this.m_oldId = m_oldId;
        this.m_newId = m_newId;
    }
}
