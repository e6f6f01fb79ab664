/*
 * Wraps one WebMergeException in a public, reassignable field, so any code holding the wrapper can
 * read or replace it.
 */
package com.quadetro.aris.cltech.common.core.mergecommon;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class WebMergeExceptionHolder implements Serializable, ICLObject {
    static final long serialVersionUID = -6175789072638858L;
    /**
     * Leaves value null until it is assigned.
     */
    public WebMergeExceptionHolder() {
    }
    
    public WebMergeExceptionHolder(WebMergeException value) {
        this.value = value;
    }
    
    public WebMergeException value;
}
