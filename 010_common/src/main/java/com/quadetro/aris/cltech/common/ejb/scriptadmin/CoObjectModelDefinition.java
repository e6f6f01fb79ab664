package com.quadetro.aris.cltech.common.ejb.scriptadmin;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class CoObjectModelDefinition implements Serializable, ITLObject {
    static final long serialVersionUID = -7404415326933700153L;
    public String m_sName;
    public CoOMEntryPoint m_entryPoint;
    public CoInterfaceDefinition[] m_aInterfaceDefinitions;
    public CoConstantDefinition[] m_aConstantDefinitions;
    public CoObjectModelDefinition[] m_aReferencedOMDs;
    
    public CoObjectModelDefinition () {
    }
    
    public CoObjectModelDefinition (String m_sName, CoOMEntryPoint m_entryPoint, CoInterfaceDefinition[] m_aInterfaceDefinitions, CoConstantDefinition[] m_aConstantDefinitions, CoObjectModelDefinition[] m_aReferencedOMDs) {
        this.m_sName = m_sName;
        this.m_entryPoint = m_entryPoint;
        this.m_aInterfaceDefinitions = m_aInterfaceDefinitions;
        this.m_aConstantDefinitions = m_aConstantDefinitions;
        this.m_aReferencedOMDs = m_aReferencedOMDs;
    }
}
