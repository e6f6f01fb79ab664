/*
 * Wraps a UserDefAttributeDoesNotExistException in a public field, letting the exception object be
 * carried as a serializable ICLObject; value stays null after the no-argument constructor.
 */
package com.quadetro.aris.cltech.server.core.sysconfig;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class UserDefAttributeDoesNotExistExceptionHolder implements Serializable, ICLObject {
    static final long serialVersionUID = -1145787771207163092L;
    public UserDefAttributeDoesNotExistException value;

    public UserDefAttributeDoesNotExistExceptionHolder() {
    }

    public UserDefAttributeDoesNotExistExceptionHolder(UserDefAttributeDoesNotExistException value) {
        this.value = value;
    }
}
