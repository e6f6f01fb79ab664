/*
 * Mutable serializable box around one VSubjectInfo, read or replaced through the public value
 * field.
 */
package com.quadetro.aris.cltech.common.core.bodesigner;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VSubjectInfoHolder implements Serializable,
        ICLObject {
    static final long serialVersionUID = -4812170555027050510L;
    public VSubjectInfo value;

    public VSubjectInfoHolder() {
    }

    public VSubjectInfoHolder(VSubjectInfo value) {
        this.value = value;
    }
}
