package com.quadetro.aris.cltech.common.ejb.bomerge;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBOSheetIdRulesIdListHolder implements Serializable, ICLObject {
    static final long serialVersionUID = 7137744346605719945L;
    public VBOSheetIdRulesId[] value;
    
    public VBOSheetIdRulesIdListHolder () {
    }
    
    public VBOSheetIdRulesIdListHolder (VBOSheetIdRulesId[] value) {
        this.value = value;
    }
}
