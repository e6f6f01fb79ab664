/*
 * Mutable serializable box around one VExpansionInfo, read or replaced through the public value
 * field.
 */
package com.quadetro.aris.cltech.common.core.bodesigner;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VExpansionInfoHolder implements Serializable,
        ICLObject {
    static final long serialVersionUID = -8470821493835462451L;
    public VExpansionInfo value;

    public VExpansionInfoHolder() {
    }

    public VExpansionInfoHolder(VExpansionInfo value) {
        this.value = value;
    }
}
