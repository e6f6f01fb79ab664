/*
 * Mutable wrapper around one BIOption, so a reference can be passed and its value replaced by
 * whoever holds it; the no-argument form leaves value null.
 */
package com.quadetro.aris.cltech.common.core.bimodeler;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class BIOptionHolder implements Serializable, ICLObject {
    static final long serialVersionUID = -1460547580580534380L;

    public BIOption value;

    public BIOptionHolder() {
    }

    public BIOptionHolder(BIOption value) {
        this.value = value;
    }
}
