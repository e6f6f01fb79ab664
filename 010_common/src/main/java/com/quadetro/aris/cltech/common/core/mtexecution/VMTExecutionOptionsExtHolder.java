/*
 * Mutable holder for a single VMTExecutionOptionsExt reference in a public field, so a callee can
 * replace the whole options object; null after the empty constructor.
 */
package com.quadetro.aris.cltech.common.core.mtexecution;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VMTExecutionOptionsExtHolder implements Serializable, ICLObject {
     static final long serialVersionUID = 9199773576206428604L;
    public com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionOptionsExt value;

    public VMTExecutionOptionsExtHolder() {}

    public VMTExecutionOptionsExtHolder(com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionOptionsExt value) {
        this.value = value;
    }
}
