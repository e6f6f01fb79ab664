/*
 * Converts AGEMessageHolder between this package and core.georchestration, singly and as one- and
 * two-dimensional arrays. Each holder becomes a new holder whose message is converted by
 * AGEMessageConvertor, so a registered message convertor still applies. The holder itself has no
 * ARegistry lookup.
 */
package com.quadetro.aris.cltech.common.ejb.georchestration;

/**
 * <p>Beschreibung: Convertor Klasse fuer die Konvertierung des Aggregates
 * AGEMessageHolder </p>
 */

public class AGEMessageHolderConvertor {
    public static com.quadetro.aris.cltech.common.core.georchestration.AGEMessageHolder convert(AGEMessageHolder data) {
        if (data == null) {
            return null;
        }
        com.quadetro.aris.cltech.common.core.georchestration.AGEMessageHolder r = new com.quadetro.aris.cltech.common.core.georchestration.AGEMessageHolder();
        // A null message stays null in the new holder, and a message's parameter array ends up
        // shared between the source and the result.
        r.value = AGEMessageConvertor.convert(data.value);

        return r;
    }

    public static AGEMessageHolder convert(com.quadetro.aris.cltech.common.core.georchestration.AGEMessageHolder data) {
        if (data == null) {
            return null;
        }
        AGEMessageHolder r = new AGEMessageHolder();
        r.value = AGEMessageConvertor.convert(data.value);

        return r;
    }

    public static AGEMessageHolder[] convert(com.quadetro.aris.cltech.common.core.georchestration.AGEMessageHolder[] data) {
        if (data == null) {
            // A null array yields an empty array, and null holders stay null.
            return new AGEMessageHolder[0];
        }
        AGEMessageHolder[] r = new AGEMessageHolder[data.length];
        for (int i = 0; i < data.length; i++) {
            r[i] = convert(data[i]);
        }
        return r;
    }

    public static AGEMessageHolder[][] convert(com.quadetro.aris.cltech.common.core.georchestration.AGEMessageHolder[][] data) {
        if (data == null) {
            // Null inner rows become empty rows; for example, {{h}, null} becomes {{h'}, {}}.
            return new AGEMessageHolder[0][];
        }
        AGEMessageHolder[][] r = new AGEMessageHolder[data.length][];
        for (int i = 0; i < data.length; i++) {
            r[i] = convert(data[i]);
        }
        return r;
    }

    public static com.quadetro.aris.cltech.common.core.georchestration.AGEMessageHolder[] convert(AGEMessageHolder[] data) {
        if (data == null) {
            // Returning an empty array for null lets callers iterate over the result without a
            // null check.
            return new com.quadetro.aris.cltech.common.core.georchestration.AGEMessageHolder[0];
        }
        com.quadetro.aris.cltech.common.core.georchestration.AGEMessageHolder[] r = new com.quadetro.aris.cltech.common.core.georchestration.AGEMessageHolder[data.length];
        for (int i = 0; i < data.length; i++) {
            r[i] = convert(data[i]);
        }
        return r;
    }

    public static com.quadetro.aris.cltech.common.core.georchestration.AGEMessageHolder[][] convert(AGEMessageHolder[][] data) {
        if (data == null) {
            // Each row goes through the one-dimensional overload, which supplies an empty row for
            // null.
            return new com.quadetro.aris.cltech.common.core.georchestration.AGEMessageHolder[0][];
        }
        com.quadetro.aris.cltech.common.core.georchestration.AGEMessageHolder[][] r = new com.quadetro.aris.cltech.common.core.georchestration.AGEMessageHolder[data.length][];
        for (int i = 0; i < data.length; i++) {
            r[i] = convert(data[i]);
        }
        return r;
    }

}
