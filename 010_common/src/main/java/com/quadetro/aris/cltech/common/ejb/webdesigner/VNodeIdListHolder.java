package com.quadetro.aris.cltech.common.ejb.webdesigner;

import com.quadetro.aris.cltech.common.ejb.webactionobject.VNodeId;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VNodeIdListHolder implements Serializable, ICLObject {
    static final long serialVersionUID = -2134218303882912378L;
    public VNodeId[] value;
    
    public VNodeIdListHolder () {
    }
    
    public VNodeIdListHolder (VNodeId[] value) {
        this.value = value;
    }
}
