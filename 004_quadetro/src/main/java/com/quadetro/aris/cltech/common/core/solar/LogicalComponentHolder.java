/*
 * Wraps a single LogicalComponent in a public mutable field, null after the no-argument
 * constructor.
 */
package com.quadetro.aris.cltech.common.core.solar;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class LogicalComponentHolder implements Serializable, ICLObject {

    public LogicalComponent value;
    static final long serialVersionUID = 5393914650174912050L;

    public LogicalComponentHolder() {
    }

    public LogicalComponentHolder(LogicalComponent value) {
        this.value = value;
    }
}
