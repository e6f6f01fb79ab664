package com.quadetro.aris.cltech.common.ejb.soadesigner;

import com.quadetro.aris.cltech.common.ejb.webactionobject.VNodeId;
import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class PortType implements Serializable, ITLObject {
    static final long serialVersionUID = 8073754709674573764L;
    public String name;
    public BpelOperation[] operationList;
    public VNodeId ptId;
    
    public PortType () {
    }
    
    public PortType (String name, BpelOperation[] operationList, VNodeId ptId) {
        this.name = name;
        this.operationList = operationList;
        this.ptId = ptId;
    }
}
