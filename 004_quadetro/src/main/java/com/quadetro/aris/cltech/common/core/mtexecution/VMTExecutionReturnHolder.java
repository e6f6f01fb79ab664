/*
 * Boxes one VMTExecutionReturn in a public mutable field; it is null after the no-argument
 * constructor and the given reference otherwise.
 */
package com.quadetro.aris.cltech.common.core.mtexecution;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VMTExecutionReturnHolder implements Serializable, ICLObject {
    static final long serialVersionUID = 362599573969488428L;

    public VMTExecutionReturn value;

    public VMTExecutionReturnHolder() {
    }

    public VMTExecutionReturnHolder(VMTExecutionReturn v) {
        this.value = v;
    }
}
