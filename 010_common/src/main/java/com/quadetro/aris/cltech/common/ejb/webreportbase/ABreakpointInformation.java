package com.quadetro.aris.cltech.common.ejb.webreportbase;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class ABreakpointInformation implements Serializable, ITLObject {
    static final long serialVersionUID = 3913981415611982604L;
    public String m_sFileName;
    public int[] m_aLineNumbers;
    
    public ABreakpointInformation () {
    }
    
    public ABreakpointInformation (String m_sFileName, int[] m_aLineNumbers) {
        this.m_sFileName = m_sFileName;
        this.m_aLineNumbers = m_aLineNumbers;
    }
}
