/*
 * Holds one VConfInfo reference in a public field that callers may overwrite; the empty
 * constructor leaves it null.
 */
package com.quadetro.aris.cltech.common.core.configcommon;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VConfInfoHolder implements Serializable, ICLObject {
    final static long serialVersionUID = -2509154018700365637L;

    public VConfInfo value;

    public VConfInfoHolder() {
    }

    public VConfInfoHolder(VConfInfo value) {
        this.value = value;
    }
}
