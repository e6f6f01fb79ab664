/*
 * Boxes an array of HandshakeValue; each element is itself a pair of arrays, so the data nests two
 * levels deep.
 */
package com.quadetro.aris.cltech.common.core.solar;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class HandshakeValueListHolder implements Serializable, ICLObject {

    public HandshakeValue value[];
    static final long serialVersionUID = 902890476647906588L;

    public HandshakeValueListHolder() {
    }

    public HandshakeValueListHolder(HandshakeValue value[]) {
        this.value = value;
    }
}
