/*
 * Wraps a single VSimStartEnd in a serializable object whose public value field a caller reads or
 * replaces directly.
 */
package com.quadetro.aris.cltech.common.core.simulation;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VSimStartEndHolder implements Serializable, ICLObject {
    static final long serialVersionUID = -348720283611480511L;

    public VSimStartEnd value;

    public VSimStartEndHolder() {
    }

    public VSimStartEndHolder(VSimStartEnd value) {
        this.value = value;
    }

}
