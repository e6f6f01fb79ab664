/*
 * Wraps a NoValidSysConfigAchiveException in a public field, so the exception object itself can be
 * stored and passed as a serializable ICLObject rather than thrown.
 */
package com.quadetro.aris.cltech.server.core.sysconfig;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class NoValidSysConfigAchiveExceptionHolder implements Serializable, ICLObject {
    static final long serialVersionUID = 6687935826113291701L;
    public NoValidSysConfigAchiveException value;

    public NoValidSysConfigAchiveExceptionHolder() {
    }

    public NoValidSysConfigAchiveExceptionHolder(NoValidSysConfigAchiveException value) {
        this.value = value;
    }
}
