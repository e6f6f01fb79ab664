/*
 * CORBA data struct with a single public VSOID group reference, which stays null after the
 * no-argument constructor.
 */
package com.quadetro.aris.cltech.common.corba.scimport;

import com.quadetro.aris.cltech.common.corba.ariscommon.VSOID;

public final class SCOptions implements org.omg.CORBA.portable.IDLEntity {
    private static final String _ob_id = "IDL:scimport/SCOptions:1.0";
    
    public VSOID m_GroupOID;

    public SCOptions() {
    }

    public SCOptions(VSOID m_GroupOID) {
        this.m_GroupOID = m_GroupOID;
    }


}
