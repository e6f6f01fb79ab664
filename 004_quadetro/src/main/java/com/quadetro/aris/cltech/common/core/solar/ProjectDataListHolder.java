/*
 * Boxes a ProjectData array in a public field, storing the passed reference without copying it.
 */
package com.quadetro.aris.cltech.common.core.solar;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class ProjectDataListHolder implements Serializable, ICLObject {

    public ProjectData value[];
    static final long serialVersionUID = 6382155480669356115L;

    public ProjectDataListHolder() {
    }

    public ProjectDataListHolder(ProjectData value[]) {
        this.value = value;
    }
}
