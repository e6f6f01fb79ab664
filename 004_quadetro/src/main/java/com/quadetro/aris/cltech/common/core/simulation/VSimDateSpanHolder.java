/*
 * Wraps a single VSimDateSpan in a serializable object whose public value field a caller reads or
 * replaces directly.
 */
package com.quadetro.aris.cltech.common.core.simulation;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VSimDateSpanHolder implements Serializable, ICLObject {
    static final long serialVersionUID = -3145452161564927786L;

    public VSimDateSpan value;

    public VSimDateSpanHolder() {
    }

    public VSimDateSpanHolder(VSimDateSpan value) {
        this.value = value;
    }

}
