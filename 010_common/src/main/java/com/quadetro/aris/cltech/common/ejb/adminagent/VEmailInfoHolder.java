/*
 * Serializable holder for one VEmailInfo in a public field that a callee can replace; the
 * no-argument constructor leaves it null.
 */
package com.quadetro.aris.cltech.common.ejb.adminagent;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VEmailInfoHolder implements Serializable, ICLObject {
    static final long serialVersionUID = -7906302177889863317L;
    public VEmailInfo value;
    
    public VEmailInfoHolder () {
    }
    
    public VEmailInfoHolder (VEmailInfo value) {
        this.value = value;
    }
}
