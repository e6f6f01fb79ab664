/*
 * Serializable holder wrapping one VAgentClientInfo in a public field that a callee can replace;
 * the no-argument constructor leaves it null.
 */
package com.quadetro.aris.cltech.common.ejb.adminagent;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VAgentClientInfoHolder implements Serializable, ICLObject {
    static final long serialVersionUID = -1919125234625128319L;
    public VAgentClientInfo value;
    
    public VAgentClientInfoHolder () {
    }
    
    public VAgentClientInfoHolder (VAgentClientInfo value) {
        this.value = value;
    }
}
