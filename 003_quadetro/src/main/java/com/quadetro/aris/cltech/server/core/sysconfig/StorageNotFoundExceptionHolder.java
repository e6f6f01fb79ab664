/*
 * Stores a StorageNotFoundException object in a public field, so the exception can be passed
 * around as a serializable ICLObject instead of being thrown.
 */
package com.quadetro.aris.cltech.server.core.sysconfig;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class StorageNotFoundExceptionHolder implements Serializable, ICLObject {
    static final long serialVersionUID = 3165827413155899611L;
    public StorageNotFoundException value;

    public StorageNotFoundExceptionHolder() {
    }

    public StorageNotFoundExceptionHolder(StorageNotFoundException value) {
        this.value = value;
    }
}
