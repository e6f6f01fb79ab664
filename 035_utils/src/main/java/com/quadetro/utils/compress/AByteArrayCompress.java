package com.quadetro.utils.compress;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.InflaterInputStream;
import java.util.zip.ZipInputStream;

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
     * @param data bytes written by compress, or a zip archive (a file's data as the clients pack it
     *        for the script service): its first entry
     * @return the uncompressed bytes
     * @throws IOException if data is not in the compressed format
     */
    public static byte[] uncompress(byte[] data) throws IOException {
        if (data.length > 3 && data[0] == 'P' && data[1] == 'K' && data[2] == 3 && data[3] == 4) {
            try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(data))) {
                zip.getNextEntry();
                return zip.readAllBytes();
            }
        }
        try (InflaterInputStream in = new InflaterInputStream(new ByteArrayInputStream(data))) {
            return in.readAllBytes();
        }
    }
}
