package com.quadetro.aris.cltech.common.ejb.businesspublisher;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VBPExportResult implements Serializable, ITLObject {
    static final long serialVersionUID = -129221450693068526L;
    public VBPExportErrorMessages[] m_lstErrors;
    public long m_lDuration;
    public boolean m_bSuccess;
    
    public VBPExportResult () {
    }
    
    public VBPExportResult (VBPExportErrorMessages[] m_lstErrors, long m_lDuration, boolean m_bSuccess) {
        this.m_lstErrors = m_lstErrors;
        this.m_lDuration = m_lDuration;
        this.m_bSuccess = m_bSuccess;
    }
}
