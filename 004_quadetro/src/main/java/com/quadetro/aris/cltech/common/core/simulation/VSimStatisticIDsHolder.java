/*
 * Wraps an int array of statistic IDs in a serializable object whose public value field a caller
 * reads or replaces directly.
 */
package com.quadetro.aris.cltech.common.core.simulation;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VSimStatisticIDsHolder implements Serializable, ICLObject {
    static final long serialVersionUID = 1273617824724947525L;

    public int[] value;

    public VSimStatisticIDsHolder() {
    }

    public VSimStatisticIDsHolder(int[] value) {
        this.value = value;
    }

}
