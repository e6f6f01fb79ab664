/*
 * Reads little-endian Windows integer types byte by byte from a buffered stream. A value missing
 * any of its bytes raises EOFException instead of returning a partial value.
 */
package com.quadetro.framework.graphics.implementation.metafile.emf;

import java.io.BufferedInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

public class AEnhInputStream extends BufferedInputStream {
    public AEnhInputStream(InputStream in) {
        super(in);
    }

    public final byte readBYTE() throws IOException {
        int ch1 = read();
        if (ch1 < 0) throw new EOFException();
        return (byte)ch1;
    }


    public short readWORD() throws IOException {
        int ch1 = read();
        int ch2 = read();
        // read returns -1 at end of stream, so OR-ing the bytes is negative if any one is missing.
        if ((ch1 | ch2) < 0) throw new EOFException();
        // The low byte comes first: bytes 0x34, 0x12 give 0x1234. As a short, values of 0x8000 and
        // above turn negative.
        return (short)((ch2 << 8) + (ch1 << 0));
    }

    public char readCHAR() throws IOException {
        int ch1 = read();
        int ch2 = read();
        if ((ch1 | ch2) < 0) throw new EOFException();
        // Same layout as readWORD, but a char keeps the range 0 to 65535 unsigned.
        return (char)((ch2 << 8) + (ch1 << 0));
    }

    public int readDWORD() throws IOException {
        int ch1 = read();
        int ch2 = read();
        int ch3 = read();
        int ch4 = read();
        if ((ch1 | ch2 | ch3 | ch4) < 0) throw new EOFException();
        return (ch4 << 24) + (ch3 << 16) + (ch2 << 8) + (ch1 << 0);
    }

    public float readFLOAT() throws IOException {
        // Reinterprets the four little-endian bytes as an IEEE 754 single-precision value.
        return Float.intBitsToFloat(readDWORD());
    }
}
