/*
 * Mutable serializable box for one AGEMessage; value is public and reassignable, and it stays null
 * until set or passed to the constructor.
 */
package com.quadetro.aris.cltech.common.core.georchestration;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * Holder of an AGEMessage.
 */
public class AGEMessageHolder implements Serializable, ICLObject {
    public AGEMessage value;
    static final long serialVersionUID = -4827982499480187900L;

    public AGEMessageHolder() {
    }

    public AGEMessageHolder(AGEMessage a_dInit) {
        value = a_dInit;
    }
}
