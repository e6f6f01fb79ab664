package com.quadetro.aris.cltech.common.ejb.dmsintegration;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VDMSProvider implements Serializable, ITLObject {
    static final long serialVersionUID = 7146440809972249624L;
    public String m_providerName;
    public String m_providerID;
    public String m_configurationName;
    public VDMSProviderProperty[] m_providerPropList;
    
    public VDMSProvider () {
    }
    
    public VDMSProvider (String m_providerName, String m_providerID, String m_configurationName, VDMSProviderProperty[] m_providerPropList) {
        this.m_providerName = m_providerName;
        this.m_providerID = m_providerID;
        this.m_configurationName = m_configurationName;
        this.m_providerPropList = m_providerPropList;
    }
}
