package com.quadetro.aris.cltech.common.ejb.scimport;

import com.quadetro.aris.cltech.common.ejb.ariscommon.VSOID;
import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class SCOptions implements Serializable, ITLObject {
    static final long serialVersionUID = 4524050211364035517L;
    public VSOID m_GroupOID;
    
    public SCOptions () {
    }
    
    public SCOptions (VSOID m_GroupOID) {
        this.m_GroupOID = m_GroupOID;
    }
}
