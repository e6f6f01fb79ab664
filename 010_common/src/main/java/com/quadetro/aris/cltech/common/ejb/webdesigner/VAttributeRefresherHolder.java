package com.quadetro.aris.cltech.common.ejb.webdesigner;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VAttributeRefresherHolder implements Serializable, ICLObject {
    static final long serialVersionUID = 4670029951602948797L;
    public VAttributeRefresher value;
    
    public VAttributeRefresherHolder () {
    }
    
    public VAttributeRefresherHolder (VAttributeRefresher value) {
        this.value = value;
    }
}
