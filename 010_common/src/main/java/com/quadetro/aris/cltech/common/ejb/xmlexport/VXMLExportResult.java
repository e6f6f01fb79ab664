package com.quadetro.aris.cltech.common.ejb.xmlexport;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VXMLExportResult implements Serializable, ITLObject {
    static final long serialVersionUID = 8615057390156782817L;
    public VItemKindCounter[] m_ItemStatistic;
    public int m_lDuration;
    public short m_Success;
    
    public VXMLExportResult () {
    }
    
    public VXMLExportResult (VItemKindCounter[] m_ItemStatistic, int m_lDuration, short m_Success) {
        this.m_ItemStatistic = m_ItemStatistic;
        this.m_lDuration = m_lDuration;
        this.m_Success = m_Success;
    }
}
