package com.quadetro.aris.cltech.common.ejb.webdesigner;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VSuperiorConnectableDefInfoHolder implements Serializable, ICLObject {
    static final long serialVersionUID = 1179462805259575894L;
    public VSuperiorConnectableDefInfo value;
    
    public VSuperiorConnectableDefInfoHolder () {
    }
    
    public VSuperiorConnectableDefInfoHolder (VSuperiorConnectableDefInfo value) {
        this.value = value;
    }
}
