/*
 * Holds one ILockProgressResultBI in a public mutable field, so a call can hand back a lock result
 * through the holder; value is null until it is set or passed to the constructor.
 */
package com.quadetro.aris.cltech.common.core.locking;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/** Holder für Objektvariablen vom Typ 'ILockProgressResult'. */
public class ILockProgressResultHolder implements Serializable, ICLObject {

    static final long serialVersionUID = 468826004220137829L;

    /** Wert */
    public ILockProgressResultBI value;

    public ILockProgressResultHolder() {
        super();
    }

    public ILockProgressResultHolder(ILockProgressResultBI theValue) {
        super();
        this.value = theValue;
    }
}
