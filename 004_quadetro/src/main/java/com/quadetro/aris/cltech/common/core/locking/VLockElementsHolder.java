/*
 * Carries a VLockElements request in a public, reassignable field; the one-argument constructor
 * keeps the passed object itself, so edits to that object also appear through the holder.
 */
package com.quadetro.aris.cltech.common.core.locking;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/*! Holder für strukturierte Werte vom Typ 'VLockElements'. */
public class VLockElementsHolder implements Serializable, ICLObject {

    static final long serialVersionUID = -4497945612006984942L;

    /** Wert */
    public VLockElements value;

    public VLockElementsHolder() {
        super();
    }

    public VLockElementsHolder(VLockElements theValue) {
        super();
        this.value = theValue;
    }
}
