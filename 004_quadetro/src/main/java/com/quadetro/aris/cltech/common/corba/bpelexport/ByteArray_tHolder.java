/*
 * Streamable box for one byte array whose _read, _write and _type all delegate to
 * ByteArray_tHelper, so holder and helper share one wire format.
 */
package com.quadetro.aris.cltech.common.corba.bpelexport;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class ByteArray_tHolder implements Streamable
{
    public byte[] value;

    public ByteArray_tHolder() { }

    public ByteArray_tHolder(byte[] value)
    {
        this.value = value;
    }

    public void _read(InputStream in)
    {
        this.value = ByteArray_tHelper.read(in);
    }

    public void _write(OutputStream out)
    {
        // value must be non-null here, because the helper reads its length.
        ByteArray_tHelper.write(out, this.value);
    }

    public TypeCode _type()
    {
        return ByteArray_tHelper.type();
    }
}
