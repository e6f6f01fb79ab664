/*
 * Wraps a single VSimCumulStatData in a serializable object whose public value field a caller
 * reads or replaces directly.
 */
package com.quadetro.aris.cltech.common.core.simulation;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VSimCumulStatDataHolder implements Serializable, ICLObject {
    static final long serialVersionUID = -8459050694826367624L;

    public VSimCumulStatData value;

    public VSimCumulStatDataHolder() {
    }

    public VSimCumulStatDataHolder(VSimCumulStatData value) {
        this.value = value;
    }

}
