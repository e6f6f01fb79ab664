/*
 * Carries a VTemplate array in a public field, so the list can be passed and replaced as one
 * serializable ICLObject.
 */
package com.quadetro.aris.cltech.server.core.sysconfig;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class TemplateList_tHolder implements Serializable, ICLObject {
    static final long serialVersionUID = 193145484391071979L;
    public VTemplate[] value;

    public TemplateList_tHolder() {
    }

    public TemplateList_tHolder(VTemplate[] value) {
        this.value = value;
    }
}
