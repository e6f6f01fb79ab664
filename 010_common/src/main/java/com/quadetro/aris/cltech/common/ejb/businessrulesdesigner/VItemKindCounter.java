package com.quadetro.aris.cltech.common.ejb.businessrulesdesigner;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VItemKindCounter implements Serializable, ITLObject {
    static final long serialVersionUID = -1128144173268348764L;
    public int mItemKind;
    public int mCounter;
    
    public VItemKindCounter () {
    }
    
    public VItemKindCounter (int mItemKind, int mCounter) {
        this.mItemKind = mItemKind;
        this.mCounter = mCounter;
    }
}
