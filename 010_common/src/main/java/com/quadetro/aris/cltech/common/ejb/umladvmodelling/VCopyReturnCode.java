package com.quadetro.aris.cltech.common.ejb.umladvmodelling;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VCopyReturnCode implements Serializable, ITLObject {
    static final long serialVersionUID = -6052979292997418208L;
    public int m_nTerminationCode;
    public int m_nValidationCode;
    
    public VCopyReturnCode () {
    }
    
    public VCopyReturnCode (int m_nTerminationCode, int m_nValidationCode) {
        this.m_nTerminationCode = m_nTerminationCode;
        this.m_nValidationCode = m_nValidationCode;
    }
}
