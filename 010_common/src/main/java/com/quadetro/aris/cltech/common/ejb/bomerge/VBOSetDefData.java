package com.quadetro.aris.cltech.common.ejb.bomerge;

import com.quadetro.aris.cltech.common.ejb.webactionobject.VNodeId;
import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VBOSetDefData implements Serializable, ITLObject {
    static final long serialVersionUID = -5357867501055127708L;
    public VNodeId m_SetDefId;
    public VBOExSheetIdSetInstanceId m_Data;
    
    public VBOSetDefData () {
    }
    
    public VBOSetDefData (VNodeId m_SetDefId, VBOExSheetIdSetInstanceId m_Data) {
        this.m_SetDefId = m_SetDefId;
        this.m_Data = m_Data;
    }
}
