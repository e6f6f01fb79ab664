package com.quadetro.aris.cltech.common.ejb.boanalysis;

import com.quadetro.aris.cltech.common.ejb.ariscommon.VPosition;
import com.quadetro.aris.cltech.common.ejb.webactionobject.VActionObjectId;
import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VBOChart implements Serializable, ITLObject {
    static final long serialVersionUID = 2181196449034638144L;
    public String m_chartDefID;
    public VActionObjectId m_NodeId;
    public VPosition m_startPos;
    public VPosition m_endPos;
    public int m_iZOrder;
    public VActionObjectId[] m_selectedItems;
    
    public VBOChart () {
    }
    
    public VBOChart (String m_chartDefID, VActionObjectId m_NodeId, VPosition m_startPos, VPosition m_endPos, int m_iZOrder, VActionObjectId[] m_selectedItems) {
        this.m_chartDefID = m_chartDefID;
        this.m_NodeId = m_NodeId;
        this.m_startPos = m_startPos;
        this.m_endPos = m_endPos;
        this.m_iZOrder = m_iZOrder;
        this.m_selectedItems = m_selectedItems;
    }
}
