/*
 * Wraps one WinMergeException in a public, reassignable field, so any code holding the wrapper can
 * read or replace it.
 */
package com.quadetro.aris.cltech.common.core.mergecommon;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class WinMergeExceptionHolder implements Serializable, ICLObject {
    static final long serialVersionUID = -1271378749770202820L;
    /**
     * Leaves value null until it is assigned.
     */
    public WinMergeExceptionHolder() {
    }
    
    public WinMergeExceptionHolder(WinMergeException value) {
        this.value = value;
    }
    
    public WinMergeException value;
}
