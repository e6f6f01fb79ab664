/*
 * Mutable serializable box around one VSubjectItem, read or replaced through the public value
 * field.
 */
package com.quadetro.aris.cltech.common.core.bodesigner;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VSubjectItemHolder implements Serializable,
        ICLObject {
    static final long serialVersionUID = -7934047504320778735L;
    public VSubjectItem value;

    public VSubjectItemHolder() {
    }

    public VSubjectItemHolder(VSubjectItem value) {
        this.value = value;
    }
}
