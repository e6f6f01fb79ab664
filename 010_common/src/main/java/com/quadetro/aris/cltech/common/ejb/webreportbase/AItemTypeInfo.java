package com.quadetro.aris.cltech.common.ejb.webreportbase;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class AItemTypeInfo implements Serializable, ITLObject {
    static final long serialVersionUID = 3594804703611175154L;
    public int nItemType;
    public String sItemTypeName;
    
    public AItemTypeInfo () {
    }
    
    public AItemTypeInfo (int nItemType, String sItemTypeName) {
        this.nItemType = nItemType;
        this.sItemTypeName = sItemTypeName;
    }
}
