package com.quadetro.aris.cltech.common.ejb;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class LongHolder implements Serializable, ICLObject {
    static final long serialVersionUID = -4189909705834797548L;
    public long value;
    
    public LongHolder () {
    }
    
    public LongHolder (long value) {
        this.value = value;
    }
}
