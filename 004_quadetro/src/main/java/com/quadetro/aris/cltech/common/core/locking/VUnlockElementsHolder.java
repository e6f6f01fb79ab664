/*
 * Boxes a VUnlockElements request, the input to the unlock and admin unlock calls, in a
 * reassignable public field; the single-argument constructor stores the given reference, not a
 * copy.
 */
package com.quadetro.aris.cltech.common.core.locking;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/** Holder für strukturierte Werte vom Typ 'VUnlockElements'. */
public class VUnlockElementsHolder implements Serializable, ICLObject {

    static final long serialVersionUID = -8114785008717244083L;

    /** Wert */
    public VUnlockElements value;

    public VUnlockElementsHolder() {
        super();
    }

    public VUnlockElementsHolder(VUnlockElements theValue) {
        super();
        this.value = theValue;
    }
}
