package com.quadetro.aris.cltech.common.ejb.semanticcheck;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class CoMinimalRuleKind implements Serializable, ITLObject {
    static final long serialVersionUID = 9148829862250495764L;
    public String m_sGUID;
    public String m_sRuleKind;
    public String sName;
    public String sDescription;
    
    public CoMinimalRuleKind () {
    }
    
    public CoMinimalRuleKind (String m_sGUID, String m_sRuleKind, String sName, String sDescription) {
        this.m_sGUID = m_sGUID;
        this.m_sRuleKind = m_sRuleKind;
        this.sName = sName;
        this.sDescription = sDescription;
    }
}
