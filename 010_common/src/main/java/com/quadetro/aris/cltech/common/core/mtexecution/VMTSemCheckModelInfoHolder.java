/*
 * Mutable holder for one VMTSemCheckModelInfo in a public field, letting a callee replace the
 * reference; the empty constructor leaves it null.
 */
package com.quadetro.aris.cltech.common.core.mtexecution;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VMTSemCheckModelInfoHolder implements Serializable, ICLObject {
     static final long serialVersionUID = 3260755371751636071L;
    public com.quadetro.aris.cltech.common.core.mtexecution.VMTSemCheckModelInfo value;

    public VMTSemCheckModelInfoHolder() {}

    public VMTSemCheckModelInfoHolder(com.quadetro.aris.cltech.common.core.mtexecution.VMTSemCheckModelInfo value) {
        this.value = value;
    }
}
