/*
 * Mutable box holding one ProcessComponent in a public field; the no-argument constructor leaves
 * value null until assigned.
 */
package com.quadetro.aris.cltech.common.core.webconnectivity;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class ProcessComponentHolder implements Serializable, ICLObject {

    static final long serialVersionUID = -4370893556765395596L;

    public ProcessComponent value;

    public ProcessComponentHolder() {

    }

    public ProcessComponentHolder(ProcessComponent value) {
        this.value = value;
    }

}
