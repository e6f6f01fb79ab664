package com.quadetro.aris.cltech.common.ejb.variantstypes;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VariantTypeHolder implements Serializable, ICLObject {
    static final long serialVersionUID = 6695395370845394728L;
    public VariantType value;
    
    public VariantTypeHolder () {
    }
    
    public VariantTypeHolder (VariantType value) {
        this.value = value;
    }
}
