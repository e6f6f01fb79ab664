/*
 * Serializable holder carrying one IBLManagerAdminBI reference in its public value field, null
 * after the no-argument constructor.
 */
package com.quadetro.aris.cltech.common.core.aris;

import com.quadetro.aris.common.cl.framework.ICLObject;

public class IBLManagerAdminHolder implements java.io.Serializable, ICLObject {

    static final long serialVersionUID = -4217364917303708051L;

    public IBLManagerAdminHolder() {
    }

    public IBLManagerAdminHolder(IBLManagerAdminBI init_value) {
        value = init_value;
    }

    public IBLManagerAdminBI value;
}
