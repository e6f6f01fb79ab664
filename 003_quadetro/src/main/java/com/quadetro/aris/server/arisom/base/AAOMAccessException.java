/*
 * Carries an error code plus the ID of the object that access was refused on, so a handler can
 * report which object failed.
 */
package com.quadetro.aris.server.arisom.base;

import com.quadetro.aris.common.datatypes.IOID;

public class AAOMAccessException extends AAOMException {
    private IOID m_AccessDeniedObject;

    public AAOMAccessException(long errorCode, IOID accessDeniedObject) {
        // Delegates to the full constructor with a null cause.
        this(errorCode, accessDeniedObject, null);
    }

    public AAOMAccessException(long errorCode, IOID accessDeniedObject, Exception cause) {
        super(errorCode, cause);
        m_AccessDeniedObject = accessDeniedObject;
    }

    public IOID getAccessDeniedObject() {
        return m_AccessDeniedObject;
    }

}
