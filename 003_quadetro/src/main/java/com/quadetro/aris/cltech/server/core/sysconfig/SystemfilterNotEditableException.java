/*
 * Checked exception, created with or without a message text, that callers must catch or declare.
 */
package com.quadetro.aris.cltech.server.core.sysconfig;

import com.quadetro.aris.common.cl.framework.ICLObject;

public class SystemfilterNotEditableException extends Exception implements ICLObject {

    public SystemfilterNotEditableException() {
    }

    public SystemfilterNotEditableException(String msg) {
        super(msg);
    }
}
