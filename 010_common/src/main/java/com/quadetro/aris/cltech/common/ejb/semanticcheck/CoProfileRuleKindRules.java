package com.quadetro.aris.cltech.common.ejb.semanticcheck;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class CoProfileRuleKindRules implements Serializable, ITLObject {
    static final long serialVersionUID = -3025858751626629695L;
    public String m_guidRuleKind;
    public String m_sRuleKind;
    public String[] m_aGuidRules;
    
    public CoProfileRuleKindRules () {
    }
    
    public CoProfileRuleKindRules (String m_guidRuleKind, String m_sRuleKind, String[] m_aGuidRules) {
        this.m_guidRuleKind = m_guidRuleKind;
        this.m_sRuleKind = m_sRuleKind;
        this.m_aGuidRules = m_aGuidRules;
    }
}
