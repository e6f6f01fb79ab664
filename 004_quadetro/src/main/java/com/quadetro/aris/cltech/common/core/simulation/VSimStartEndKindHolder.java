/*
 * Wraps a single VSimStartEndKind in a serializable object whose public value field a caller reads
 * or replaces directly.
 */
package com.quadetro.aris.cltech.common.core.simulation;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VSimStartEndKindHolder implements Serializable, ICLObject {
    static final long serialVersionUID = 8835511676913135121L;

    public VSimStartEndKind value;

    public VSimStartEndKindHolder() {
    }

    public VSimStartEndKindHolder(VSimStartEndKind value) {
        this.value = value;
    }

}
