package com.quadetro.aris.cltech.common.ejb.configcommon;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class ConfUserAttrList_tHolder implements Serializable, ICLObject {
    static final long serialVersionUID = -437655566359260975L;
    public VConfUserAttr[] value;
    
    public ConfUserAttrList_tHolder () {
    }
    
    public ConfUserAttrList_tHolder (VConfUserAttr[] value) {
        this.value = value;
    }
}
