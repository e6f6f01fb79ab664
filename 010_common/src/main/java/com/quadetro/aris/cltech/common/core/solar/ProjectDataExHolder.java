/*
 * Mutable wrapper around one ProjectDataEx; replacing value inside a callee is visible to the
 * caller holding the same holder.
 */
package com.quadetro.aris.cltech.common.core.solar;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class ProjectDataExHolder implements Serializable, ICLObject {
    static final long serialVersionUID = -8256590300075351667L;
    
    public ProjectDataEx value;
    
    public ProjectDataExHolder() {
    }

    public ProjectDataExHolder(ProjectDataEx value) {
        this.value = value;
    }
}
