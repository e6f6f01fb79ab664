/*
 * AULException subtype that accepts only an AException cause and adds no fields or behaviour.
 */
package com.quadetro.aris.server.ul;

import com.quadetro.aris.common.AException;

public class AULObjectNotInNetException extends AULException {
    
    public AULObjectNotInNetException(long errorcode, AException predecessor) {
        super(errorcode, predecessor);
    }
}
