/*
 * Serializable record of an active flag, a function module name and a transport request string,
 * with a fixed identifier from _getCLID.
 */
package com.quadetro.aris.cltech.common.core.bimodeler;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class HandshakeSapFunctionModuleInfo
    implements Serializable, ICLObject
{

    public HandshakeSapFunctionModuleInfo()
    {
    }

    /**
     * The parameter m_sSapRequest is stored in m_sSapTransportRequest; the other two arguments go
     * to fields of the same name.
     */
    public HandshakeSapFunctionModuleInfo(boolean m_bActive, String m_sNameOfSapFunctionModule, String m_sSapRequest)
    {
        this.m_bActive = m_bActive;
        this.m_sNameOfSapFunctionModule = m_sNameOfSapFunctionModule;
        m_sSapTransportRequest = m_sSapRequest;
    }

    public String _getCLID()
    {
        return "IDL:bimodeler/HandshakeSapFunctionModuleInfo:1.0";
    }

    public boolean m_bActive;
    public String m_sNameOfSapFunctionModule;
    public String m_sSapTransportRequest;
    static final long serialVersionUID = 9176902148564810147L;
}
