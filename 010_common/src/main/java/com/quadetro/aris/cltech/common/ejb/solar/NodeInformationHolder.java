package com.quadetro.aris.cltech.common.ejb.solar;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class NodeInformationHolder implements Serializable, ICLObject {
    static final long serialVersionUID = 9153878076186568307L;
    public NodeInformation value;
    
    public NodeInformationHolder () {
    }
    
    public NodeInformationHolder (NodeInformation value) {
        this.value = value;
    }
}
