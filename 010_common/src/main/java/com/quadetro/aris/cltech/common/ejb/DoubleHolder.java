package com.quadetro.aris.cltech.common.ejb;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class DoubleHolder implements Serializable, ICLObject {
    static final long serialVersionUID = 5907218674863563753L;
    public double value;
    
    public DoubleHolder () {
    }
    
    public DoubleHolder (double value) {
        this.value = value;
    }
}
