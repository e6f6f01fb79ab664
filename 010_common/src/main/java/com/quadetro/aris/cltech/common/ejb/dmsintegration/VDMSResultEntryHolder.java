/*
 * Serializable ICLObject wrapper that carries one ejb VDMSResultEntry in a public, mutable value
 * field, created empty or around a given entry.
 */
package com.quadetro.aris.cltech.common.ejb.dmsintegration;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VDMSResultEntryHolder implements Serializable, ICLObject {
    static final long serialVersionUID = -6424231229317433628L;
    public com.quadetro.aris.cltech.common.ejb.dmsintegration.VDMSResultEntry value;

    public VDMSResultEntryHolder() {
    }

    public VDMSResultEntryHolder(com.quadetro.aris.cltech.common.ejb.dmsintegration.VDMSResultEntry value) {
        this.value = value;
    }
}
