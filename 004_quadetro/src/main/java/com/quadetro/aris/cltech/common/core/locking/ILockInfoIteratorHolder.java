/*
 * Wraps an ILockInfoIteratorBI reference in a serializable holder whose public value field may be
 * swapped by either side; the one-argument constructor stores the given reference itself, not a
 * copy.
 */
package com.quadetro.aris.cltech.common.core.locking;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/** Holder für Objektvariablen vom Typ 'ILockInfoIterator'. */
public class ILockInfoIteratorHolder implements Serializable, ICLObject {

    static final long serialVersionUID = 5240741632901588494L;

    /** Wert */
    public ILockInfoIteratorBI value;

    public ILockInfoIteratorHolder() {
        super();
    }

    public ILockInfoIteratorHolder(ILockInfoIteratorBI theValue) {
        super();
        this.value = theValue;
    }
}
