/*
 * Holds one eLockActionType constant in a public, reassignable field, so whoever shares the holder
 * sees the current choice; the default constructor leaves it null.
 */
package com.quadetro.aris.cltech.common.core.locking;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/** Holder f\u00fcr Aufz\u00e4hlungswerte vom Typ 'eLockActionType'. */
public class eLockActionTypeHolder implements Serializable, ICLObject {

    static final long serialVersionUID = 7860858538927192335L;

    /** Wert */
    public eLockActionType value;

    public eLockActionTypeHolder() {
        super();
    }

    public eLockActionTypeHolder(eLockActionType theValue) {
        super();
        this.value = theValue;
    }
}
