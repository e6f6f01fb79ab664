/*
 * Serializable record of one SAP function module, holding an active flag, the module's name and
 * its SAP transport request, all in public fields.
 */
package com.quadetro.aris.cltech.common.ejb.bimodeler;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class HandshakeSapFunctionModuleInfo
    implements Serializable, ITLObject
{

    public boolean m_bActive;
    public String m_sNameOfSapFunctionModule;
    public String m_sSapTransportRequest;
    static final long serialVersionUID = -1909679017203700402L;

    /**
     * Leaves the flag false and both strings null.
     */
    public HandshakeSapFunctionModuleInfo()
    {
    }

    /**
     * Stores the arguments as given, with no check for null or empty strings.
     */
    public HandshakeSapFunctionModuleInfo(boolean active, String nameOfSapFunctionModule, String sapTransportRequest)
    {
        m_bActive = active;
        m_sNameOfSapFunctionModule = nameOfSapFunctionModule;
        m_sSapTransportRequest = sapTransportRequest;
    }
}
