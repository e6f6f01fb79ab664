/*
 * Mutable holder for one VMTSemCheckResult in a public field, letting a callee replace the
 * reference; null after the empty constructor.
 */
package com.quadetro.aris.cltech.common.core.mtexecution;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VMTSemCheckResultHolder implements Serializable, ICLObject {
     static final long serialVersionUID = -6896627745463404812L;
    public com.quadetro.aris.cltech.common.core.mtexecution.VMTSemCheckResult value;

    public VMTSemCheckResultHolder() {}

    public VMTSemCheckResultHolder(com.quadetro.aris.cltech.common.core.mtexecution.VMTSemCheckResult value) {
        this.value = value;
    }
}
