/*
 * Checked exception; the message constructor hands its text to Exception, where getMessage()
 * returns it.
 */
package com.quadetro.aris.cltech.server.core.sysconfig;

import com.quadetro.aris.common.cl.framework.ICLObject;

public class SystemfilterNotDeletableException extends Exception implements ICLObject {

    public SystemfilterNotDeletableException() {
    }

    public SystemfilterNotDeletableException(String msg) {
        super(msg);
    }
}
