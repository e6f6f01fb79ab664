package com.quadetro.aris.cltech.common.ejb.ariscommon;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VGUIDHolder implements Serializable, ICLObject {
    static final long serialVersionUID = -4670044809979330034L;
    public VGUID value;
    
    public VGUIDHolder () {
    }
    
    public VGUIDHolder (VGUID value) {
        this.value = value;
    }
}
