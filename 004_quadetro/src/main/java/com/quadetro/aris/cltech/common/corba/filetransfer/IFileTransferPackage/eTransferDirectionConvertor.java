/*
 * Maps transfer directions between this CORBA package and the core package's same-named type by
 * their integer value, each side resolving the number through its own from_int. Single values,
 * arrays and arrays of arrays are handled in both directions, with each array overload reusing the
 * overload one level lower.
 */
package com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransferPackage;

public class eTransferDirectionConvertor {

    /**
     * Converts a {@link eTransferDirection} to a
     * {@link com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferPackage.eTransferDirection}.
     */
    public static com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferPackage.eTransferDirection convert(eTransferDirection source) {
        // A null direction maps to null.
        com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferPackage.eTransferDirection result = null;
        if (source != null) {
            // Only the integer crosses over, so the result is whichever constant core from_int
            // returns for 0 or 1.
            result = com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferPackage.eTransferDirection.from_int(source.value());
        }
        return result;
    }

    /**
     * Converts a
     * {@link com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferPackage.eTransferDirection} to a
     * {@link eTransferDirection}.
     */
    public static eTransferDirection convert(com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferPackage.eTransferDirection source) {
        eTransferDirection result = null;
        if (source != null) {
            // Reverse lookup: the core value's integer goes through this package's from_int, so 1
            // yields PUSH and any number 2 or above throws BAD_PARAM.
            result = eTransferDirection.from_int(source.value());
        }
        return result;
    }

    /**
     * Converts an array of {@link eTransferDirection} to an array of
     * {@link com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferPackage.eTransferDirection}.
     */
    public static com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferPackage.eTransferDirection[] convert(eTransferDirection[] source) {
        // The zero-length default means a null input array returns an empty array, not null; null
        // elements map to null one by one.
        com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferPackage.eTransferDirection[] result = new com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferPackage.eTransferDirection[0];
        if (source != null) {
            // The result length always matches the source, one slot per element, in the same
            // order.
            result = new com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferPackage.eTransferDirection[source.length];
            for (int i = 0; i < source.length; i++) {
                result[i] = convert(source[i]);
            }
        }
        return result;
    }

    /**
     * Converts an array of array {@link eTransferDirection} to an array of
     * {@link com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferPackage.eTransferDirection[]}.
     */
    public static com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferPackage.eTransferDirection[][] convert(eTransferDirection[][] source) {
        // Null rows pass through the one-dimensional overload and come back as empty rows, so
        // {null, {PULL}} becomes {[], [PULL']}.
        com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferPackage.eTransferDirection[][] result = new com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferPackage.eTransferDirection[0][];
        if (source != null) {
            result = new com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferPackage.eTransferDirection[source.length][];
            for (int i = 0; i < source.length; i++) {
                result[i] = convert(source[i]);
            }
        }
        return result;
    }

    /**
     * Converts an array of {@link com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferPackage.eTransferDirection} to an array of
     * {@link eTransferDirection}.
     */
    public static eTransferDirection[] convert(com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferPackage.eTransferDirection[] source) {
        // A null input again yields an empty array, and null elements stay null.
        eTransferDirection[] result = new eTransferDirection[0];
        if (source != null) {
            result = new eTransferDirection[source.length];
            for (int i = 0; i < source.length; i++) {
                result[i] = convert(source[i]);
            }
        }
        return result;
    }

    /**
     * Converts an array of array {@link com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferPackage.eTransferDirection} to an array of
     * {@link eTransferDirection[]}.
     */
    public static eTransferDirection[][] convert(com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferPackage.eTransferDirection[][] source) {
        // Mirrors the opposite direction: a null row becomes an empty row.
        eTransferDirection[][] result = new eTransferDirection[0][];
        if (source != null) {
            result = new eTransferDirection[source.length][];
            for (int i = 0; i < source.length; i++) {
                result[i] = convert(source[i]);
            }
        }
        return result;
    }
}
