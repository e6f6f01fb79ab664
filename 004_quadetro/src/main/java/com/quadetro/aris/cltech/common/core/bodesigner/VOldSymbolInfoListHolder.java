/*
 * Mutable serializable box around a VOldSymbolInfo array; the constructor keeps the given array
 * reference rather than copying it.
 */
package com.quadetro.aris.cltech.common.core.bodesigner;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VOldSymbolInfoListHolder implements Serializable,
        ICLObject {
    static final long serialVersionUID = -1273324531128768901L;
    public VOldSymbolInfo[] value;

    public VOldSymbolInfoListHolder() {
    }

    public VOldSymbolInfoListHolder(VOldSymbolInfo[] value) {
        this.value = value;
    }
}
