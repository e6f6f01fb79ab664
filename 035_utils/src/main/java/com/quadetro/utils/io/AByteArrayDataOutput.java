package com.quadetro.utils.io;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;

/**
 * A DataOutput that writes into a growing byte array.
 */
public class AByteArrayDataOutput extends DataOutputStream {

    /**
     * @param initialSize the initial capacity in bytes
     */
    public AByteArrayDataOutput(int initialSize) {
        super(new ByteArrayOutputStream(initialSize));
    }

    /**
     * @return a copy of the bytes written so far
     */
    public byte[] toByteArray() {
        return ((ByteArrayOutputStream) out).toByteArray();
    }
}
