/*
 * Mutable serializable box around a VSubjectItem array; the constructor keeps the given array
 * reference rather than copying it.
 */
package com.quadetro.aris.cltech.common.core.bodesigner;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VSubjectItemListHolder implements Serializable,
        ICLObject {
    static final long serialVersionUID = -7173499465067505718L;
    public VSubjectItem[] value;

    public VSubjectItemListHolder() {
    }

    public VSubjectItemListHolder(VSubjectItem[] value) {
        this.value = value;
    }
}
