package com.quadetro.aris.cltech.common.ejb;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class FloatHolder implements Serializable, ICLObject {
    static final long serialVersionUID = 373899730349399054L;
    public float value;
    
    public FloatHolder () {
    }
    
    public FloatHolder (float value) {
        this.value = value;
    }
}
