/*
 * Boxes one VMTInfo in a public mutable field, which the no-argument constructor leaves null.
 */
package com.quadetro.aris.cltech.common.core.mtexecution;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VMTInfoHolder implements Serializable, ICLObject {
    static final long serialVersionUID = 5451335218113110620L;

    public VMTInfo value;

    public VMTInfoHolder() {
    }

    public VMTInfoHolder(VMTInfo v) {
        this.value = v;
    }
}
