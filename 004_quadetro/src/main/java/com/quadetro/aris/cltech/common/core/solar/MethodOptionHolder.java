/*
 * Wraps one MethodOption reference in a public field, which is null until it is assigned.
 */
package com.quadetro.aris.cltech.common.core.solar;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class MethodOptionHolder implements Serializable, ICLObject {

    public MethodOption value;
    static final long serialVersionUID = 6127755572795481353L;

    public MethodOptionHolder() {
    }

    public MethodOptionHolder(MethodOption value) {
        this.value = value;
    }
}
