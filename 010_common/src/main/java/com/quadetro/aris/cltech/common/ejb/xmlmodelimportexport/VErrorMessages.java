package com.quadetro.aris.cltech.common.ejb.xmlmodelimportexport;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VErrorMessages implements Serializable, ITLObject {
    static final long serialVersionUID = -2040924118227762419L;
    public int m_nErrorLevel;
    public String m_sErrorMessage;
    
    public VErrorMessages () {
    }
    
    public VErrorMessages (int m_nErrorLevel, String m_sErrorMessage) {
        this.m_nErrorLevel = m_nErrorLevel;
        this.m_sErrorMessage = m_sErrorMessage;
    }
}
