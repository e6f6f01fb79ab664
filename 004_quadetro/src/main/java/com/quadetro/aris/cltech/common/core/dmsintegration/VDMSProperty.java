/*
 * Groups VDMSPropertyDef entries under an int m_iProfileId. VDMSObject keeps an array of these, so
 * the nesting runs from VDMSObject to VDMSProperty to VDMSPropertyDef.
 */
package com.quadetro.aris.cltech.common.core.dmsintegration;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VDMSProperty implements Serializable, ICLObject {
    static final long serialVersionUID = -2971392405347555397L;
    public int m_iProfileId;
    public VDMSPropertyDef[] m_DMSProperties;

    public VDMSProperty() {
    }

    public VDMSProperty(int m_iProfileId, VDMSPropertyDef[] m_DMSProperties) {
        this.m_iProfileId = m_iProfileId;
        this.m_DMSProperties = m_DMSProperties;
    }

    public String _getCLID() {
        return "IDL:dmsintegration/VDMSProperty:1.0";
    }
}
