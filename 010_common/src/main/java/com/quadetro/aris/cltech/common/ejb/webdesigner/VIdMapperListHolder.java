package com.quadetro.aris.cltech.common.ejb.webdesigner;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VIdMapperListHolder implements Serializable, ICLObject {
    static final long serialVersionUID = -9136006511301529345L;
    public VIdMapper[] value;
    
    public VIdMapperListHolder () {
    }
    
    public VIdMapperListHolder (VIdMapper[] value) {
        this.value = value;
    }
}
