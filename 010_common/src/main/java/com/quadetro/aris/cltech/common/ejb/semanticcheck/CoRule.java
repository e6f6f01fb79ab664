package com.quadetro.aris.cltech.common.ejb.semanticcheck;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class CoRule implements Serializable, ITLObject {
    static final long serialVersionUID = 880186194665988591L;
    public String m_id;
    public CoLocalizedDescription[] m_nameAndDescription;
    public CoRuleParameter[] m_parameters;
    
    public CoRule () {
    }
    
    public CoRule (String m_id, CoLocalizedDescription[] m_nameAndDescription, CoRuleParameter[] m_parameters) {
        this.m_id = m_id;
        this.m_nameAndDescription = m_nameAndDescription;
        this.m_parameters = m_parameters;
    }
}
