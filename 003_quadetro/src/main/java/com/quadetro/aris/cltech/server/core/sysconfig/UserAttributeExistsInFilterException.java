/*
 * Checked exception; the message constructor passes its text to Exception, and callers must catch
 * or declare it.
 */
package com.quadetro.aris.cltech.server.core.sysconfig;

import com.quadetro.aris.common.cl.framework.ICLObject;

public class UserAttributeExistsInFilterException extends Exception implements ICLObject {

    public UserAttributeExistsInFilterException() {
    }

    public UserAttributeExistsInFilterException(String msg) {
        super(msg);
    }
}
