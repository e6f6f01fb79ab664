package com.quadetro.aris.cltech.common.ejb.webreport;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class CoUserData implements Serializable, ITLObject {
    static final long serialVersionUID = 4729785380098160385L;
    public String sIdentifier;
    public byte[] data;
    
    public CoUserData () {
    }
    
    public CoUserData (String sIdentifier, byte[] data) {
        this.sIdentifier = sIdentifier;
        this.data = data;
    }
}
