/*
 * Wraps AException for server-access failures, passing error code, message and optional cause
 * straight through; the two-argument constructor passes a null cause.
 */
package com.quadetro.aris.client.framework.serveraccess;

import com.quadetro.aris.common.AException;

public class AServerAccessException extends AException {

    public AServerAccessException(long errorCode, String s) {
        super(errorCode, s, null);
    }

    public AServerAccessException(long errorCode, String s, Throwable cause) {
        super(errorCode, s, cause);
    }
    
    public AServerAccessException(){
        super();
    }

    public AServerAccessException(Throwable cause){
        super(cause);
    }
}
