package com.quadetro.aris.cltech.common.ejb;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class BooleanHolder implements Serializable, ICLObject {
    static final long serialVersionUID = -1523719599901577046L;
    public boolean value;
    
    public BooleanHolder () {
    }
    
    public BooleanHolder (boolean value) {
        this.value = value;
    }
}
