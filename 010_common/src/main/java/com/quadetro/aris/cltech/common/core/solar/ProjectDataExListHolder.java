/*
 * Mutable wrapper around a ProjectDataEx array; the array is stored by reference, so neither
 * constructor nor field copies its elements.
 */
package com.quadetro.aris.cltech.common.core.solar;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class ProjectDataExListHolder implements Serializable, ICLObject {
    static final long serialVersionUID = -7903414717325655304L;
    
    public ProjectDataEx[] value;
    
    public ProjectDataExListHolder() {
    }

    public ProjectDataExListHolder(ProjectDataEx[] value) {
        this.value = value;
    }
}
