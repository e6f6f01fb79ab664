/*
 * Describes a DMS provider by name, ID and configuration name, plus its VDMSProviderProperty list;
 * getDMSProvider returns an array of these.
 */
package com.quadetro.aris.cltech.common.core.dmsintegration;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VDMSProvider implements Serializable, ICLObject {
    static final long serialVersionUID = -7000085763655685317L;
    public String m_providerName;
    public String m_providerID;
    public String m_configurationName;
    public VDMSProviderProperty[] m_providerPropList;

    public VDMSProvider() {
    }

    /**
     * Keeps the given property array by reference, so later changes to its elements are seen
     * through this object.
     */
    public VDMSProvider(String m_providerName, String m_providerID, String m_configurationName,
            VDMSProviderProperty[] m_providerPropList) {
        this.m_providerName = m_providerName;
        this.m_providerID = m_providerID;
        this.m_configurationName = m_configurationName;
        this.m_providerPropList = m_providerPropList;
    }

    public String _getCLID() {
        return "IDL:dmsintegration/VDMSProvider:1.0";
    }
}
