package com.quadetro.utils.compress;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.UncheckedIOException;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.InflaterInputStream;

/**
 * Serializes an object and compresses it (zlib), and back.
 */
public final class AObjectCompress {

    private AObjectCompress() {
    }

    /**
     * @param object a serializable object
     * @return the serialized, compressed object
     * @throws UncheckedIOException if the object cannot be serialized
     */
    public static byte[] zipObject(Object object) {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(new DeflaterOutputStream(buf))) {
            out.writeObject(object);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return buf.toByteArray();
    }

    /**
     * @param data bytes written by zipObject
     * @return the object
     */
    public static Object unZipObject(byte[] data) throws IOException, ClassNotFoundException {
        try (ObjectInputStream in = new ObjectInputStream(new InflaterInputStream(new ByteArrayInputStream(data)))) {
            return in.readObject();
        }
    }
}
