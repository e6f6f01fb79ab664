package com.quadetro.aris.cltech.common.ejb;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class ShortHolder implements Serializable, ICLObject {
    static final long serialVersionUID = -5432881728603278191L;
    public short value;
    
    public ShortHolder () {
    }
    
    public ShortHolder (short value) {
        this.value = value;
    }
}
