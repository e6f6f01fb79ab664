package com.quadetro.aris.cltech.common.ejb.simulation;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class StringListHolder implements Serializable, ICLObject {
    static final long serialVersionUID = 6057852438431689486L;
    public String[] value;
    
    public StringListHolder () {
    }
    
    public StringListHolder (String[] value) {
        this.value = value;
    }
}
