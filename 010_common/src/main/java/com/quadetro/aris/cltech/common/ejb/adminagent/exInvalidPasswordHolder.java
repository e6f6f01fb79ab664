package com.quadetro.aris.cltech.common.ejb.adminagent;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class exInvalidPasswordHolder implements Serializable, ICLObject {
    static final long serialVersionUID = -3704665865069672525L;
    public exInvalidPassword value;
    
    public exInvalidPasswordHolder () {
    }
    
    public exInvalidPasswordHolder (exInvalidPassword value) {
        this.value = value;
    }
}
