/*
 * Wraps one ISolarErrorBI reference in a public mutable field, which stays null until it is set.
 */
package com.quadetro.aris.cltech.common.core.solar;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class ISolarErrorHolder implements Serializable, ICLObject {

    public ISolarErrorBI value;
    static final long serialVersionUID = -5804948488351293539L;

    public ISolarErrorHolder() {
    }

    public ISolarErrorHolder(ISolarErrorBI value) {
        this.value = value;
    }
}
