package com.quadetro.aris.cltech.common.ejb.boanalysis;

import com.quadetro.aris.cltech.common.ejb.webactionobject.VActionObjectId;
import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VBOChartItem implements Serializable, ITLObject {
    static final long serialVersionUID = -6805081724662755490L;
    public int m_iColor;
    public VActionObjectId m_NodeId;
    
    public VBOChartItem () {
    }
    
    public VBOChartItem (int m_iColor, VActionObjectId m_NodeId) {
        this.m_iColor = m_iColor;
        this.m_NodeId = m_NodeId;
    }
}
