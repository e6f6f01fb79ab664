package com.quadetro.aris.cltech.common.ejb.locking;

import com.quadetro.aris.cltech.common.ejb.ariscommon.VSOID;
import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VQueryLock implements Serializable, ITLObject {
    static final long serialVersionUID = 3583308318953870717L;
    public long m_DbSessionID;
    public VSOID m_UserOID;
    public VSOID m_GroupOID;
    public boolean m_bRecursive;
    
    public VQueryLock () {
    }
    
    public VQueryLock (long m_DbSessionID, VSOID m_UserOID, VSOID m_GroupOID, boolean m_bRecursive) {
        this.m_DbSessionID = m_DbSessionID;
        this.m_UserOID = m_UserOID;
        this.m_GroupOID = m_GroupOID;
        this.m_bRecursive = m_bRecursive;
    }
}
