/*
 * Wraps a VLockEntryResult array, the type that ILockResultIteratorBI.GetNextResult returns; the
 * stored array is the caller's own reference, and the default constructor leaves it null.
 */
package com.quadetro.aris.cltech.common.core.locking;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/** Holder für Listen vom Typ 'VLockResultList_t'. */
public class VLockResultList_tHolder implements Serializable, ICLObject {

    static final long serialVersionUID = -1954105315971935459L;

    /** Wert */
    public VLockEntryResult[] value;

    public VLockResultList_tHolder() {
        super();
    }

    public VLockResultList_tHolder(VLockEntryResult[] theValue) {
        super();
        this.value = theValue;
    }
}
