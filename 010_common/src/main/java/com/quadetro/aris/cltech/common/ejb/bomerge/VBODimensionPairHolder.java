package com.quadetro.aris.cltech.common.ejb.bomerge;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBODimensionPairHolder implements Serializable, ICLObject {
    static final long serialVersionUID = -4264423065613821431L;
    public VBODimensionPair value;
    
    public VBODimensionPairHolder () {
    }
    
    public VBODimensionPairHolder (VBODimensionPair value) {
        this.value = value;
    }
}
