/*
 * Wraps an array of VSimCumulStatData records in a serializable object whose public value field a
 * caller reads or replaces directly.
 */
package com.quadetro.aris.cltech.common.core.simulation;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VSimCumulStatDatasHolder implements Serializable, ICLObject {
    static final long serialVersionUID = -682161394575184980L;

    public VSimCumulStatData[] value;

    public VSimCumulStatDatasHolder() {
    }

    public VSimCumulStatDatasHolder(VSimCumulStatData[] value) {
        this.value = value;
    }

}
