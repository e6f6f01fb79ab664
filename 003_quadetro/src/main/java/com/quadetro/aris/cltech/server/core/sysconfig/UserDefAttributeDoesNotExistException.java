/*
 * Checked exception, built with or without a message, that callers must catch or declare.
 */
package com.quadetro.aris.cltech.server.core.sysconfig;

import com.quadetro.aris.common.cl.framework.ICLObject;

public class UserDefAttributeDoesNotExistException extends Exception implements ICLObject {

    public UserDefAttributeDoesNotExistException() {
    }

    public UserDefAttributeDoesNotExistException(String msg) {
        super(msg);
    }
}
