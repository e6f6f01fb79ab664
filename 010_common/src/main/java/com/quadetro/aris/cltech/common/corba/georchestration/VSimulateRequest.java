/*
 * Plain data for a simulate request as carried over CORBA: two session identifiers, the model's
 * GUID and object id, three flags and a selection-context string. Its field order matches the
 * struct members that the request helper describes, reads and writes.
 */
package com.quadetro.aris.cltech.common.corba.georchestration;

import com.quadetro.aris.cltech.common.corba.ariscommon.VGUID;
import com.quadetro.aris.cltech.common.corba.ariscommon.VSOID;

public final class VSimulateRequest implements org.omg.CORBA.portable.IDLEntity {
    private static final String _ob_id = "IDL:georchestration/VSimulateRequest:1.0";
    public long p_SessionId;
    public long p_DbSessionID;
    public VGUID m_modelGUID;
    public VSOID m_modelOID;
    public boolean m_deploy;
    public boolean m_continue;
    public boolean m_runSimultaneously;
    public String m_selectionContext;

    public VSimulateRequest() {
    }

    /**
     * Stores each argument as given, so the GUID, OID and string are kept by reference.
     */
    public VSimulateRequest(long p_SessionId, long p_DbSessionID, VGUID m_modelGUID, VSOID m_modelOID, boolean m_deploy, boolean m_continue, boolean m_runSimultaneously, String m_selectionContext) {
        this.p_SessionId = p_SessionId;
        this.p_DbSessionID = p_DbSessionID;
        this.m_modelGUID = m_modelGUID;
        this.m_modelOID = m_modelOID;
        this.m_deploy = m_deploy;
        this.m_continue = m_continue;
        this.m_runSimultaneously = m_runSimultaneously;
        this.m_selectionContext = m_selectionContext;
    }
}
