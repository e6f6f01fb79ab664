/*
 * Boxes one VMTUserProperty in a public mutable field; the no-argument constructor leaves it null
 * and the other stores the given reference.
 */
package com.quadetro.aris.cltech.common.core.mtexecution;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VMTUserPropertyHolder implements Serializable, ICLObject {
    static final long serialVersionUID = 6029970436371589797L;

    public VMTUserProperty value;

    public VMTUserPropertyHolder() {
    }

    public VMTUserPropertyHolder(VMTUserProperty v) {
        this.value = v;
    }
}
