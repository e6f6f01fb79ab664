/*
 * Serializable data object pairing an array of software component infos with an array of function
 * module infos; the two-argument constructor keeps the passed array references without copying.
 */
package com.quadetro.aris.cltech.common.ejb.bimodeler;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class HandshakeValue implements Serializable, ITLObject {
    static final long serialVersionUID = -6317814161194657069L;
    public HandshakeSapSoftwareCompInfo[] m_sapSoftwareComps;
    public HandshakeSapFunctionModuleInfo[] m_sapFunctionModules;

    public HandshakeValue() {
    }

    public HandshakeValue(HandshakeSapSoftwareCompInfo[] m_sapSoftwareComps, HandshakeSapFunctionModuleInfo[] m_sapFunctionModules) {
        this.m_sapSoftwareComps = m_sapSoftwareComps;
        this.m_sapFunctionModules = m_sapFunctionModules;
    }

}
