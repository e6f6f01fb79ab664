/*
 * Wraps one VDatabaseInfo in a public, reassignable field, so any code holding the wrapper can
 * read or swap the wrapped object.
 */
package com.quadetro.aris.cltech.common.core.mergecommon;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VDatabaseInfoHolder implements Serializable, ICLObject {
    static final long serialVersionUID = -2084923741569423559L;
    /**
     * Leaves value null until it is assigned.
     */
    public VDatabaseInfoHolder() {
    }
    
    public VDatabaseInfoHolder(VDatabaseInfo value) {
        this.value = value;
    }
    
    public VDatabaseInfo value;
}
