package com.quadetro.aris.cltech.common.ejb;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class StringHolder implements Serializable, ICLObject {
    static final long serialVersionUID = 8283445209530381430L;
    public String value;
    
    public StringHolder () {
    }
    
    public StringHolder (String value) {
        this.value = value;
    }
}
