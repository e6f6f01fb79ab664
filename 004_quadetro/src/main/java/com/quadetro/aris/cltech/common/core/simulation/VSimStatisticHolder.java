/*
 * Wraps a single VSimStatistic in a serializable object whose public value field a caller reads or
 * replaces directly.
 */
package com.quadetro.aris.cltech.common.core.simulation;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VSimStatisticHolder implements Serializable, ICLObject {
    static final long serialVersionUID = 5181616529758423469L;

    public VSimStatistic value;

    public VSimStatisticHolder() {
    }

    public VSimStatisticHolder(VSimStatistic value) {
        this.value = value;
    }

}
