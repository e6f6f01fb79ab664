/*
 * Mutable holder for one VMTSemCheckItemInfo in a public field, letting a callee replace the
 * reference; it is null after the empty constructor.
 */
package com.quadetro.aris.cltech.common.core.mtexecution;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VMTSemCheckItemInfoHolder implements Serializable, ICLObject {
     static final long serialVersionUID = 937140536693587713L;
    public com.quadetro.aris.cltech.common.core.mtexecution.VMTSemCheckItemInfo value;

    public VMTSemCheckItemInfoHolder() {}

    public VMTSemCheckItemInfoHolder(com.quadetro.aris.cltech.common.core.mtexecution.VMTSemCheckItemInfo value) {
        this.value = value;
    }
}
