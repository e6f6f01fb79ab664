package com.quadetro.aris.cltech.common.ejb.xmiexport;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VLoginInfo implements Serializable, ITLObject {
    static final long serialVersionUID = 2435086072574000796L;
    public long m_SessionId;
    public long m_DbSessionID;
    
    public VLoginInfo () {
    }
    
    public VLoginInfo (long m_SessionId, long m_DbSessionID) {
        this.m_SessionId = m_SessionId;
        this.m_DbSessionID = m_DbSessionID;
    }
}
