/*
 * Mutable serializable box around a VKPIDefInfo array; the constructor keeps the given array
 * reference rather than copying it.
 */
package com.quadetro.aris.cltech.common.core.bodesigner;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VKPIDefInfoListHolder implements Serializable,
        ICLObject {
    static final long serialVersionUID = 6044069010552246764L;
    public VKPIDefInfo[] value;

    public VKPIDefInfoListHolder() {
    }

    public VKPIDefInfoListHolder(VKPIDefInfo[] value) {
        this.value = value;
    }
}
