package com.quadetro.aris.cltech.common.ejb.dmsintegration;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VDMSProperty implements Serializable, ITLObject {
    static final long serialVersionUID = 7639728532946866970L;
    public int m_iProfileId;
    public VDMSPropertyDef[] m_DMSProperties;
    
    public VDMSProperty () {
    }
    
    public VDMSProperty (int m_iProfileId, VDMSPropertyDef[] m_DMSProperties) {
        this.m_iProfileId = m_iProfileId;
        this.m_DMSProperties = m_DMSProperties;
    }
}
