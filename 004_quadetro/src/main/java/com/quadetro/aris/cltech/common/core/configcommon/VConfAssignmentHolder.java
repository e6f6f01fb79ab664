/*
 * Wraps one VConfAssignment in a public mutable field so the reference can be replaced in place;
 * the empty constructor leaves it null.
 */
package com.quadetro.aris.cltech.common.core.configcommon;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VConfAssignmentHolder implements Serializable, ICLObject {
    final static long serialVersionUID = -3295938384778470335L;

    public VConfAssignment value;

    public VConfAssignmentHolder() {
    }

    public VConfAssignmentHolder(VConfAssignment value) {
        this.value = value;
    }
}
