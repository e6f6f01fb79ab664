package com.quadetro.aris.cltech.common.ejb.configcommon;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VConfQueryHolder implements Serializable, ICLObject {
    static final long serialVersionUID = 2603528943820833431L;
    public VConfQuery value;
    
    public VConfQueryHolder () {
    }
    
    public VConfQueryHolder (VConfQuery value) {
        this.value = value;
    }
}
