package com.quadetro.aris.cltech.common.ejb.configcommon;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VConfFilterHolder implements Serializable, ICLObject {
    static final long serialVersionUID = 5923797959645721920L;
    public VConfFilter value;
    
    public VConfFilterHolder () {
    }
    
    public VConfFilterHolder (VConfFilter value) {
        this.value = value;
    }
}
