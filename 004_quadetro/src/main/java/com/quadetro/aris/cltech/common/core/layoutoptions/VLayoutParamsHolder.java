/*
 * Boxes one VLayoutParams in a public, reassignable value field, so any code holding the same
 * holder sees a replacement; the no-argument constructor leaves value null.
 */
package com.quadetro.aris.cltech.common.core.layoutoptions;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/*! Holder für strukturierte Werte vom Typ 'VLayoutParams'. */
public class VLayoutParamsHolder implements Serializable, ICLObject {

    static final long serialVersionUID = 4630607626048341566L;

    /** Wert */
    public VLayoutParams value;

    public VLayoutParamsHolder() {
        super();
    }

    public VLayoutParamsHolder(VLayoutParams theValue) {
        super();
        this.value = theValue;
    }
}
