package com.quadetro.aris.cltech.common.ejb.businessrulesdesigner;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VLoginInfo implements Serializable, ITLObject {
    static final long serialVersionUID = 9001876273963379702L;
    public long mSessionID;
    public long mDbSessionID;
    
    public VLoginInfo () {
    }
    
    public VLoginInfo (long mSessionID, long mDbSessionID) {
        this.mSessionID = mSessionID;
        this.mDbSessionID = mDbSessionID;
    }
}
