/*
 * Base exception of the object model. It passes a numeric error code and an optional cause up to
 * AException, and defines the code values that subclasses and callers use.
 */
package com.quadetro.aris.server.arisom.base;

import com.quadetro.aris.common.AException;

public class AAOMException extends AException {
    /**
     * These values are passed as the long errorCode. AAOMLockException always uses
     * ERROR_OBJECT_LOCKED.
     */
    public static final int ERROR_UNKOWN = -1;
    public static final int ERROR_USER_AUTHORISATION = 1;
    public static final int ERROR_NO_FUNCTIONAL_RIGHT = 2;
    public static final int ERROR_OBJECT_LOCKED = 3;
    public static final int ERROR_NO_ACCESS=4;
    public static final int ERROR_NOT_ALLOWED_IN_METHOD = 5;
    public static final int ERROR_INVALID_NAME = 6;
    public static final int ERROR_INVALID_VALUE = 7;
    public static final int NO_WRTE_ALLOWED_ON_ARCHIVINGDATA = 8;
    public static final int ERROR_CONTAINED_IN_CHANGELIST = 9;

    public AAOMException(long errorCode) {
        // A null cause means the error has no underlying exception.
        this(errorCode, null);
    }

    public AAOMException(long errorCode, Exception cause) {
        super(errorCode, cause);
    }
}
