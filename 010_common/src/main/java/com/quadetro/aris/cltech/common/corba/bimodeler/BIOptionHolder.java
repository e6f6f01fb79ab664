/*
 * Streamable holder that lets a BIOption travel as an out or inout CORBA argument, handing
 * reading, writing and its TypeCode to BIOptionHelper.
 */
package com.quadetro.aris.cltech.common.corba.bimodeler;

/**
 * Holder class for : BIOption
 *
 */
public final class BIOptionHolder
    implements org.omg.CORBA.portable.Streamable
{
    public BIOption value;

    public BIOptionHolder()
    {
    }

    public BIOptionHolder(BIOption initial)
    {
        value = initial;
    }

    public void _read(org.omg.CORBA.portable.InputStream in)
    {
        // Replaces value with a newly read struct.
        value = BIOptionHelper.read(in);
    }

    public void _write(org.omg.CORBA.portable.OutputStream out)
    {
        BIOptionHelper.write(out, value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return BIOptionHelper.type();
    }
}
