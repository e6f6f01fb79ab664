package com.quadetro.aris.cltech.common.ejb.webreportbase;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class CoStringTableEntry implements Serializable, ITLObject {
    static final long serialVersionUID = 6155065911781963537L;
    public String sId;
    public String sValue;
    
    public CoStringTableEntry () {
    }
    
    public CoStringTableEntry (String sId, String sValue) {
        this.sId = sId;
        this.sValue = sValue;
    }
}
