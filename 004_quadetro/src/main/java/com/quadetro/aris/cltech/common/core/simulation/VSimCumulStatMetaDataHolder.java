/*
 * Wraps a single VSimCumulStatMetaData record in a serializable object whose public value field a
 * caller reads or replaces directly.
 */
package com.quadetro.aris.cltech.common.core.simulation;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VSimCumulStatMetaDataHolder implements Serializable, ICLObject {
    static final long serialVersionUID = -387462134473872382L;

    public VSimCumulStatMetaData value;

    public VSimCumulStatMetaDataHolder() {
    }

    public VSimCumulStatMetaDataHolder(VSimCumulStatMetaData value) {
        this.value = value;
    }

}
