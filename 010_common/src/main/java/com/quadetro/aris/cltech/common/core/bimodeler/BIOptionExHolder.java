/*
 * Mutable wrapper around one BIOptionEx, so a reference can be passed and its value replaced by
 * whoever holds it; the no-argument form leaves value null.
 */
package com.quadetro.aris.cltech.common.core.bimodeler;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class BIOptionExHolder implements Serializable, ICLObject {
    static final long serialVersionUID = -1363029021147972997L;

    public BIOptionEx value;

    public BIOptionExHolder() {
    }

    public BIOptionExHolder(BIOptionEx value) {
        this.value = value;
    }
}
