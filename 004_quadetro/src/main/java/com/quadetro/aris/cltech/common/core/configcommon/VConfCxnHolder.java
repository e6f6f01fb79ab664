/*
 * Holds one VConfCxn reference in a public field that callers may overwrite; the empty constructor
 * leaves it null.
 */
package com.quadetro.aris.cltech.common.core.configcommon;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VConfCxnHolder implements Serializable, ICLObject {
    final static long serialVersionUID = -3773508828205433469L;

    public VConfCxn value;

    public VConfCxnHolder() {
    }

    public VConfCxnHolder(VConfCxn value) {
        this.value = value;
    }
}
