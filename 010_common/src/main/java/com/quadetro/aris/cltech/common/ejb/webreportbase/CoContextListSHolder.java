package com.quadetro.aris.cltech.common.ejb.webreportbase;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class CoContextListSHolder implements Serializable, ICLObject {
    static final long serialVersionUID = 7788292858181000112L;
    public CoContextS[] value;
    
    public CoContextListSHolder () {
    }
    
    public CoContextListSHolder (CoContextS[] value) {
        this.value = value;
    }
}
