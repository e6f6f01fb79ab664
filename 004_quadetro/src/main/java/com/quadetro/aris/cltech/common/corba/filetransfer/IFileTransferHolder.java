/*
 * Streamable box around one IFileTransfer reference, so it can travel as an out or inout argument.
 * Reading, writing and the type code all go through IFileTransferHelper.
 */
package com.quadetro.aris.cltech.common.corba.filetransfer;

public final class IFileTransferHolder implements org.omg.CORBA.portable.Streamable {
    public IFileTransfer value;

    public IFileTransferHolder() {
    }

    public IFileTransferHolder(IFileTransfer initialValue) {
        value = initialValue;
    }

    public void _read(org.omg.CORBA.portable.InputStream in) {
        value = IFileTransferHelper.read(in);
    }

    public void _write(org.omg.CORBA.portable.OutputStream out) {
        IFileTransferHelper.write(out, value);
    }

    public org.omg.CORBA.TypeCode _type() {
        return IFileTransferHelper.type();
    }
}
