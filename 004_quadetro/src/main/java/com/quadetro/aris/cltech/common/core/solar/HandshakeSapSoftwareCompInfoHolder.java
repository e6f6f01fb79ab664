/*
 * Wraps a single HandshakeSapSoftwareCompInfo in a public mutable field so it can be handed to a
 * call and read back afterward; it starts out null.
 */
package com.quadetro.aris.cltech.common.core.solar;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class HandshakeSapSoftwareCompInfoHolder implements Serializable, ICLObject {

    public HandshakeSapSoftwareCompInfo value;
    static final long serialVersionUID = -39729173073894538L;

    public HandshakeSapSoftwareCompInfoHolder() {
    }

    public HandshakeSapSoftwareCompInfoHolder(HandshakeSapSoftwareCompInfo value) {
        this.value = value;
    }
}
