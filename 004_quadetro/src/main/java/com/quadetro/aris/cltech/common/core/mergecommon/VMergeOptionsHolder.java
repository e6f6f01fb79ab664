package com.quadetro.aris.cltech.common.core.mergecommon;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VMergeOptionsHolder implements Serializable, ICLObject {
    static final long serialVersionUID = -1854404571469067901L;
    public VMergeOptionsHolder() {
    }
    
    public VMergeOptionsHolder(VMergeOptions value) {
        this.value = value;
    }
    
    /**
     * Public and mutable so a callee can replace it; null after the no-arg constructor.
     */
    public VMergeOptions value;
}
