/*
 * Streamable holder for a file chunk byte array, used where a CORBA call passes the chunk as an
 * out or inout parameter; reading, writing and the TypeCode all delegate to FileChunk_tHelper.
 */
package com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransferPackage;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class FileChunk_tHolder implements Streamable {
    public byte[] value;

    public FileChunk_tHolder() {
    }

    public FileChunk_tHolder(byte[] initial) {
        value = initial;
    }

    public void _read(InputStream istream) {
        value = FileChunk_tHelper.read(istream);
    }

    public void _write(OutputStream ostream) {
        FileChunk_tHelper.write(ostream, value);
    }

    public TypeCode _type() {
        return FileChunk_tHelper.type();
    }
}
