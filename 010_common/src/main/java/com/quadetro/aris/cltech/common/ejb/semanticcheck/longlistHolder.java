package com.quadetro.aris.cltech.common.ejb.semanticcheck;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class longlistHolder implements Serializable, ICLObject {
    static final long serialVersionUID = 6180033931254567840L;
    public int[] value;
    
    public longlistHolder () {
    }
    
    public longlistHolder (int[] value) {
        this.value = value;
    }
}
