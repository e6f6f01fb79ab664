package com.quadetro.aris.cltech.common.ejb.semanticcheck;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class CoRuleKindRules implements Serializable, ITLObject {
    static final long serialVersionUID = -7642357042364034494L;
    public String m_sRuleKind;
    public CoRule[] m_aRules;
    
    public CoRuleKindRules () {
    }
    
    public CoRuleKindRules (String m_sRuleKind, CoRule[] m_aRules) {
        this.m_sRuleKind = m_sRuleKind;
        this.m_aRules = m_aRules;
    }
}
