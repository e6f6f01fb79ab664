/*
 * Wraps a single VSimDate in a serializable object whose public value field a caller reads or
 * replaces directly.
 */
package com.quadetro.aris.cltech.common.core.simulation;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VSimDateHolder implements Serializable, ICLObject {
    static final long serialVersionUID = 4562134705331868151L;

    public VSimDate value;

    public VSimDateHolder() {
    }

    public VSimDateHolder(VSimDate value) {
        this.value = value;
    }

}
