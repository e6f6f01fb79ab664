package com.quadetro.aris.cltech.common.ejb.webdesigner;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VMovedElementInfoListHolder implements Serializable, ICLObject {
    static final long serialVersionUID = 8397181903970390500L;
    public VMovedElementInfo[] value;
    
    public VMovedElementInfoListHolder () {
    }
    
    public VMovedElementInfoListHolder (VMovedElementInfo[] value) {
        this.value = value;
    }
}
