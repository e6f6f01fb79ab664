/*
 * Forwards an error code and optional cause unchanged, so method errors can be caught separately.
 */
package com.quadetro.aris.server.arisom.base;

public class AAOMMethodException extends AAOMException {

    public AAOMMethodException(long errorCode) {
        super(errorCode);
    }

    public AAOMMethodException(long errorCode, Exception cause) {
        super(errorCode, cause);
    }

}
