/*
 * Wraps a single ProjectData reference in a public mutable field, which starts out null.
 */
package com.quadetro.aris.cltech.common.core.solar;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class ProjectDataHolder implements Serializable, ICLObject {

    public ProjectData value;
    static final long serialVersionUID = -6007556397721937844L;

    public ProjectDataHolder() {
    }

    public ProjectDataHolder(ProjectData value) {
        this.value = value;
    }
}
