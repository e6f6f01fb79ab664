/*
 * Mutable holder for a VMTSemCheckItemInfo array in a public field, so a callee can hand back a
 * different array; the empty constructor leaves it null.
 */
package com.quadetro.aris.cltech.common.core.mtexecution;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VMTSemCheckItemInfoList_tHolder implements Serializable, ICLObject {
     static final long serialVersionUID = -891530541819153655L;
    public com.quadetro.aris.cltech.common.core.mtexecution.VMTSemCheckItemInfo[] value;

    public VMTSemCheckItemInfoList_tHolder() {}

    public VMTSemCheckItemInfoList_tHolder(com.quadetro.aris.cltech.common.core.mtexecution.VMTSemCheckItemInfo[] value) {
        this.value = value;
    }
}
