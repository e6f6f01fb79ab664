/*
 * Wraps a single VSimExperimentConfiguration in a serializable object whose public value field a
 * caller reads or replaces directly.
 */
package com.quadetro.aris.cltech.common.core.simulation;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VSimExperimentConfigurationHolder implements Serializable, ICLObject {
    static final long serialVersionUID = -3405618685757315245L;

    public VSimExperimentConfiguration value;

    public VSimExperimentConfigurationHolder() {
    }

    public VSimExperimentConfigurationHolder(VSimExperimentConfiguration value) {
        this.value = value;
    }

}
