package com.quadetro.aris.cltech.common.ejb.bimodeler;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class SyncOptions implements Serializable, ITLObject {
    static final long serialVersionUID = -8029301168348986563L;
    public String m_sVersions;
    public boolean m_bWithChildren;
    
    public SyncOptions () {
    }
    
    public SyncOptions (String m_sVersions, boolean m_bWithChildren) {
        this.m_sVersions = m_sVersions;
        this.m_bWithChildren = m_bWithChildren;
    }
}
