/*
 * Serializable carrier whose public value field holds one DMSConnectionFailedException, set by the
 * one-argument constructor or assigned directly after the no-argument one.
 */
package com.quadetro.aris.cltech.common.ejb.dmsintegration;

import com.quadetro.aris.common.cl.framework.ICLObject;

public class DMSConnectionFailedExceptionHolder implements java.io.Serializable, ICLObject {
    public DMSConnectionFailedException value;

    static final long serialVersionUID = 4354325276009544946L;

    public DMSConnectionFailedExceptionHolder() {
    }

    public DMSConnectionFailedExceptionHolder(DMSConnectionFailedException _value) {
        value = _value;
    }
}
