/*
 * Wraps one IMergeErrorBI reference in a public, reassignable field, so any code holding the
 * wrapper can read or replace it.
 */
package com.quadetro.aris.cltech.common.core.mergeerrors;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class IMergeErrorHolder implements Serializable, ICLObject {
    static final long serialVersionUID = -4002577027280364630L;
    /**
     * Leaves value null until it is assigned.
     */
    public IMergeErrorHolder() {}
    
    public IMergeErrorHolder(IMergeErrorBI value) {
        this.value = value;
    }

    public IMergeErrorBI value;
}
