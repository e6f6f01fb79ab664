/*
 * Single-value holder for a VGroup whose public value field is shared by reference, so a
 * reassignment is visible to every user of the holder; it starts null by default.
 */
package com.quadetro.aris.cltech.common.core.locking;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/*! Holder für strukturierte Werte vom Typ 'VGroup'. */
public class VGroupHolder implements Serializable, ICLObject {

    static final long serialVersionUID = 6929460905762165280L;

    /** Wert */
    public VGroup value;

    public VGroupHolder() {
        super();
    }

    public VGroupHolder(VGroup theValue) {
        super();
        this.value = theValue;
    }
}
