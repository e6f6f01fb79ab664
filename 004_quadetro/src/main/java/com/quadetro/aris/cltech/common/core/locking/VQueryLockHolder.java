/*
 * Holds a VQueryLock, the argument of the getLocked* lookups, in a public field that is set by
 * either the constructor or direct assignment; it is null by default.
 */
package com.quadetro.aris.cltech.common.core.locking;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/*! Holder für strukturierte Werte vom Typ 'VQueryLock'. */
public class VQueryLockHolder implements Serializable, ICLObject {

    static final long serialVersionUID = 8391779530951183090L;

    /** Wert */
    public VQueryLock value;

    public VQueryLockHolder() {
        super();
    }

    public VQueryLockHolder(VQueryLock theValue) {
        super();
        this.value = theValue;
    }
}
