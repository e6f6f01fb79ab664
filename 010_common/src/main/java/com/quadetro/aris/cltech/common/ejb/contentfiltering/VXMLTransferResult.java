package com.quadetro.aris.cltech.common.ejb.contentfiltering;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VXMLTransferResult implements Serializable, ITLObject {
    static final long serialVersionUID = -7717583741738079410L;
    public VErrorMessages[] m_lstErrors;
    public VItemKindCounter[] m_ItemStatistic;
    public int m_lDuration;
    public boolean m_Success;
    
    public VXMLTransferResult () {
    }
    
    public VXMLTransferResult (VErrorMessages[] m_lstErrors, VItemKindCounter[] m_ItemStatistic, int m_lDuration, boolean m_Success) {
        this.m_lstErrors = m_lstErrors;
        this.m_ItemStatistic = m_ItemStatistic;
        this.m_lDuration = m_lDuration;
        this.m_Success = m_Success;
    }
}
