/*
 * Wraps an array of VSimFactor entries in a serializable object whose public value field a caller
 * reads or replaces directly.
 */
package com.quadetro.aris.cltech.common.core.simulation;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VSimFactorsHolder implements Serializable, ICLObject {
    static final long serialVersionUID = -3647283368458047353L;

    public VSimFactor[] value;

    public VSimFactorsHolder() {
    }

    public VSimFactorsHolder(VSimFactor[] value) {
        this.value = value;
    }

}
