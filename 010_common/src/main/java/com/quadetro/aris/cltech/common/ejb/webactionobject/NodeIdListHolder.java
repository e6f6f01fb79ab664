package com.quadetro.aris.cltech.common.ejb.webactionobject;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class NodeIdListHolder implements Serializable, ICLObject {
    static final long serialVersionUID = -6767272804286912020L;
    public VNodeId[] value;
    
    public NodeIdListHolder () {
    }
    
    public NodeIdListHolder (VNodeId[] value) {
        this.value = value;
    }
}
