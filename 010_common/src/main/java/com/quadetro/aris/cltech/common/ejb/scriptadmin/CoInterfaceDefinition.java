package com.quadetro.aris.cltech.common.ejb.scriptadmin;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class CoInterfaceDefinition implements Serializable, ITLObject {
    static final long serialVersionUID = 3073177572452330295L;
    public String m_clsInterface;
    public String m_clsBaseInterface;
    public String m_sAliasName;
    public int m_nCID;
    public CoMethodDefinition[] m_aMethodDefinitions;
    public CoConstantValue[] m_aSortingCriteria;
    
    public CoInterfaceDefinition () {
    }
    
    public CoInterfaceDefinition (String m_clsInterface, String m_clsBaseInterface, String m_sAliasName, int m_nCID, CoMethodDefinition[] m_aMethodDefinitions, CoConstantValue[] m_aSortingCriteria) {
        this.m_clsInterface = m_clsInterface;
        this.m_clsBaseInterface = m_clsBaseInterface;
        this.m_sAliasName = m_sAliasName;
        this.m_nCID = m_nCID;
        this.m_aMethodDefinitions = m_aMethodDefinitions;
        this.m_aSortingCriteria = m_aSortingCriteria;
    }
}
