/*
 * Wraps one ISolarBI reference in a public field, which starts out null.
 */
package com.quadetro.aris.cltech.common.core.solar;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class ISolarHolder implements Serializable, ICLObject {

    public ISolarBI value;
    static final long serialVersionUID = -3217183240571433949L;

    public ISolarHolder() {
    }

    public ISolarHolder(ISolarBI value) {
        this.value = value;
    }
}
