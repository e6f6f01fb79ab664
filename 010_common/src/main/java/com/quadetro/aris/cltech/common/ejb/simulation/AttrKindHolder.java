/*
 * Holds one AttrKind in a public, mutable, serializable box. The no-argument constructor leaves
 * the field null.
 */
package com.quadetro.aris.cltech.common.ejb.simulation;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class AttrKindHolder implements Serializable, ICLObject {

    static final long serialVersionUID = 701467435971450809L;

    public AttrKind value;

    public AttrKindHolder() {
    }

    public AttrKindHolder(AttrKind value) {
        this.value = value;
    }
}
