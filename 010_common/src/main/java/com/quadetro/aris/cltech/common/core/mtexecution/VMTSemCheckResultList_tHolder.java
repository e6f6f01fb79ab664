/*
 * Mutable holder for a VMTSemCheckResult array in a public field, so a callee can hand back a new
 * array; the empty constructor leaves it null.
 */
package com.quadetro.aris.cltech.common.core.mtexecution;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VMTSemCheckResultList_tHolder implements Serializable, ICLObject {
     static final long serialVersionUID = 827264981954465798L;
    public com.quadetro.aris.cltech.common.core.mtexecution.VMTSemCheckResult[] value;

    public VMTSemCheckResultList_tHolder() {}

    public VMTSemCheckResultList_tHolder(com.quadetro.aris.cltech.common.core.mtexecution.VMTSemCheckResult[] value) {
        this.value = value;
    }
}
