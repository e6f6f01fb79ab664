/*
 * Wraps one VConfFilter in a public mutable field so the reference can be swapped in place; empty
 * construction leaves it null.
 */
package com.quadetro.aris.cltech.common.core.configcommon;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VConfFilterHolder implements Serializable, ICLObject {
    final static long serialVersionUID = 8918236184453045729L;

    public VConfFilter value;

    public VConfFilterHolder() {
    }

    public VConfFilterHolder(VConfFilter value) {
        this.value = value;
    }
}
