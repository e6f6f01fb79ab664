/*
 * Mutable serializable box around one VSymbolInfo, read or replaced through the public value
 * field.
 */
package com.quadetro.aris.cltech.common.core.bodesigner;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VSymbolInfoHolder implements Serializable,
        ICLObject {
    static final long serialVersionUID = -6672939137200461869L;
    public VSymbolInfo value;

    public VSymbolInfoHolder() {
    }

    public VSymbolInfoHolder(VSymbolInfo value) {
        this.value = value;
    }
}
