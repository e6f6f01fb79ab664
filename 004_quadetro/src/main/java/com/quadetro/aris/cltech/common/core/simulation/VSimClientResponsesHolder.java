/*
 * Wraps an array of VSimResponse objects in one serializable object whose public value field a
 * caller reads or replaces directly.
 */
package com.quadetro.aris.cltech.common.core.simulation;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VSimClientResponsesHolder implements Serializable, ICLObject {
    static final long serialVersionUID = -5013864406553720721L;

    public VSimClientResponse[] value;

    public VSimClientResponsesHolder() {
    }

    public VSimClientResponsesHolder(VSimClientResponse[] value) {
        this.value = value;
    }

}
