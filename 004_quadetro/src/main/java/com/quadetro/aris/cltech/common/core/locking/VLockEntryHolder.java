/*
 * Boxes one VLockEntry, the record type that lock-info iterators return in batches; value is
 * public and mutable, and it is null after the no-argument constructor.
 */
package com.quadetro.aris.cltech.common.core.locking;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/** Holder f\u00fcr strukturierte Werte vom Typ 'VLockEntry'. */
public class VLockEntryHolder implements Serializable, ICLObject {

    static final long serialVersionUID = -3620417336889946163L;

    /*! Wert */
    public VLockEntry value;

    public VLockEntryHolder() {
        super();
    }

    public VLockEntryHolder(VLockEntry theValue) {
        super();
        this.value = theValue;
    }
}
