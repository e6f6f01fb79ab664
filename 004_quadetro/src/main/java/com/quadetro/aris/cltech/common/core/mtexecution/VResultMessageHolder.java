/*
 * Boxes one VResultMessage in a public mutable field; the no-argument constructor leaves it null
 * and the other stores the given reference.
 */
package com.quadetro.aris.cltech.common.core.mtexecution;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VResultMessageHolder implements Serializable, ICLObject {
    static final long serialVersionUID = 8880847629074218626L;

    public VResultMessage value;

    public VResultMessageHolder() {
    }

    public VResultMessageHolder(VResultMessage v) {
        this.value = v;
    }
}
