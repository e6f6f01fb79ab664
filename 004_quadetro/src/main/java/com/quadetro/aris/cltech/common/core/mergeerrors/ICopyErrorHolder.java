/*
 * Wraps one ICopyErrorBI reference in a public, reassignable field, so any code holding the
 * wrapper can read or replace it.
 */
package com.quadetro.aris.cltech.common.core.mergeerrors;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class ICopyErrorHolder implements Serializable, ICLObject {
    static final long serialVersionUID = -1807366549398426075L;
    /**
     * Leaves value null until it is assigned.
     */
    public ICopyErrorHolder() {}
    
    public ICopyErrorHolder(ICopyErrorBI value) {
        this.value = value;
    }

    public ICopyErrorBI value;
}
