/*
 * Serializable holder exposing a single HandshakeValue through its public value field; the
 * one-argument constructor stores the given reference as is.
 */
package com.quadetro.aris.cltech.common.ejb.bimodeler;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class HandshakeValueHolder implements Serializable, ICLObject {
    static final long serialVersionUID = 8316381406746813109L;
    public HandshakeValue value;

    public HandshakeValueHolder() {
    }

    public HandshakeValueHolder(HandshakeValue value) {
        this.value = value;
    }

}
