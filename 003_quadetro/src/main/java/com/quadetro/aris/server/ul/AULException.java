/*
 * Exception that pairs a numeric error code with an optional cause.
 */
package com.quadetro.aris.server.ul;

import com.quadetro.aris.common.AException;

public class AULException extends AException {

    public AULException(long errorcode, Exception predecessor)
    {
        // A null cause yields an empty message instead of a NullPointerException.
        super(errorcode, predecessor!=null?predecessor.getMessage():"", predecessor);
    }
}
