/*
 * Serializable data object pairing a VClientInfo with a password string, both as public mutable
 * fields. The two-argument constructor sets them; the no-argument one leaves both null.
 */
package com.quadetro.aris.cltech.common.ejb.adminagent;

import com.quadetro.aris.cltech.common.ejb.ariscommon.VClientInfo;
import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VAgentClientInfo implements Serializable, ITLObject {
    static final long serialVersionUID = 536296181604912758L;
    public VClientInfo m_ClientInfo;
    public String Password;
    
    public VAgentClientInfo () {
    }
    
    public VAgentClientInfo (VClientInfo m_ClientInfo, String Password) {
        this.m_ClientInfo = m_ClientInfo;
        this.Password = Password;
    }
}
