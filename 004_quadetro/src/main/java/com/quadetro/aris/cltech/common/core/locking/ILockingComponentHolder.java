/*
 * Keeps an ILockingComponentBI reference in a serializable holder; callers read or replace the
 * public value field directly, and the default constructor leaves it null.
 */
package com.quadetro.aris.cltech.common.core.locking;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/** Holder für Objektvariablen vom Typ 'ILockingComponent'. */
public class ILockingComponentHolder implements Serializable, ICLObject {

    static final long serialVersionUID = 5617896010424072662L;

    /** Wert */
    public ILockingComponentBI value;

    public ILockingComponentHolder() {
        super();
    }

    public ILockingComponentHolder(ILockingComponentBI theValue) {
        super();
        this.value = theValue;
    }
}
