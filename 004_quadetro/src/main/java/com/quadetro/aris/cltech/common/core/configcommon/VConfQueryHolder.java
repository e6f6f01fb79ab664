/*
 * Holds one VConfQuery reference in a public field that can be reassigned; the empty constructor
 * leaves it null.
 */
package com.quadetro.aris.cltech.common.core.configcommon;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VConfQueryHolder implements Serializable, ICLObject {
    final static long serialVersionUID = -2765212333803097870L;

    public VConfQuery value;

    public VConfQueryHolder() {
    }

    public VConfQueryHolder(VConfQuery value) {
        this.value = value;
    }
}
