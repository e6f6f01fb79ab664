package com.quadetro.aris.cltech.common.ejb.soadesigner;

import com.quadetro.aris.cltech.common.ejb.webactionobject.VNodeId;
import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class occurrenceInfo implements Serializable, ITLObject {
    static final long serialVersionUID = 1091479575500281454L;
    public String occName;
    public int occModelTypeNum;
    public VNodeId occModelId;
    
    public occurrenceInfo () {
    }
    
    public occurrenceInfo (String occName, int occModelTypeNum, VNodeId occModelId) {
        this.occName = occName;
        this.occModelTypeNum = occModelTypeNum;
        this.occModelId = occModelId;
    }
}
