/*
 * Mutable box for a byte array; the constructor keeps the caller's array itself, so later writes
 * through either reference are seen by both.
 */
package com.quadetro.aris.cltech.common.core.webactionobject;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class octetlistHolder implements Serializable, ICLObject {
    static final long serialVersionUID = 2353836927857712762L;

    public byte value[];

    public octetlistHolder() {
        super();
    }

    public octetlistHolder(byte[] bytes) {
        value = bytes;
    }
}
