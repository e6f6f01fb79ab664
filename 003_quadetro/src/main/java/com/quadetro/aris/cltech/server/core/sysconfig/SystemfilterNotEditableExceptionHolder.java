/*
 * Wraps a SystemfilterNotEditableException in a public field so the exception instance can be
 * carried as a serializable ICLObject; value is null after the no-argument constructor.
 */
package com.quadetro.aris.cltech.server.core.sysconfig;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class SystemfilterNotEditableExceptionHolder implements Serializable, ICLObject {
    static final long serialVersionUID = -3010935738078584766L;
    public SystemfilterNotEditableException value;

    public SystemfilterNotEditableExceptionHolder() {
    }

    public SystemfilterNotEditableExceptionHolder(SystemfilterNotEditableException value) {
        this.value = value;
    }
}
