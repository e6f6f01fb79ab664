/*
 * Wraps a single VSimResponse in a serializable object whose public value field a caller reads or
 * replaces directly.
 */
package com.quadetro.aris.cltech.common.core.simulation;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VSimResponseHolder implements Serializable, ICLObject {
    static final long serialVersionUID = 402616951060827747L;

    public VSimResponse value;

    public VSimResponseHolder() {
    }

    public VSimResponseHolder(VSimResponse value) {
        this.value = value;
    }

}
