/*
 * Outcome of an authentication step, returned by IArisLoginBI.authenticateSSO: an EAuthResult code
 * alongside a VAuthData and raw token bytes.
 */
package com.quadetro.aris.cltech.common.core.aris;

import com.quadetro.aris.common.cl.framework.ICLObject;

public class VAuthResult implements java.io.Serializable, ICLObject {

    static final long serialVersionUID = 1457424625147842144L;

    public VAuthResult() {
    }

    public VAuthResult(EAuthResult m_Result, VAuthData m_AuthData, byte[] m_AuthToken) {
        this.m_Result = m_Result;
        this.m_AuthData = m_AuthData;
        this.m_AuthToken = m_AuthToken;
    }

    public String _getCLID() {
        return "IDL:aris/VAuthResult:1.0";
    }

    /**
     * Null after the no-argument constructor, since it sets no field.
     */
    public EAuthResult m_Result;
    public VAuthData m_AuthData;
    public byte[] m_AuthToken;
}
