package com.quadetro.aris.cltech.common.ejb.semanticcheck;

import com.quadetro.aris.cltech.common.ejb.webreportbase.CoContext;
import com.quadetro.aris.cltech.common.ejb.webreportbase.CoPageFormat;
import com.quadetro.aris.cltech.common.ejb.webreportbase.CoScriptProtection;
import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class CoProfile implements Serializable, ITLObject {
    static final long serialVersionUID = -2132929099466752470L;
    public String m_guid;
    public CoLocalizedDescription[] m_nameAndDescription;
    public CoProfileRuleKindRules[] m_aRuleKindRules;
    public CoContext[] m_context;
    public CoPageFormat m_pageFormat;
    public CoScriptProtection m_protection;
    
    public CoProfile () {
    }
    
    public CoProfile (String m_guid, CoLocalizedDescription[] m_nameAndDescription, CoProfileRuleKindRules[] m_aRuleKindRules, CoContext[] m_context, CoPageFormat m_pageFormat, CoScriptProtection m_protection) {
        this.m_guid = m_guid;
        this.m_nameAndDescription = m_nameAndDescription;
        this.m_aRuleKindRules = m_aRuleKindRules;
        this.m_context = m_context;
        this.m_pageFormat = m_pageFormat;
        this.m_protection = m_protection;
    }
}
