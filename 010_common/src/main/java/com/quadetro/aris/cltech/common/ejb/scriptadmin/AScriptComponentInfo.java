package com.quadetro.aris.cltech.common.ejb.scriptadmin;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class AScriptComponentInfo implements Serializable, ITLObject {
    static final long serialVersionUID = -2750477896647695847L;
    public int m_nComponentID;
    public String m_sName;
    
    public AScriptComponentInfo () {
    }
    
    public AScriptComponentInfo (int m_nComponentID, String m_sName) {
        this.m_nComponentID = m_nComponentID;
        this.m_sName = m_sName;
    }
}
