/*
 * Serializable holder for an ILockResultIteratorBI whose value is a plain public field, so reading
 * it after another party reassigns it yields the new iterator; default construction leaves it
 * null.
 */
package com.quadetro.aris.cltech.common.core.locking;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/** Holder für Objektvariablen vom Typ 'ILockResultIterator'. */
public class ILockResultIteratorHolder implements Serializable, ICLObject {

    static final long serialVersionUID = -2156026267454922315L;

    /** Wert */
    public ILockResultIteratorBI value;

    public ILockResultIteratorHolder() {
        super();
    }

    public ILockResultIteratorHolder(ILockResultIteratorBI theValue) {
        super();
        this.value = theValue;
    }
}
