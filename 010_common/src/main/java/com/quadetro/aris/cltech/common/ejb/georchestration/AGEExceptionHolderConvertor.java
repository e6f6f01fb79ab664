/*
 * Converts AGEExceptionHolder between this package and core.georchestration, singly and as one-
 * and two-dimensional arrays. Each holder becomes a new holder whose value is converted by
 * AGEExceptionConvertor, so any exception convertor registered there also applies here. Holders
 * themselves are not looked up in ARegistry.
 */
package com.quadetro.aris.cltech.common.ejb.georchestration;

/**
 * <p>Beschreibung: Convertor fuer die Konvertierung eines Aggregates
 * AGEExceptionHolder </p>
 */

public class AGEExceptionHolderConvertor {
    public static com.quadetro.aris.cltech.common.core.georchestration.AGEExceptionHolder convert(AGEExceptionHolder data) {
        if (data == null) {
            return null;
        }
        com.quadetro.aris.cltech.common.core.georchestration.AGEExceptionHolder r = new com.quadetro.aris.cltech.common.core.georchestration.AGEExceptionHolder();
        // A null value stays null, since AGEExceptionConvertor returns null for null.
        r.value = AGEExceptionConvertor.convert(data.value);

        return r;
    }

    public static AGEExceptionHolder convert(com.quadetro.aris.cltech.common.core.georchestration.AGEExceptionHolder data) {
        if (data == null) {
            return null;
        }
        AGEExceptionHolder r = new AGEExceptionHolder();
        // This is the same conversion in the other direction; a fallback copy carries only the two
        // codes of the wrapped exception.
        r.value = AGEExceptionConvertor.convert(data.value);

        return r;
    }

    public static AGEExceptionHolder[] convert(com.quadetro.aris.cltech.common.core.georchestration.AGEExceptionHolder[] data) {
        if (data == null) {
            // A null array yields an empty array, and null holders inside it stay null.
            return new AGEExceptionHolder[0];
        }
        AGEExceptionHolder[] r = new AGEExceptionHolder[data.length];
        for (int i = 0; i < data.length; i++) {
            r[i] = convert(data[i]);
        }
        return r;
    }

    public static AGEExceptionHolder[][] convert(com.quadetro.aris.cltech.common.core.georchestration.AGEExceptionHolder[][] data) {
        if (data == null) {
            // Null inner rows become empty rows; for example, {{h}, null} becomes {{h'}, {}}.
            return new AGEExceptionHolder[0][];
        }
        AGEExceptionHolder[][] r = new AGEExceptionHolder[data.length][];
        for (int i = 0; i < data.length; i++) {
            r[i] = convert(data[i]);
        }
        return r;
    }

    public static com.quadetro.aris.cltech.common.core.georchestration.AGEExceptionHolder[] convert(AGEExceptionHolder[] data) {
        if (data == null) {
            // As in the opposite direction, the result for null is empty rather than null, so
            // callers can loop over it without a null check.
            return new com.quadetro.aris.cltech.common.core.georchestration.AGEExceptionHolder[0];
        }
        com.quadetro.aris.cltech.common.core.georchestration.AGEExceptionHolder[] r = new com.quadetro.aris.cltech.common.core.georchestration.AGEExceptionHolder[data.length];
        for (int i = 0; i < data.length; i++) {
            r[i] = convert(data[i]);
        }
        return r;
    }

    public static com.quadetro.aris.cltech.common.core.georchestration.AGEExceptionHolder[][] convert(AGEExceptionHolder[][] data) {
        if (data == null) {
            // Each row goes through the one-dimensional overload, which supplies an empty row for
            // null.
            return new com.quadetro.aris.cltech.common.core.georchestration.AGEExceptionHolder[0][];
        }
        com.quadetro.aris.cltech.common.core.georchestration.AGEExceptionHolder[][] r = new com.quadetro.aris.cltech.common.core.georchestration.AGEExceptionHolder[data.length][];
        for (int i = 0; i < data.length; i++) {
            r[i] = convert(data[i]);
        }
        return r;
    }

}
