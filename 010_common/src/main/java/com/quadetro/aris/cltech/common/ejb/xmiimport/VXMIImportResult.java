package com.quadetro.aris.cltech.common.ejb.xmiimport;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VXMIImportResult implements Serializable, ITLObject {
    static final long serialVersionUID = -271288941170649189L;
    public VItemKindCounter[] m_ItemStatistic;
    public int m_lDuration;
    public boolean m_bSuccess;
    public String m_sFailureReason;
    
    public VXMIImportResult () {
    }
    
    public VXMIImportResult (VItemKindCounter[] m_ItemStatistic, int m_lDuration, boolean m_bSuccess, String m_sFailureReason) {
        this.m_ItemStatistic = m_ItemStatistic;
        this.m_lDuration = m_lDuration;
        this.m_bSuccess = m_bSuccess;
        this.m_sFailureReason = m_sFailureReason;
    }
}
