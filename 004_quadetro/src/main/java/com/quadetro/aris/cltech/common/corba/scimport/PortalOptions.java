/*
 * Plain CORBA data struct that pairs a VSOID group reference with a template GUID string; both
 * fields are public and stay null after the no-argument constructor.
 */
package com.quadetro.aris.cltech.common.corba.scimport;

import com.quadetro.aris.cltech.common.corba.ariscommon.VSOID;

public final class PortalOptions implements org.omg.CORBA.portable.IDLEntity {
    private static final String _ob_id = "IDL:scimport/PortalOptions:1.0";
    
    public VSOID m_GroupOID;
    public String m_sTemplateGuid;

    public PortalOptions() {
    }

    public PortalOptions(VSOID m_GroupOID, String m_sTemplateGuid) {
        this.m_GroupOID = m_GroupOID;
        this.m_sTemplateGuid = m_sTemplateGuid;
    }


}
