/*
 * Checked exception; the message constructor forwards its text to Exception, where getMessage()
 * returns it.
 */
package com.quadetro.aris.cltech.server.core.sysconfig;

import com.quadetro.aris.common.cl.framework.ICLObject;

public class UserDefIconAttrAssignmentDoesNotExistException extends Exception implements ICLObject {

    public UserDefIconAttrAssignmentDoesNotExistException() {
    }

    public UserDefIconAttrAssignmentDoesNotExistException(String msg) {
        super(msg);
    }
}
