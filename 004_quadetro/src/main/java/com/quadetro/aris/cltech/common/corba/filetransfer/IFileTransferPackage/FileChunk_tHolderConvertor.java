/*
 * Copies file chunk holders between this CORBA package and the same-named type in the core
 * package, in both directions, for single holders, arrays and arrays of arrays. Each array
 * overload loops over the overload one level lower, so the null rules of the single-holder methods
 * carry up to the arrays. Only the holder is new; the byte array itself is passed along by
 * reference.
 */
package com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransferPackage;

public class FileChunk_tHolderConvertor {

    /**
     * Converts a {@link FileChunk_tHolder} to a
     * {@link com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferPackage.FileChunk_tHolder}.
     */
    public static com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferPackage.FileChunk_tHolder convert(FileChunk_tHolder source) {
        // A null source holder yields null rather than an empty holder.
        com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferPackage.FileChunk_tHolder result = null;
        if (source != null) {
            result = new com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferPackage.FileChunk_tHolder();
            // This assigns the reference, so both holders share one byte array, and a write to it
            // through either holder is seen by both.
            result.value = source.value;
        }
        return result;
    }

    /**
     * Converts a
     * {@link com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferPackage.FileChunk_tHolder} to a
     * {@link FileChunk_tHolder}.
     */
    public static FileChunk_tHolder convert(com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferPackage.FileChunk_tHolder source) {
        FileChunk_tHolder result = null;
        if (source != null) {
            result = new FileChunk_tHolder();
            // The byte array is shared, not copied, just as in the opposite direction.
            result.value = source.value;
        }
        return result;
    }

    /**
     * Converts an array of {@link FileChunk_tHolder} to an array of
     * {@link com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferPackage.FileChunk_tHolder}.
     */
    public static com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferPackage.FileChunk_tHolder[] convert(FileChunk_tHolder[] source) {
        // Starts as a zero-length array so that a null input returns an empty array, never null.
        com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferPackage.FileChunk_tHolder[] result = new com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferPackage.FileChunk_tHolder[0];
        if (source != null) {
            result = new com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferPackage.FileChunk_tHolder[source.length];
            for (int i = 0; i < source.length; i++) {
                // Null elements come back as null from the single-holder overload.
                result[i] = convert(source[i]);
            }
        }
        return result;
    }

    /**
     * Converts an array of array {@link FileChunk_tHolder} to an array of
     * {@link com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferPackage.FileChunk_tHolder[]}.
     */
    public static com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferPackage.FileChunk_tHolder[][] convert(FileChunk_tHolder[][] source) {
        // Each row goes through the one-dimensional overload, so a null row becomes an empty row:
        // source {null, {h}} yields {[], [h']}, where h' is h converted.
        com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferPackage.FileChunk_tHolder[][] result = new com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferPackage.FileChunk_tHolder[0][];
        if (source != null) {
            result = new com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferPackage.FileChunk_tHolder[source.length][];
            for (int i = 0; i < source.length; i++) {
                result[i] = convert(source[i]);
            }
        }
        return result;
    }

    /**
     * Converts an array of {@link com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferPackage.FileChunk_tHolder} to an array of
     * {@link FileChunk_tHolder}.
     */
    public static FileChunk_tHolder[] convert(com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferPackage.FileChunk_tHolder[] source) {
        // Mirrors the core-to-CORBA direction: a null input gives a zero-length array and null
        // elements stay null.
        FileChunk_tHolder[] result = new FileChunk_tHolder[0];
        if (source != null) {
            result = new FileChunk_tHolder[source.length];
            for (int i = 0; i < source.length; i++) {
                result[i] = convert(source[i]);
            }
        }
        return result;
    }

    /**
     * Converts an array of array {@link com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferPackage.FileChunk_tHolder} to an array of
     * {@link FileChunk_tHolder[]}.
     */
    public static FileChunk_tHolder[][] convert(com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferPackage.FileChunk_tHolder[][] source) {
        // As in the other direction, null rows turn into empty rows rather than null.
        FileChunk_tHolder[][] result = new FileChunk_tHolder[0][];
        if (source != null) {
            result = new FileChunk_tHolder[source.length][];
            for (int i = 0; i < source.length; i++) {
                result[i] = convert(source[i]);
            }
        }
        return result;
    }
}
