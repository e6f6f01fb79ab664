package com.quadetro.aris.cltech.common.ejb.webchangemanagement;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VValueListHolder implements Serializable, ICLObject {
    static final long serialVersionUID = 6089640790290213576L;
    public String[] value;
    
    public VValueListHolder () {
    }
    
    public VValueListHolder (String[] value) {
        this.value = value;
    }
}
