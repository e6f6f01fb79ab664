/*
 * Mutable serializable box around a VExpansionInfo array; the constructor keeps the given array
 * reference rather than copying it.
 */
package com.quadetro.aris.cltech.common.core.bodesigner;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VExpansionInfoListHolder implements Serializable,
        ICLObject {
    static final long serialVersionUID = -8016852097853788386L;
    public VExpansionInfo[] value;

    public VExpansionInfoListHolder() {
    }

    public VExpansionInfoListHolder(VExpansionInfo[] value) {
        this.value = value;
    }
}
