/*
 * Mutable holder for an array of VMTExecutionReturnExt in a public field, so a callee can swap in
 * a new array; it starts null with the empty constructor.
 */
package com.quadetro.aris.cltech.common.core.mtexecution;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VMTExecutionReturnExtList_tHolder implements Serializable, ICLObject {
     static final long serialVersionUID = 6560251451319711230L;
    public com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionReturnExt[] value;

    public VMTExecutionReturnExtList_tHolder() {}

    public VMTExecutionReturnExtList_tHolder(com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionReturnExt[] value) {
        this.value = value;
    }
}
