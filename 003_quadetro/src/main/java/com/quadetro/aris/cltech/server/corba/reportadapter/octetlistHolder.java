/*
 * Carries a byte array as the octetlist type for out and inout parameters, delegating its stream
 * reading, writing and type code to octetlistHelper so both share one encoding.
 */
package com.quadetro.aris.cltech.server.corba.reportadapter;

/**
 *	Generated from IDL definition of alias "octetlist"
 */

public final class octetlistHolder
    implements org.omg.CORBA.portable.Streamable
{
    public byte[] value;

    public octetlistHolder()
    {
    }

    public octetlistHolder(byte[] initial)
    {
        value = initial;
    }

    public void _read(org.omg.CORBA.portable.InputStream in)
    {
        value = octetlistHelper.read(in);
    }

    public void _write(org.omg.CORBA.portable.OutputStream out)
    {
        octetlistHelper.write(out,value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return octetlistHelper.type();
    }
}
