package com.quadetro.aris.cltech.common.ejb.configcommon;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class ConfUserSymbolList_tHolder implements Serializable, ICLObject {
    static final long serialVersionUID = -6463173388401494781L;
    public VConfUserSymbol[] value;
    
    public ConfUserSymbolList_tHolder () {
    }
    
    public ConfUserSymbolList_tHolder (VConfUserSymbol[] value) {
        this.value = value;
    }
}
