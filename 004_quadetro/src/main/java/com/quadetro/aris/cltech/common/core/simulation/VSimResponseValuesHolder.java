/*
 * Wraps an array of VSimResponseValue records in a serializable object whose public value field a
 * caller reads or replaces directly.
 */
package com.quadetro.aris.cltech.common.core.simulation;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VSimResponseValuesHolder implements Serializable, ICLObject {
    static final long serialVersionUID = -5903528049003415757L;

    public VSimResponseValue[] value;

    public VSimResponseValuesHolder() {
    }

    public VSimResponseValuesHolder(VSimResponseValue[] value) {
        this.value = value;
    }

}
