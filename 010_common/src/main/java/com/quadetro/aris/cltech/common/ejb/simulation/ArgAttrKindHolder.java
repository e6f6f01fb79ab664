/*
 * Holds one ArgAttrKind in a public, mutable, serializable box. The no-argument constructor leaves
 * the value null for a caller to fill.
 */
package com.quadetro.aris.cltech.common.ejb.simulation;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class ArgAttrKindHolder implements Serializable, ICLObject {

    static final long serialVersionUID = 2643305608809461599L;

    public ArgAttrKind value;

    public ArgAttrKindHolder() {
    }

    public ArgAttrKindHolder(ArgAttrKind value) {
        this.value = value;
    }
}
