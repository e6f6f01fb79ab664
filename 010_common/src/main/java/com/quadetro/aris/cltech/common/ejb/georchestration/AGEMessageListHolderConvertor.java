/*
 * Converts AGEMessageListHolder between this package and core.georchestration, singly and as one-
 * and two-dimensional arrays. The wrapped message array is converted by the AGEMessage array
 * overloads, which convert each message on its own.
 */
package com.quadetro.aris.cltech.common.ejb.georchestration;

/**
 * <p>Beschreibung: Convertor fuer Konvertierung des Aggregates
 * AGEMessageListHolder </p>
 */

public class AGEMessageListHolderConvertor {
    public static com.quadetro.aris.cltech.common.core.georchestration.AGEMessageListHolder convert(AGEMessageListHolder data) {
        if (data == null) {
            return null;
        }
        com.quadetro.aris.cltech.common.core.georchestration.AGEMessageListHolder r = new com.quadetro.aris.cltech.common.core.georchestration.AGEMessageListHolder();
        // A null message array turns into an empty array, not null, so a holder with a null value
        // converts to a holder whose value has length zero.
        r.value = AGEMessageConvertor.convert(data.value);

        return r;
    }

    public static AGEMessageListHolder convert(com.quadetro.aris.cltech.common.core.georchestration.AGEMessageListHolder data) {
        if (data == null) {
            return null;
        }
        AGEMessageListHolder r = new AGEMessageListHolder();
        // The same rule holds here: null becomes an empty array, and null entries inside the array
        // stay null; for example, {m, null} becomes {m', null}.
        r.value = AGEMessageConvertor.convert(data.value);

        return r;
    }

    public static AGEMessageListHolder[] convert(com.quadetro.aris.cltech.common.core.georchestration.AGEMessageListHolder[] data) {
        if (data == null) {
            // A null array of holders yields an empty array, and null holders stay null.
            return new AGEMessageListHolder[0];
        }
        AGEMessageListHolder[] r = new AGEMessageListHolder[data.length];
        for (int i = 0; i < data.length; i++) {
            r[i] = convert(data[i]);
        }
        return r;
    }

    public static AGEMessageListHolder[][] convert(com.quadetro.aris.cltech.common.core.georchestration.AGEMessageListHolder[][] data) {
        if (data == null) {
            // Null inner rows become empty rows; for example, {{h}, null} becomes {{h'}, {}}.
            return new AGEMessageListHolder[0][];
        }
        AGEMessageListHolder[][] r = new AGEMessageListHolder[data.length][];
        for (int i = 0; i < data.length; i++) {
            r[i] = convert(data[i]);
        }
        return r;
    }

    public static com.quadetro.aris.cltech.common.core.georchestration.AGEMessageListHolder[] convert(AGEMessageListHolder[] data) {
        if (data == null) {
            // Returns an empty array for null, the same as the opposite direction.
            return new com.quadetro.aris.cltech.common.core.georchestration.AGEMessageListHolder[0];
        }
        com.quadetro.aris.cltech.common.core.georchestration.AGEMessageListHolder[] r = new com.quadetro.aris.cltech.common.core.georchestration.AGEMessageListHolder[data.length];
        for (int i = 0; i < data.length; i++) {
            r[i] = convert(data[i]);
        }
        return r;
    }

    public static com.quadetro.aris.cltech.common.core.georchestration.AGEMessageListHolder[][] convert(AGEMessageListHolder[][] data) {
        if (data == null) {
            return new com.quadetro.aris.cltech.common.core.georchestration.AGEMessageListHolder[0][];
        }
        com.quadetro.aris.cltech.common.core.georchestration.AGEMessageListHolder[][] r = new com.quadetro.aris.cltech.common.core.georchestration.AGEMessageListHolder[data.length][];
        for (int i = 0; i < data.length; i++) {
            r[i] = convert(data[i]);
        }
        return r;
    }

}
