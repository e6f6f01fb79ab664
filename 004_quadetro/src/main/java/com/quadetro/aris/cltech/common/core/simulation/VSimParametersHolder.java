/*
 * Wraps a single VSimParameters bundle in a serializable object whose public value field a caller
 * reads or replaces directly.
 */
package com.quadetro.aris.cltech.common.core.simulation;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VSimParametersHolder implements Serializable, ICLObject {
    static final long serialVersionUID = 296993541401399501L;

    public VSimParameters value;

    public VSimParametersHolder() {
    }

    public VSimParametersHolder(VSimParameters value) {
        this.value = value;
    }

}
