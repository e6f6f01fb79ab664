/*
 * Mutable serializable box around a VSymbolInfo array; the constructor keeps the given array
 * reference rather than copying it.
 */
package com.quadetro.aris.cltech.common.core.bodesigner;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VSymbolInfoListHolder implements Serializable,
        ICLObject {
    static final long serialVersionUID = -7422928597839199233L;
    public VSymbolInfo[] value;

    public VSymbolInfoListHolder() {
    }

    public VSymbolInfoListHolder(VSymbolInfo[] value) {
        this.value = value;
    }
}
