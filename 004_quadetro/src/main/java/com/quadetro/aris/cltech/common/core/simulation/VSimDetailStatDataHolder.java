/*
 * Wraps a single VSimDetailStatData record in a serializable object whose public value field a
 * caller reads or replaces directly.
 */
package com.quadetro.aris.cltech.common.core.simulation;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VSimDetailStatDataHolder implements Serializable, ICLObject {
    static final long serialVersionUID = 4127586315127712433L;

    public VSimDetailStatData value;

    public VSimDetailStatDataHolder() {
    }

    public VSimDetailStatDataHolder(VSimDetailStatData value) {
        this.value = value;
    }

}
