/*
 * Checked exception that signals an aborted XMI import, built from an error code or a message,
 * plus the causing exception.
 */
package com.quadetro.aris.server.bl.logic.xmi.reader;

import com.quadetro.aris.common.AException;

public class AXMIAbortException extends AException {

    public AXMIAbortException(long lErrorCode, int iSubstitute, Exception xPrev) {
        super(lErrorCode, xPrev);
    }
    
    public AXMIAbortException(String message, Exception xPrev) {
        super(message, xPrev);
    }
}
