package com.quadetro.aris.cltech.common.ejb.boanalysis;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBOUserTypeHolder implements Serializable, ICLObject {
    static final long serialVersionUID = 6942745795845719351L;
    public VBOUserType value;
    
    public VBOUserTypeHolder () {
    }
    
    public VBOUserTypeHolder (VBOUserType value) {
        this.value = value;
    }
}
