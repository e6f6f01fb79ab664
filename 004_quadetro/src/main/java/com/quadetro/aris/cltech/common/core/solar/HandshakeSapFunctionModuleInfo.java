/*
 * Holds one SAP function module entry from the handshake: an active flag, the module name and a
 * transport request, in public fields that callers read and write directly. HandshakeValue groups
 * these entries in an array.
 */
package com.quadetro.aris.cltech.common.core.solar;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class HandshakeSapFunctionModuleInfo implements Serializable, ICLObject {

    public boolean m_bActive;
    public String m_sNameOfSapFunctionModule;
    public String m_sSapTransportRequest;
    static final long serialVersionUID = 2563668478953950055L;

    public HandshakeSapFunctionModuleInfo() {
    }

    public HandshakeSapFunctionModuleInfo(boolean m_bActive, String m_sNameOfSapFunctionModule, String m_sSapTransportRequest) {
        this.m_bActive = m_bActive;
        this.m_sNameOfSapFunctionModule = m_sNameOfSapFunctionModule;
        this.m_sSapTransportRequest = m_sSapTransportRequest;
    }

    /**
     * Returns a fixed type identifier string that is the same for every instance, whatever the
     * field values are.
     */
    public String _getCLID() {
        return "IDL:solar/HandshakeSapFunctionModuleInfo:1.0";
    }
}
