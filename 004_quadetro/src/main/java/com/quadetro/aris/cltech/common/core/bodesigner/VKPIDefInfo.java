/*
 * Serializable struct pairing the node id m_KPIDefId with the integer m_OrderNum; VSymbolInfo and
 * VOldSymbolInfo hold arrays of it.
 */
package com.quadetro.aris.cltech.common.core.bodesigner;

import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VKPIDefInfo implements Serializable,
        ICLObject {
    static final long serialVersionUID = -6273733176181366587L;
    public VNodeId m_KPIDefId;
    /**
     * No range check is made, so any int, including negatives or values repeated across entries,
     * is stored as given.
     */
    public int m_OrderNum;

    public VKPIDefInfo() {
    }

    public VKPIDefInfo(VNodeId kpiDefId, int orderNum) {
        this.m_KPIDefId = kpiDefId;
        this.m_OrderNum = orderNum;
    }

    public String _getCLID() {
        return "IDL:bodesigner/VKPIDefInfo:1.0";
    }
}
