/*
 * Converts direction holders between this CORBA package and the core package, in both directions,
 * for one holder, arrays and arrays of arrays. A new holder is built on the target side, and
 * eTransferDirectionConvertor translates its value, so the held direction is mapped by integer
 * rather than copied. Array overloads call the overload one level lower on each element.
 */
package com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransferPackage;

public class eTransferDirectionHolderConvertor {

    /**
     * Converts a {@link eTransferDirectionHolder} to a
     * {@link com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferPackage.eTransferDirectionHolder}.
     */
    public static com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferPackage.eTransferDirectionHolder convert(eTransferDirectionHolder source) {
        // A null source holder converts to null.
        com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferPackage.eTransferDirectionHolder result = null;
        if (source != null) {
            result = new com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferPackage.eTransferDirectionHolder();
            // A holder whose value is null yields a new holder whose value is null, since
            // eTransferDirectionConvertor maps null to null.
            result.value = eTransferDirectionConvertor.convert(source.value);
        }
        return result;
    }

    /**
     * Converts a
     * {@link com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferPackage.eTransferDirectionHolder} to a
     * {@link eTransferDirectionHolder}.
     */
    public static eTransferDirectionHolder convert(com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferPackage.eTransferDirectionHolder source) {
        // Null in, null out, as in the opposite direction.
        eTransferDirectionHolder result = null;
        if (source != null) {
            result = new eTransferDirectionHolder();
            // The value maps by integer: a core holder whose value has integer 1 gives a holder
            // with PUSH.
            result.value = eTransferDirectionConvertor.convert(source.value);
        }
        return result;
    }

    /**
     * Converts an array of {@link eTransferDirectionHolder} to an array of
     * {@link com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferPackage.eTransferDirectionHolder}.
     */
    public static com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferPackage.eTransferDirectionHolder[] convert(eTransferDirectionHolder[] source) {
        // The zero-length default makes a null input array return an empty array rather than null.
        com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferPackage.eTransferDirectionHolder[] result = new com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferPackage.eTransferDirectionHolder[0];
        if (source != null) {
            result = new com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferPackage.eTransferDirectionHolder[source.length];
            for (int i = 0; i < source.length; i++) {
                // Null holders inside the array stay null.
                result[i] = convert(source[i]);
            }
        }
        return result;
    }

    /**
     * Converts an array of array {@link eTransferDirectionHolder} to an array of
     * {@link com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferPackage.eTransferDirectionHolder[]}.
     */
    public static com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferPackage.eTransferDirectionHolder[][] convert(eTransferDirectionHolder[][] source) {
        // Rows pass through the one-dimensional overload, so a null row becomes an empty row:
        // {null, {h}} gives {[], [h']}.
        com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferPackage.eTransferDirectionHolder[][] result = new com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferPackage.eTransferDirectionHolder[0][];
        if (source != null) {
            // The outer length matches the source; each row is filled in by the loop below.
            result = new com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferPackage.eTransferDirectionHolder[source.length][];
            for (int i = 0; i < source.length; i++) {
                result[i] = convert(source[i]);
            }
        }
        return result;
    }

    /**
     * Converts an array of {@link com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferPackage.eTransferDirectionHolder} to an array of
     * {@link eTransferDirectionHolder}.
     */
    public static eTransferDirectionHolder[] convert(com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferPackage.eTransferDirectionHolder[] source) {
        // A null input gives an empty array; otherwise there is one converted slot per element, in
        // source order.
        eTransferDirectionHolder[] result = new eTransferDirectionHolder[0];
        if (source != null) {
            result = new eTransferDirectionHolder[source.length];
            for (int i = 0; i < source.length; i++) {
                // Each element goes through the single-holder overload, so null elements stay
                // null.
                result[i] = convert(source[i]);
            }
        }
        return result;
    }

    /**
     * Converts an array of array {@link com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferPackage.eTransferDirectionHolder} to an array of
     * {@link eTransferDirectionHolder[]}.
     */
    public static eTransferDirectionHolder[][] convert(com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferPackage.eTransferDirectionHolder[][] source) {
        // As in the other direction, null rows come back as empty rows.
        eTransferDirectionHolder[][] result = new eTransferDirectionHolder[0][];
        if (source != null) {
            result = new eTransferDirectionHolder[source.length][];
            for (int i = 0; i < source.length; i++) {
                result[i] = convert(source[i]);
            }
        }
        return result;
    }
}
