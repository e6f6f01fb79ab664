package com.quadetro.aris.cltech.common.ejb.bomerge;

import com.quadetro.aris.cltech.common.ejb.webactionobject.VNodeId;
import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VBOSheetIdRulesId implements Serializable, ITLObject {
    static final long serialVersionUID = 5093239698128511853L;
    public VNodeId m_SheetId;
    public VNodeId m_RulesId;
    
    public VBOSheetIdRulesId () {
    }
    
    public VBOSheetIdRulesId (VNodeId m_SheetId, VNodeId m_RulesId) {
        this.m_SheetId = m_SheetId;
        this.m_RulesId = m_RulesId;
    }
}
