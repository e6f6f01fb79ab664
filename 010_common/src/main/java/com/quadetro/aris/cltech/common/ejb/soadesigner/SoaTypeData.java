package com.quadetro.aris.cltech.common.ejb.soadesigner;

import com.quadetro.aris.cltech.common.ejb.webactionobject.VNodeId;
import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class SoaTypeData implements Serializable, ITLObject {
    static final long serialVersionUID = 7470657689043125425L;
    public int parentIdentifier;
    public int varType;
    public String typeName;
    public String nsName;
    public VNodeId id;
    
    public SoaTypeData () {
    }
    
    public SoaTypeData (int parentIdentifier, int varType, String typeName, String nsName, VNodeId id) {
        this.parentIdentifier = parentIdentifier;
        this.varType = varType;
        this.typeName = typeName;
        this.nsName = nsName;
        this.id = id;
    }
}
