package com.quadetro.aris.cltech.common.ejb.solar;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class StringListHolder implements Serializable, ICLObject {
    static final long serialVersionUID = 5154556791417070095L;
    public String[] value;
    
    public StringListHolder () {
    }
    
    public StringListHolder (String[] value) {
        this.value = value;
    }
}
