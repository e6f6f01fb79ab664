/*
 * Wraps a single VSimResponseValue in a serializable object whose public value field a caller
 * reads or replaces directly.
 */
package com.quadetro.aris.cltech.common.core.simulation;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VSimResponseValueHolder implements Serializable, ICLObject {
    static final long serialVersionUID = 3092631834374830661L;

    public VSimResponseValue value;

    public VSimResponseValueHolder() {
    }

    public VSimResponseValueHolder(VSimResponseValue value) {
        this.value = value;
    }

}
