/*
 * Serializable holder exposing an array of HandshakeValue through its public value field; the
 * array constructor stores the caller's array reference without copying.
 */
package com.quadetro.aris.cltech.common.ejb.bimodeler;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class HandshakeValueListHolder implements Serializable, ICLObject {
    static final long serialVersionUID = 7510386355593543583L;
    public HandshakeValue[] value;

    public HandshakeValueListHolder() {
    }

    public HandshakeValueListHolder(HandshakeValue[] value) {
        this.value = value;
    }

}
