package com.quadetro.aris.cltech.common.ejb.scriptadmin;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class CoParameterDefinition implements Serializable, ITLObject {
    static final long serialVersionUID = 2224500762996170234L;
    public CoOMType m_type;
    public String m_sName;
    public boolean m_bHasDependency;
    public String m_oDefaultValue;
    public CoParameterDependency[] m_dependentOfParameter;
    
    public CoParameterDefinition () {
    }
    
    public CoParameterDefinition (CoOMType m_type, String m_sName, boolean m_bHasDependency, String m_oDefaultValue, CoParameterDependency[] m_dependentOfParameter) {
        this.m_type = m_type;
        this.m_sName = m_sName;
        this.m_bHasDependency = m_bHasDependency;
        this.m_oDefaultValue = m_oDefaultValue;
        this.m_dependentOfParameter = m_dependentOfParameter;
    }
}
