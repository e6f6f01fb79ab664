/*
 * Serializable pair of arrays, one of software component entries and one of function module
 * entries, with a fixed identifier from _getCLID.
 */
package com.quadetro.aris.cltech.common.core.bimodeler;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class HandshakeValue
    implements Serializable, ICLObject
{

    public HandshakeValue()
    {
    }

    /**
     * Both arrays are stored by reference, not copied, and neither is checked for null.
     */
    public HandshakeValue(HandshakeSapSoftwareCompInfo m_SapSoftwareComp[], HandshakeSapFunctionModuleInfo m_SapFunctionModule[])
    {
        m_sapSoftwareComps = m_SapSoftwareComp;
        m_sapFunctionModules = m_SapFunctionModule;
    }

    public String _getCLID()
    {
        return "IDL:bimodeler/HandshakeValue:1.0";
    }

    public HandshakeSapSoftwareCompInfo m_sapSoftwareComps[];
    public HandshakeSapFunctionModuleInfo m_sapFunctionModules[];
    static final long serialVersionUID = 6636818077554891781L;
}
