/*
 * Wraps one HandshakeSapFunctionModuleInfo reference in a public mutable field, so a holder passed
 * into a call can be read afterward; the no-argument constructor leaves it null.
 */
package com.quadetro.aris.cltech.common.core.solar;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class HandshakeSapFunctionModuleInfoHolder implements Serializable, ICLObject {

    public HandshakeSapFunctionModuleInfo value;
    static final long serialVersionUID = 1280772796007159847L;

    public HandshakeSapFunctionModuleInfoHolder() {
    }

    public HandshakeSapFunctionModuleInfoHolder(HandshakeSapFunctionModuleInfo value) {
        this.value = value;
    }
}
