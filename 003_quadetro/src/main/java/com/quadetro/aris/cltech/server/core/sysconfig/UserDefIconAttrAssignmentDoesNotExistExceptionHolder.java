/*
 * Stores a UserDefIconAttrAssignmentDoesNotExistException in a public, reassignable field, so the
 * exception instance can be passed as a serializable ICLObject rather than thrown; the default
 * constructor leaves it null.
 */
package com.quadetro.aris.cltech.server.core.sysconfig;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class UserDefIconAttrAssignmentDoesNotExistExceptionHolder implements Serializable, ICLObject {
    static final long serialVersionUID = 6293789940144110150L;
    public UserDefIconAttrAssignmentDoesNotExistException value;

    public UserDefIconAttrAssignmentDoesNotExistExceptionHolder() {
    }

    public UserDefIconAttrAssignmentDoesNotExistExceptionHolder(UserDefIconAttrAssignmentDoesNotExistException value) {
        this.value = value;
    }
}
