/*
 * Mutable serializable box around one VOldSymbolInfo, read or replaced through the public value
 * field.
 */
package com.quadetro.aris.cltech.common.core.bodesigner;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VOldSymbolInfoHolder implements Serializable,
        ICLObject {
    static final long serialVersionUID = 8681492807842696896L;
    public VOldSymbolInfo value;

    public VOldSymbolInfoHolder() {
    }

    public VOldSymbolInfoHolder(VOldSymbolInfo value) {
        this.value = value;
    }
}
