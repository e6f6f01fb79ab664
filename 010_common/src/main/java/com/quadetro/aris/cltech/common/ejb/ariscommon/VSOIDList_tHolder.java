package com.quadetro.aris.cltech.common.ejb.ariscommon;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VSOIDList_tHolder implements Serializable, ICLObject {
    static final long serialVersionUID = -8362224200193042211L;
    public VSOID[] value;
    
    public VSOIDList_tHolder () {
    }
    
    public VSOIDList_tHolder (VSOID[] value) {
        this.value = value;
    }
}
