/*
 * Holds a VLockEntry array, the same type that a lock-info iterator's GetNextResult returns; the
 * array is stored by reference, and value stays null unless it is set.
 */
package com.quadetro.aris.cltech.common.core.locking;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/** Holder für Listen vom Typ 'VLockEntryList_t'. */
public class VLockEntryList_tHolder implements Serializable, ICLObject {

    static final long serialVersionUID = -5401862601631118008L;

    /** Wert */
    public VLockEntry[] value;

    public VLockEntryList_tHolder() {
        super();
    }

    public VLockEntryList_tHolder(VLockEntry[] theValue) {
        super();
        this.value = theValue;
    }
}
