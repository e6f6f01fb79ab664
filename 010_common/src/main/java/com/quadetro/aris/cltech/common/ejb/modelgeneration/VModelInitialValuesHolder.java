package com.quadetro.aris.cltech.common.ejb.modelgeneration;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VModelInitialValuesHolder implements Serializable, ICLObject {
    static final long serialVersionUID = -4818656784231562623L;
    public VModelInitialValues value;
    
    public VModelInitialValuesHolder () {
    }
    
    public VModelInitialValuesHolder (VModelInitialValues value) {
        this.value = value;
    }
}
