package com.quadetro.aris.cltech.common.ejb.scriptadmin;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class CoParameterDependencyListHolder implements Serializable, ICLObject {
    static final long serialVersionUID = 1543092528086663740L;
    public CoParameterDependency[] value;
    
    public CoParameterDependencyListHolder () {
    }
    
    public CoParameterDependencyListHolder (CoParameterDependency[] value) {
        this.value = value;
    }
}
