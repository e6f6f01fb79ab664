package com.quadetro.aris.cltech.common.ejb.webdesigner;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VOccInfoHolder implements Serializable, ICLObject {
    static final long serialVersionUID = -8748852578972790575L;
    public VOccInfo value;
    
    public VOccInfoHolder () {
    }
    
    public VOccInfoHolder (VOccInfo value) {
        this.value = value;
    }
}
