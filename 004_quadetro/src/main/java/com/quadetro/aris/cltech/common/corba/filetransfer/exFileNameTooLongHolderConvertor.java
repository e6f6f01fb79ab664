/*
 * Converts exFileNameTooLong holders between this CORBA package and the core package, both ways,
 * for one holder, arrays and arrays of arrays. Each new holder gets its value from
 * exFileNameTooLongConvertor.convert. Each array overload applies the overload one level lower to
 * every element.
 */
package com.quadetro.aris.cltech.common.corba.filetransfer;

public class exFileNameTooLongHolderConvertor {

    /**
     * Converts a {@link exFileNameTooLongHolder} to a
     * {@link com.quadetro.aris.cltech.common.core.filetransfer.exFileNameTooLongHolder}.
     */
    public static com.quadetro.aris.cltech.common.core.filetransfer.exFileNameTooLongHolder convert(exFileNameTooLongHolder source) {
        // A null source holder yields null, not an empty holder.
        com.quadetro.aris.cltech.common.core.filetransfer.exFileNameTooLongHolder result = null;
        if (source != null) {
            result = new com.quadetro.aris.cltech.common.core.filetransfer.exFileNameTooLongHolder();
            // A fresh target holder is built, and only its value goes through the value convertor.
            result.value = exFileNameTooLongConvertor.convert(source.value);
        }
        return result;
    }

    /**
     * Converts a
     * {@link com.quadetro.aris.cltech.common.core.filetransfer.exFileNameTooLongHolder} to a
     * {@link exFileNameTooLongHolder}.
     */
    public static exFileNameTooLongHolder convert(com.quadetro.aris.cltech.common.core.filetransfer.exFileNameTooLongHolder source) {
        exFileNameTooLongHolder result = null;
        if (source != null) {
            result = new exFileNameTooLongHolder();
            // The same translation in reverse, through the overload of
            // exFileNameTooLongConvertor.convert that takes the core value.
            result.value = exFileNameTooLongConvertor.convert(source.value);
        }
        return result;
    }

    /**
     * Converts an array of {@link exFileNameTooLongHolder} to an array of
     * {@link com.quadetro.aris.cltech.common.core.filetransfer.exFileNameTooLongHolder}.
     */
    public static com.quadetro.aris.cltech.common.core.filetransfer.exFileNameTooLongHolder[] convert(exFileNameTooLongHolder[] source) {
        // The zero-length default means a null input array returns an empty array, never null.
        com.quadetro.aris.cltech.common.core.filetransfer.exFileNameTooLongHolder[] result = new com.quadetro.aris.cltech.common.core.filetransfer.exFileNameTooLongHolder[0];
        if (source != null) {
            // One result slot per source slot, in the same order.
            result = new com.quadetro.aris.cltech.common.core.filetransfer.exFileNameTooLongHolder[source.length];
            for (int i = 0; i < source.length; i++) {
                // Null holders in the array come back as null.
                result[i] = convert(source[i]);
            }
        }
        return result;
    }

    /**
     * Converts an array of array {@link exFileNameTooLongHolder} to an array of
     * {@link com.quadetro.aris.cltech.common.core.filetransfer.exFileNameTooLongHolder[]}.
     */
    public static com.quadetro.aris.cltech.common.core.filetransfer.exFileNameTooLongHolder[][] convert(exFileNameTooLongHolder[][] source) {
        // Rows go through the one-dimensional overload, so a null row becomes an empty row: {null,
        // {h}} gives {[], [h']}, with h' being h converted.
        com.quadetro.aris.cltech.common.core.filetransfer.exFileNameTooLongHolder[][] result = new com.quadetro.aris.cltech.common.core.filetransfer.exFileNameTooLongHolder[0][];
        if (source != null) {
            result = new com.quadetro.aris.cltech.common.core.filetransfer.exFileNameTooLongHolder[source.length][];
            for (int i = 0; i < source.length; i++) {
                result[i] = convert(source[i]);
            }
        }
        return result;
    }

    /**
     * Converts an array of {@link com.quadetro.aris.cltech.common.core.filetransfer.exFileNameTooLongHolder} to an array of
     * {@link exFileNameTooLongHolder}.
     */
    public static exFileNameTooLongHolder[] convert(com.quadetro.aris.cltech.common.core.filetransfer.exFileNameTooLongHolder[] source) {
        // A null input gives an empty array and null elements stay null, as in the opposite
        // direction.
        exFileNameTooLongHolder[] result = new exFileNameTooLongHolder[0];
        if (source != null) {
            result = new exFileNameTooLongHolder[source.length];
            for (int i = 0; i < source.length; i++) {
                result[i] = convert(source[i]);
            }
        }
        return result;
    }

    /**
     * Converts an array of array {@link com.quadetro.aris.cltech.common.core.filetransfer.exFileNameTooLongHolder} to an array of
     * {@link exFileNameTooLongHolder[]}.
     */
    public static exFileNameTooLongHolder[][] convert(com.quadetro.aris.cltech.common.core.filetransfer.exFileNameTooLongHolder[][] source) {
        // A null row again becomes an empty row rather than null.
        exFileNameTooLongHolder[][] result = new exFileNameTooLongHolder[0][];
        if (source != null) {
            result = new exFileNameTooLongHolder[source.length][];
            for (int i = 0; i < source.length; i++) {
                // Each row is converted on its own, so rows of different lengths keep their own
                // lengths.
                result[i] = convert(source[i]);
            }
        }
        return result;
    }
}
