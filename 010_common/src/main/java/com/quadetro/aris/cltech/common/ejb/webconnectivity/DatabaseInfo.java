package com.quadetro.aris.cltech.common.ejb.webconnectivity;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class DatabaseInfo implements Serializable, ITLObject {
    static final long serialVersionUID = 3896422903221798213L;
    public long m_DbSessionId;
    public long nSessionId;
    
    public DatabaseInfo () {
    }
    
    public DatabaseInfo (long m_DbSessionId, long nSessionId) {
        this.m_DbSessionId = m_DbSessionId;
        this.nSessionId = nSessionId;
    }
}
