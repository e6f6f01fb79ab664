package com.quadetro.aris.cltech.common.ejb.webdesigner;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class stringlistHolder implements Serializable, ICLObject {
    static final long serialVersionUID = 7394421193409868478L;
    public String[] value;
    
    public stringlistHolder () {
    }
    
    public stringlistHolder (String[] value) {
        this.value = value;
    }
}
