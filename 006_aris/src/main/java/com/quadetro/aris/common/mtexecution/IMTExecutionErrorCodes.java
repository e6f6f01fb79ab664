/*
 * Integer result codes: 0 means success, -1 a general error, 1 bad semantics.
 */
package com.quadetro.aris.common.mtexecution;

public interface IMTExecutionErrorCodes {

    static final int SUCCESS = 0;
    static final int ERROR = -1;
    static final int BAD_SEMANTIC = 1;
}
