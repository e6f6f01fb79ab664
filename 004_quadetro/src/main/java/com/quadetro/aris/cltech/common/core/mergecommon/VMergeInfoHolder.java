/*
 * Wraps one VMergeInfo in a public, reassignable field, so any code holding the wrapper can read
 * or replace it.
 */
package com.quadetro.aris.cltech.common.core.mergecommon;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VMergeInfoHolder implements Serializable, ICLObject {
    static final long serialVersionUID = -1860528357193105156L;
    /**
     * Leaves value null until it is assigned.
     */
    public VMergeInfoHolder() {
    }
    
    public VMergeInfoHolder(VMergeInfo value) {
        this.value = value;
    }
    
    public VMergeInfo value;
}
