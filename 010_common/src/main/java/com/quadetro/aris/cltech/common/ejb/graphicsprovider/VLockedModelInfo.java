package com.quadetro.aris.cltech.common.ejb.graphicsprovider;

import com.quadetro.aris.cltech.common.ejb.ariscommon.VSOID;
import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VLockedModelInfo implements Serializable, ITLObject {
    static final long serialVersionUID = 8946448731091048288L;
    public VSOID m_OID;
    public String m_LockOwner;
    
    public VLockedModelInfo () {
    }
    
    public VLockedModelInfo (VSOID m_OID, String m_LockOwner) {
        this.m_OID = m_OID;
        this.m_LockOwner = m_LockOwner;
    }
}
