/*
 * Streamable wrapper around a FileChunk_t byte array for out and inout parameters, which passes
 * reads, writes and its TypeCode to FileChunk_tHelper.
 */
package com.quadetro.aris.cltech.common.corba.convertercomponent.IACDFileTransferPackage;

public final class FileChunk_tHolder
    implements org.omg.CORBA.portable.Streamable
{

    /**
     * Null until a constructor or _read sets it.
     */
    public byte value[];

    public FileChunk_tHolder()
    {
    }

    public FileChunk_tHolder(byte[] initialValue)
    {
        value = initialValue;
    }

    public void _read(org.omg.CORBA.portable.InputStream i)
    {
        value = FileChunk_tHelper.read(i);
    }

    public void _write(org.omg.CORBA.portable.OutputStream o)
    {
        FileChunk_tHelper.write(o, value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return FileChunk_tHelper.type();
    }
}
