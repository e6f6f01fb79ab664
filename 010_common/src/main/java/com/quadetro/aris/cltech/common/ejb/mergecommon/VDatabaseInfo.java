package com.quadetro.aris.cltech.common.ejb.mergecommon;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VDatabaseInfo implements Serializable, ITLObject {
    static final long serialVersionUID = 626226993049819015L;
    public long p_DbSessionID;
    
    public VDatabaseInfo () {
    }
    
    public VDatabaseInfo (long p_DbSessionID) {
        this.p_DbSessionID = p_DbSessionID;
    }
}
