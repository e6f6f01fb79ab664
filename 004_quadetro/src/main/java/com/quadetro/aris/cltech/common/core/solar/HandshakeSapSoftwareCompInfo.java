/*
 * Describes one SAP software component in the handshake data, as five strings: name, release,
 * level, highest support package and description. HandshakeValue carries these in an array
 * alongside the function module entries.
 */
package com.quadetro.aris.cltech.common.core.solar;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class HandshakeSapSoftwareCompInfo implements Serializable, ICLObject {

    public String m_sName;
    public String m_sRelease;
    public String m_sLevel;
    public String m_sHighestSupportPackage;
    public String m_sDescription;
    static final long serialVersionUID = 5424476470856069474L;

    /**
     * Leaves all five strings null; callers that read fields after this constructor must allow for
     * that.
     */
    public HandshakeSapSoftwareCompInfo() {
    }

    public HandshakeSapSoftwareCompInfo(String m_sName, String m_sRelease, String m_sLevel, String m_sHighestSupportPackage, String m_sDescription) {
        this.m_sName = m_sName;
        this.m_sRelease = m_sRelease;
        this.m_sLevel = m_sLevel;
        this.m_sHighestSupportPackage = m_sHighestSupportPackage;
        this.m_sDescription = m_sDescription;
    }

    /**
     * Returns a constant type identifier that does not vary with the field values.
     */
    public String _getCLID() {
        return "IDL:solar/HandshakeSapSoftwareCompInfo:1.0";
    }
}
