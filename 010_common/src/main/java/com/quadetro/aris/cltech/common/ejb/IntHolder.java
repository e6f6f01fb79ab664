package com.quadetro.aris.cltech.common.ejb;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class IntHolder implements Serializable, ICLObject {
    static final long serialVersionUID = 8391287424221249042L;
    public int value;
    
    public IntHolder () {
    }
    
    public IntHolder (int value) {
        this.value = value;
    }
}
