/*
 * Streamable container for a ByteArray_t byte array, the form CORBA uses for out and inout
 * parameters; _read replaces value with a new array from the stream, and _write sends the current
 * value through ByteArray_tHelper.
 */
package com.quadetro.aris.cltech.common.corba.mtexecution;

public final class ByteArray_tHolder
    implements org.omg.CORBA.portable.Streamable
{
    /**
     * Must be non-null before _write, because ByteArray_tHelper.write reads its length.
     */
    public byte[] value;

    public ByteArray_tHolder ()
    {
    }
    public ByteArray_tHolder (final byte[] newOne)
    {
        this.value = newOne;
    }
    @Override
    public void _read (final org.omg.CORBA.portable.InputStream in)
    {
        this.value = ByteArray_tHelper.read (in);
    }
    @Override
    public void _write (final org.omg.CORBA.portable.OutputStream out)
    {
        ByteArray_tHelper.write (out, this.value);
    }
    @Override
    public org.omg.CORBA.TypeCode _type ()
    {
        return ByteArray_tHelper.type ();
    }
}
