/*
 * Wraps one HandshakeValue in a public mutable field, null until it is set or passed to the
 * constructor.
 */
package com.quadetro.aris.cltech.common.core.solar;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class HandshakeValueHolder implements Serializable, ICLObject {

    public HandshakeValue value;
    static final long serialVersionUID = -5297726312476699960L;

    public HandshakeValueHolder() {
    }

    public HandshakeValueHolder(HandshakeValue value) {
        this.value = value;
    }
}
