/*
 * Mutable serializable box around a single AGEException; value is public, may be reassigned by
 * anyone holding the box, and is null after the no-argument constructor.
 */
package com.quadetro.aris.cltech.common.core.georchestration;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * Holder of an AGEException.
 */
public class AGEExceptionHolder implements Serializable, ICLObject {
    public AGEException value;
    static final long serialVersionUID = 7580812775352188886L;

    public AGEExceptionHolder() {
    }

    public AGEExceptionHolder(AGEException a_dInit) {
        value = a_dInit;
    }
}
