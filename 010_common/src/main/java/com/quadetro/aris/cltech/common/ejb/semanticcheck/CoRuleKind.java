package com.quadetro.aris.cltech.common.ejb.semanticcheck;

import com.quadetro.aris.cltech.common.ejb.webreportbase.CoScriptInfo;
import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class CoRuleKind implements Serializable, ITLObject {
    static final long serialVersionUID = -6241551150254115711L;
    public String m_sGUID;
    public CoScriptInfo m_scriptInfo;
    public CoRuleKindRules m_rules;
    
    public CoRuleKind () {
    }
    
    public CoRuleKind (String m_sGUID, CoScriptInfo m_scriptInfo, CoRuleKindRules m_rules) {
        this.m_sGUID = m_sGUID;
        this.m_scriptInfo = m_scriptInfo;
        this.m_rules = m_rules;
    }
}
