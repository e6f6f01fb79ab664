/*
 * Checked exception, constructed with or without a message, that callers must catch or declare.
 */
package com.quadetro.aris.cltech.server.core.sysconfig;

import com.quadetro.aris.common.cl.framework.ICLObject;

public class StorageNotFoundException extends Exception implements ICLObject {

    public StorageNotFoundException() {
    }

    public StorageNotFoundException(String msg) {
        super(msg);
    }
}
