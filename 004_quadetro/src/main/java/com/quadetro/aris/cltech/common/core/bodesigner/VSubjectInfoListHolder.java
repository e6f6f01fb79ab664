/*
 * Mutable serializable box around a VSubjectInfo array; the constructor keeps the given array
 * reference rather than copying it.
 */
package com.quadetro.aris.cltech.common.core.bodesigner;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VSubjectInfoListHolder implements Serializable,
        ICLObject {
    static final long serialVersionUID = 2773891770182982213L;
    public VSubjectInfo[] value;

    public VSubjectInfoListHolder() {
    }

    public VSubjectInfoListHolder(VSubjectInfo[] value) {
        this.value = value;
    }
}
