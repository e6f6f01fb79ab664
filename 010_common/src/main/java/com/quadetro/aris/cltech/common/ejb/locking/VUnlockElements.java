package com.quadetro.aris.cltech.common.ejb.locking;

import com.quadetro.aris.cltech.common.ejb.ariscommon.VSOID;
import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VUnlockElements implements Serializable, ITLObject {
    static final long serialVersionUID = 575297605950348485L;
    public long m_DbSessionID;
    public VSOID[] m_OIDs;
    public eLockActionType m_lockActionType;
    public boolean m_bRecursive;
    public boolean m_macrocall;
    
    public VUnlockElements () {
    }
    
    public VUnlockElements (long m_DbSessionID, VSOID[] m_OIDs, eLockActionType m_lockActionType, boolean m_bRecursive, boolean m_macrocall) {
        this.m_DbSessionID = m_DbSessionID;
        this.m_OIDs = m_OIDs;
        this.m_lockActionType = m_lockActionType;
        this.m_bRecursive = m_bRecursive;
        this.m_macrocall = m_macrocall;
    }
}
