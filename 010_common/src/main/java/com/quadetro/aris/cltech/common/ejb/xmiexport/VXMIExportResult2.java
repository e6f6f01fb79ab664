package com.quadetro.aris.cltech.common.ejb.xmiexport;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VXMIExportResult2 implements Serializable, ITLObject {
    static final long serialVersionUID = -4091172556598915782L;
    public VItemKindCounter2[] m_ItemStatistic;
    public int m_lDuration;
    public boolean m_bSuccess;
    
    public VXMIExportResult2 () {
    }
    
    public VXMIExportResult2 (VItemKindCounter2[] m_ItemStatistic, int m_lDuration, boolean m_bSuccess) {
        this.m_ItemStatistic = m_ItemStatistic;
        this.m_lDuration = m_lDuration;
        this.m_bSuccess = m_bSuccess;
    }
}
