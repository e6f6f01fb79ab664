package com.quadetro.aris.cltech.common.ejb.scriptadmin;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class _CoContextSelectionMapHelper implements Serializable, ITLObject {
    static final long serialVersionUID = 8770784353332124386L;
    public int m_nCIDContext;
    public String m_sMethodName;
    
    public _CoContextSelectionMapHelper () {
    }
    
    public _CoContextSelectionMapHelper (int m_nCIDContext, String m_sMethodName) {
        this.m_nCIDContext = m_nCIDContext;
        this.m_sMethodName = m_sMethodName;
    }
}
