package com.quadetro.utils.compress;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.InflaterInputStream;

/**
 * Compresses byte arrays with the zlib format (java.util.zip Deflater/Inflater).
 */
public final class AByteArrayCompress {

    private AByteArrayCompress() {
    }

    /**
     * @param data the bytes to compress
     * @return the compressed bytes
     */
    public static byte[] compress(byte[] data) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream(Math.max(64, data.length / 2));
        try (DeflaterOutputStream out = new DeflaterOutputStream(buf)) {
            out.write(data);
        }
        return buf.toByteArray();
    }

    /**
     * @param data bytes written by compress
     * @return the uncompressed bytes
     * @throws IOException if data is not in the compressed format
     */
    public static byte[] uncompress(byte[] data) throws IOException {
        try (InflaterInputStream in = new InflaterInputStream(new ByteArrayInputStream(data))) {
            return in.readAllBytes();
        }
    }
}
