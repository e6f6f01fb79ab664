/*
 * Shared static helpers for the matrix objects. Model exceptions and method exceptions are logged
 * at SEVERE level on a common exceptions logger, and callers in catch blocks then decide whether
 * to continue or rethrow. A further helper reads the position of an occurrence, whether it is a
 * graphic object or an object occurrence.
 */
package com.quadetro.aris.server.bl.common.matrixobjects;

import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.aris.server.arisom.aris.IGfxObj;
import com.quadetro.aris.server.arisom.aris.IObjOcc;
import com.quadetro.aris.server.arisom.aris.IUnionMember;
import com.quadetro.aris.server.arisom.base.AAOMAccessException;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.arisom.base.AAOMLockException;
import com.quadetro.aris.server.arisom.base.AAOMMethodException;

import java.util.logging.Level;
import java.util.logging.Logger;

public class AMatrixHelper {

    /**
     * Logs the exception of the given fatal server error
     */
    protected static void handleAAOMException(AAOMException ex) {
        if (ex instanceof AAOMAccessException) {
        }
        if (ex instanceof AAOMLockException) {
        }
        if (ex instanceof AAOMMethodException) {
        }

        Logger log = Logger.getLogger("com.quadetro.aris.server.Exceptions");
        // The log call runs for every AAOMException, whatever its subtype.
        log.log(Level.SEVERE, "Unexpected AAOMException", ex);
    }

    public static void handleMethodException(AMethodException ex) {
        Logger log = Logger.getLogger("com.quadetro.aris.server.Exceptions");
        log.log(Level.SEVERE, "Unexpected AMethodException", ex);
    }

    /**
     * @return the position of the given gfx object or textual object occurrence
     */
    protected static APosition getPosition(IUnionMember occurrence) {
        APosition result;
        // Precondition: the occurrence must be an IGfxObj or an IObjOcc, because any other kind
        // fails the cast in the else branch with ClassCastException.
        if (occurrence instanceof IGfxObj) {
            result = ((IGfxObj) occurrence).getPosition();
        }
        else {
            result = ((IObjOcc) occurrence).getPosition();
        }
        return result;
    }
}
