/*
 * Mutable holder for a VMTSemCheckModelInfo array in a public field, so a callee can return a
 * different array; it is null after the empty constructor.
 */
package com.quadetro.aris.cltech.common.core.mtexecution;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VMTSemCheckModelInfoList_tHolder implements Serializable, ICLObject {
     static final long serialVersionUID = 122815421101647311L;
    public com.quadetro.aris.cltech.common.core.mtexecution.VMTSemCheckModelInfo[] value;

    public VMTSemCheckModelInfoList_tHolder() {}

    public VMTSemCheckModelInfoList_tHolder(com.quadetro.aris.cltech.common.core.mtexecution.VMTSemCheckModelInfo[] value) {
        this.value = value;
    }
}
