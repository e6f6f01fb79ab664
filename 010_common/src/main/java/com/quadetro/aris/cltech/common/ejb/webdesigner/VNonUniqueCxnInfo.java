package com.quadetro.aris.cltech.common.ejb.webdesigner;

import com.quadetro.aris.cltech.common.ejb.webactionobject.VNodeId;
import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VNonUniqueCxnInfo implements Serializable, ITLObject {
    static final long serialVersionUID = -2082216028964670314L;
    public String m_cxnRole;
    public VNodeId m_cxnID;
    public VNodeId m_targetID;
    
    public VNonUniqueCxnInfo () {
    }
    
    public VNonUniqueCxnInfo (String m_cxnRole, VNodeId m_cxnID, VNodeId m_targetID) {
        this.m_cxnRole = m_cxnRole;
        this.m_cxnID = m_cxnID;
        this.m_targetID = m_targetID;
    }
}
