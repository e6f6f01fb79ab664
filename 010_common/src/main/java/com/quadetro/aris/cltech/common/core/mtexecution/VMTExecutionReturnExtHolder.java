/*
 * Mutable holder for one VMTExecutionReturnExt in a public field, letting a callee replace the
 * value; the empty constructor leaves it null.
 */
package com.quadetro.aris.cltech.common.core.mtexecution;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VMTExecutionReturnExtHolder implements Serializable, ICLObject {
     static final long serialVersionUID = 6456237406223828404L;
    public com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionReturnExt value;

    public VMTExecutionReturnExtHolder() {}

    public VMTExecutionReturnExtHolder(com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionReturnExt value) {
        this.value = value;
    }
}
