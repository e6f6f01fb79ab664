/*
 * Wraps one VConfNameStruct in a public mutable field so its reference can be replaced in place;
 * empty construction leaves it null.
 */
package com.quadetro.aris.cltech.common.core.configcommon;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VConfNameStructHolder implements Serializable, ICLObject {
    final static long serialVersionUID = -7168524248267699984L;

    public VConfNameStruct value;

    public VConfNameStructHolder() {
    }

    public VConfNameStructHolder(VConfNameStruct value) {
        this.value = value;
    }
}
