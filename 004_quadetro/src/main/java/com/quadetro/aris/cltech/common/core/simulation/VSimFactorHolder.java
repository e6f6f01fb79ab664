/*
 * Wraps a single VSimFactor in a serializable object whose public value field a caller reads or
 * replaces directly.
 */
package com.quadetro.aris.cltech.common.core.simulation;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VSimFactorHolder implements Serializable, ICLObject {
    static final long serialVersionUID = 2187260720757218187L;

    public VSimFactor value;

    public VSimFactorHolder() {
    }

    public VSimFactorHolder(VSimFactor value) {
        this.value = value;
    }

}
