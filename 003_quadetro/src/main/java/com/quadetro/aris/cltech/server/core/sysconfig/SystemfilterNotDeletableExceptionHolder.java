/*
 * Keeps a SystemfilterNotDeletableException in a public, reassignable field, so the exception
 * object can travel as a serializable ICLObject rather than being thrown.
 */
package com.quadetro.aris.cltech.server.core.sysconfig;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class SystemfilterNotDeletableExceptionHolder implements Serializable, ICLObject {
    static final long serialVersionUID = -9032399593263984150L;
    public SystemfilterNotDeletableException value;

    public SystemfilterNotDeletableExceptionHolder() {
    }

    public SystemfilterNotDeletableExceptionHolder(SystemfilterNotDeletableException value) {
        this.value = value;
    }
}
