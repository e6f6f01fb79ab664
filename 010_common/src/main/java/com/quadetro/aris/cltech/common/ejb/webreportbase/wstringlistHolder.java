package com.quadetro.aris.cltech.common.ejb.webreportbase;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class wstringlistHolder implements Serializable, ICLObject {
    static final long serialVersionUID = -2677257337694104767L;
    public String[] value;
    
    public wstringlistHolder () {
    }
    
    public wstringlistHolder (String[] value) {
        this.value = value;
    }
}
