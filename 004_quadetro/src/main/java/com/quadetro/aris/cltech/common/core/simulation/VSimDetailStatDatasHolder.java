/*
 * Wraps an array of VSimDetailStatData records in a serializable object whose public value field a
 * caller reads or replaces directly, with no copying.
 */
package com.quadetro.aris.cltech.common.core.simulation;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VSimDetailStatDatasHolder implements Serializable, ICLObject {
    static final long serialVersionUID = -8989978576594152086L;

    public VSimDetailStatData[] value;

    public VSimDetailStatDatasHolder() {
    }

    public VSimDetailStatDatasHolder(VSimDetailStatData[] value) {
        this.value = value;
    }

}
