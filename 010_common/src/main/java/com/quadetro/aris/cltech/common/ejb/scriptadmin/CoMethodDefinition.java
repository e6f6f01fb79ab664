package com.quadetro.aris.cltech.common.ejb.scriptadmin;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class CoMethodDefinition implements Serializable, ITLObject {
    static final long serialVersionUID = 8696600359588571831L;
    public String m_sName;
    public String m_sAliasName;
    public String m_sTooltip;
    public String m_sHelpID;
    public CoOMType m_returnType;
    public CoParameterDefinition[] m_aParameterDefinitions;
    public CoParameterDependency[] m_dependency;
    
    public CoMethodDefinition () {
    }
    
    public CoMethodDefinition (String m_sName, String m_sAliasName, String m_sTooltip, String m_sHelpID, CoOMType m_returnType, CoParameterDefinition[] m_aParameterDefinitions, CoParameterDependency[] m_dependency) {
        this.m_sName = m_sName;
        this.m_sAliasName = m_sAliasName;
        this.m_sTooltip = m_sTooltip;
        this.m_sHelpID = m_sHelpID;
        this.m_returnType = m_returnType;
        this.m_aParameterDefinitions = m_aParameterDefinitions;
        this.m_dependency = m_dependency;
    }
}
