/*
 * AULException subtype taking an AException cause. It adds no fields or behaviour.
 */
package com.quadetro.aris.server.ul;

import com.quadetro.aris.common.AException;

public class AULPermissionException extends AULException {

    public AULPermissionException(long errorcode, AException predecessor) {
        super(errorcode, predecessor);
    }
}
