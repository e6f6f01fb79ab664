package com.quadetro.aris.cltech.common.ejb.xmiexport;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VXMIExportResult implements Serializable, ITLObject {
    static final long serialVersionUID = -1995139684798738543L;
    public VItemKindCounter[] m_ItemStatistic;
    public int m_lDuration;
    public boolean m_bSuccess;
    
    public VXMIExportResult () {
    }
    
    public VXMIExportResult (VItemKindCounter[] m_ItemStatistic, int m_lDuration, boolean m_bSuccess) {
        this.m_ItemStatistic = m_ItemStatistic;
        this.m_lDuration = m_lDuration;
        this.m_bSuccess = m_bSuccess;
    }
}
