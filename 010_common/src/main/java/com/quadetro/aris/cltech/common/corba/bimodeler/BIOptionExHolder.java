/*
 * Streamable holder that lets a BIOptionEx travel as an out or inout CORBA argument, handing
 * reading, writing and its TypeCode to BIOptionExHelper.
 */
package com.quadetro.aris.cltech.common.corba.bimodeler;

/**
 * Holder class for : BIOptionEx
 *
 */
public final class BIOptionExHolder
    implements org.omg.CORBA.portable.Streamable
{
    public BIOptionEx value;

    public BIOptionExHolder()
    {
    }

    public BIOptionExHolder(BIOptionEx initial)
    {
        value = initial;
    }

    public void _read(org.omg.CORBA.portable.InputStream in)
    {
        // Replaces value with a newly read struct.
        value = BIOptionExHelper.read(in);
    }

    public void _write(org.omg.CORBA.portable.OutputStream out)
    {
        BIOptionExHelper.write(out, value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return BIOptionExHelper.type();
    }
}
