package com.quadetro.aris.cltech.common.ejb.businesspublisher;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VBPExportErrorMessages implements Serializable, ITLObject {
    static final long serialVersionUID = 2112329031985024994L;
    public int m_nErrorLevel;
    public String m_sErrorMessage;
    
    public VBPExportErrorMessages () {
    }
    
    public VBPExportErrorMessages (int m_nErrorLevel, String m_sErrorMessage) {
        this.m_nErrorLevel = m_nErrorLevel;
        this.m_sErrorMessage = m_sErrorMessage;
    }
}
