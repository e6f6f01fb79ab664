package com.quadetro.aris.cltech.common.ejb.scriptadmin;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class CoConstantValue implements Serializable, ITLObject {
    static final long serialVersionUID = -4061170670785526604L;
    public String m_sName;
    public String m_sAliasName;
    
    public CoConstantValue () {
    }
    
    public CoConstantValue (String m_sName, String m_sAliasName) {
        this.m_sName = m_sName;
        this.m_sAliasName = m_sAliasName;
    }
}
