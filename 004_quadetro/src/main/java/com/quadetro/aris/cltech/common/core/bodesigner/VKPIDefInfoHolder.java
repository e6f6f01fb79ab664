/*
 * Mutable serializable box around one VKPIDefInfo, read or replaced through the public value
 * field.
 */
package com.quadetro.aris.cltech.common.core.bodesigner;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VKPIDefInfoHolder implements Serializable,
        ICLObject {
    static final long serialVersionUID = -8722769828504413013L;
    public VKPIDefInfo value;

    public VKPIDefInfoHolder() {
    }

    public VKPIDefInfoHolder(VKPIDefInfo value) {
        this.value = value;
    }
}
