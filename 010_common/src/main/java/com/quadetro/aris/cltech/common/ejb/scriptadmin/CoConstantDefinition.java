package com.quadetro.aris.cltech.common.ejb.scriptadmin;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class CoConstantDefinition implements Serializable, ITLObject {
    static final long serialVersionUID = 2453592788543703992L;
    public String m_sName;
    public String m_sAliasName;
    public CoConstantValue[] m_constants;
    
    public CoConstantDefinition () {
    }
    
    public CoConstantDefinition (String m_sName, String m_sAliasName, CoConstantValue[] m_constants) {
        this.m_sName = m_sName;
        this.m_sAliasName = m_sAliasName;
        this.m_constants = m_constants;
    }
}
