package com.quadetro.aris.cltech.common.ejb.boanalysis;

import com.quadetro.aris.cltech.common.ejb.webactionobject.VActionObjectId;
import com.quadetro.aris.cltech.common.ejb.webactionobject.VNodeId;
import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VBOCellDef implements Serializable, ITLObject {
    static final long serialVersionUID = -7623320493794706371L;
    public VActionObjectId m_ColItemId;
    public VActionObjectId m_RowItemId;
    public VNodeId[] m_CellItemIds;
    
    public VBOCellDef () {
    }
    
    public VBOCellDef (VActionObjectId m_ColItemId, VActionObjectId m_RowItemId, VNodeId[] m_CellItemIds) {
        this.m_ColItemId = m_ColItemId;
        this.m_RowItemId = m_RowItemId;
        this.m_CellItemIds = m_CellItemIds;
    }
}
