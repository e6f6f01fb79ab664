/*
 * Serializable holder for one VLockEntryResult, the per-element lock outcome with its error code
 * and message; any user of the holder can replace the public value field.
 */
package com.quadetro.aris.cltech.common.core.locking;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/** Holder für strukturierte Werte vom Typ 'VLockEntryResult'. */
public class VLockEntryResultHolder implements Serializable, ICLObject {

    static final long serialVersionUID = -445523379436056491L;

    /*! Wert */
    public VLockEntryResult value;

    public VLockEntryResultHolder() {
        super();
    }

    public VLockEntryResultHolder(VLockEntryResult theValue) {
        super();
        this.value = theValue;
    }
}
