/*
 * Single-slot holder for a VUser with a public value field; reassigning it changes what every
 * holder of this object sees, and the field starts null.
 */
package com.quadetro.aris.cltech.common.core.locking;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/*! Holder für strukturierte Werte vom Typ 'VUser'. */
public class VUserHolder implements Serializable, ICLObject {

    static final long serialVersionUID = -6011597369975265700L;

    /** Wert */
    public VUser value;

    public VUserHolder() {
        super();
    }

    public VUserHolder(VUser theValue) {
        super();
        this.value = theValue;
    }
}
