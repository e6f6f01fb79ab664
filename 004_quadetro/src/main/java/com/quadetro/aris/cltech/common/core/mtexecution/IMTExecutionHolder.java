/*
 * Boxes one IMTExecutionBI reference in a public field that any code holding this object may read
 * or replace; the field is null until set.
 */
package com.quadetro.aris.cltech.common.core.mtexecution;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class IMTExecutionHolder implements Serializable, ICLObject {
    static final long serialVersionUID = -3375936151149106914L;

    public IMTExecutionBI value;

    public IMTExecutionHolder() {
    }

    public IMTExecutionHolder(IMTExecutionBI v) {
        this.value = v;
    }
}
