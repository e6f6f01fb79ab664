/*
 * Checked exception, built with or without a message, that callers must catch or declare.
 */
package com.quadetro.aris.cltech.server.core.sysconfig;

import com.quadetro.aris.common.cl.framework.ICLObject;

public class NoValidSysConfigAchiveException extends Exception implements ICLObject {

    public NoValidSysConfigAchiveException() {
    }

    public NoValidSysConfigAchiveException(String msg) {
        super(msg);
    }
}
