/*
 * Wraps an array of VSimResponse objects in a serializable object whose public value field a
 * caller reads or replaces directly.
 */
package com.quadetro.aris.cltech.common.core.simulation;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VSimResponsesHolder implements Serializable, ICLObject {
    static final long serialVersionUID = 72091096895821816L;

    public VSimResponse[] value;

    public VSimResponsesHolder() {
    }

    public VSimResponsesHolder(VSimResponse[] value) {
        this.value = value;
    }

}
