package com.quadetro.aris.cltech.common.ejb.scimport;

import com.quadetro.aris.cltech.common.ejb.ariscommon.VSOID;
import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class PortalOptions implements Serializable, ITLObject {
    static final long serialVersionUID = 6074167247547299221L;
    public VSOID m_GroupOID;
    public String m_sTemplateGuid;
    
    public PortalOptions () {
    }
    
    public PortalOptions (VSOID m_GroupOID, String m_sTemplateGuid) {
        this.m_GroupOID = m_GroupOID;
        this.m_sTemplateGuid = m_sTemplateGuid;
    }
}
