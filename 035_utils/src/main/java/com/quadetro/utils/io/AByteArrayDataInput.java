package com.quadetro.utils.io;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

/**
 * A DataInput that reads from a byte array.
 */
public class AByteArrayDataInput extends DataInputStream {

    /**
     * @param data the bytes to read
     */
    public AByteArrayDataInput(byte[] data) {
        super(new ByteArrayInputStream(data));
    }
}
