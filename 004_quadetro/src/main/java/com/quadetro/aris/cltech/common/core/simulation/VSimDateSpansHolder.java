/*
 * Wraps an array of VSimDateSpan values in a serializable object whose public value field a caller
 * reads or replaces directly.
 */
package com.quadetro.aris.cltech.common.core.simulation;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VSimDateSpansHolder implements Serializable, ICLObject {
    static final long serialVersionUID = 3037704490733767582L;

    public VSimDateSpan[] value;

    public VSimDateSpansHolder() {
    }

    public VSimDateSpansHolder(VSimDateSpan[] value) {
        this.value = value;
    }

}
