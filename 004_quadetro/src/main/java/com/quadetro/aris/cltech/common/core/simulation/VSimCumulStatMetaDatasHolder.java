/*
 * Wraps an array of VSimCumulStatMetaData records in a serializable object whose public value
 * field a caller reads or replaces directly.
 */
package com.quadetro.aris.cltech.common.core.simulation;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VSimCumulStatMetaDatasHolder implements Serializable, ICLObject {
    static final long serialVersionUID = -231692062909265217L;

    public VSimCumulStatMetaData[] value;

    public VSimCumulStatMetaDatasHolder() {
    }

    public VSimCumulStatMetaDatasHolder(VSimCumulStatMetaData[] value) {
        this.value = value;
    }

}
