/*
 * Boxes one VMTExecutionOptions in a public mutable field, null after the no-argument constructor;
 * the other constructor keeps the given reference, not a copy.
 */
package com.quadetro.aris.cltech.common.core.mtexecution;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VMTExecutionOptionsHolder implements Serializable, ICLObject {
    static final long serialVersionUID = 3099065282427999334L;

    public VMTExecutionOptions value;

    public VMTExecutionOptionsHolder() {
    }

    public VMTExecutionOptionsHolder(VMTExecutionOptions v) {
        this.value = v;
    }
}
