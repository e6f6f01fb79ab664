/*
 * Mutable box holding one CompoundProcessComponent in a public field that callers can read or
 * replace; the no-argument constructor leaves value null.
 */
package com.quadetro.aris.cltech.common.core.webconnectivity;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class CompoundProcessComponentHolder implements Serializable, ICLObject {

    static final long serialVersionUID = 6517719982361640144L;

    public CompoundProcessComponent value;

    public CompoundProcessComponentHolder() {

    }

    public CompoundProcessComponentHolder(CompoundProcessComponent value) {
        this.value = value;
    }

}
