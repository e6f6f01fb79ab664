/*
 * Bundles the two arrays of handshake data, software components and function modules, into one
 * object. With the no-argument constructor both arrays stay null, and the two-argument constructor
 * keeps the passed arrays without copying them.
 */
package com.quadetro.aris.cltech.common.core.solar;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class HandshakeValue implements Serializable, ICLObject {

    public HandshakeSapSoftwareCompInfo m_sapSoftwareComps[];
    public HandshakeSapFunctionModuleInfo m_sapFunctionModules[];
    static final long serialVersionUID = 323168276620156458L;

    public HandshakeValue() {
    }

    public HandshakeValue(HandshakeSapSoftwareCompInfo m_sapSoftwareComps[], HandshakeSapFunctionModuleInfo m_sapFunctionModules[]) {
        this.m_sapSoftwareComps = m_sapSoftwareComps;
        this.m_sapFunctionModules = m_sapFunctionModules;
    }

    /**
     * Gives the same fixed identifier string for every instance.
     */
    public String _getCLID() {
        return "IDL:solar/HandshakeValue:1.0";
    }
}
