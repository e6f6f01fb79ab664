package com.quadetro.aris.cltech.common.ejb.umladvmodelling;

import com.quadetro.aris.cltech.common.ejb.ariscommon.VSOID;
import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VCopyJob implements Serializable, ITLObject {
    static final long serialVersionUID = -1120877079226005472L;
    public VSOID[] m_inputElements;
    public VCopyOptions m_optionValues;
    public long m_DbSessionID;
    
    public VCopyJob () {
    }
    
    public VCopyJob (VSOID[] m_inputElements, VCopyOptions m_optionValues, long m_DbSessionID) {
        this.m_inputElements = m_inputElements;
        this.m_optionValues = m_optionValues;
        this.m_DbSessionID = m_DbSessionID;
    }
}
