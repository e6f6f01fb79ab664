/*
 * Wraps one VBOLoginInfo reference in a public field that callers can read or replace.
 */
package com.quadetro.aris.cltech.common.core.bo;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBOLoginInfoHolder implements Serializable, ICLObject {
     static final long serialVersionUID = 7850759380946929656L;

    public VBOLoginInfo value;

    /**
     * Leaves value null until a caller assigns it.
     */
    public VBOLoginInfoHolder() {
    }

    public VBOLoginInfoHolder(final VBOLoginInfo value) {
        this.value = value;
    }
}
