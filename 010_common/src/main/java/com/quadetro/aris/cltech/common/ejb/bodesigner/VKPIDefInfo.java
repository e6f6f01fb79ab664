package com.quadetro.aris.cltech.common.ejb.bodesigner;

import com.quadetro.aris.cltech.common.ejb.webactionobject.VNodeId;
import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VKPIDefInfo implements Serializable, ITLObject {
    static final long serialVersionUID = 2651329283785234754L;
    public VNodeId m_KPIDefId;
    public int m_OrderNum;
    
    public VKPIDefInfo () {
    }
    
    public VKPIDefInfo (VNodeId m_KPIDefId, int m_OrderNum) {
        this.m_KPIDefId = m_KPIDefId;
        this.m_OrderNum = m_OrderNum;
    }
}
