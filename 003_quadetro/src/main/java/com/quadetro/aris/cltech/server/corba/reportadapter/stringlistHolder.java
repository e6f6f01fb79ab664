/*
 * Carries a String array as the stringlist type for out and inout parameters. _read, _write and
 * _type all delegate to stringlistHelper, so the holder and helper agree on encoding and type
 * code.
 */
package com.quadetro.aris.cltech.server.corba.reportadapter;

/**
 *	Generated from IDL definition of alias "stringlist"
 */

public final class stringlistHolder
    implements org.omg.CORBA.portable.Streamable
{
    public String[] value;

    public stringlistHolder()
    {
    }

    public stringlistHolder(String[] initial)
    {
        value = initial;
    }

    public void _read(org.omg.CORBA.portable.InputStream in)
    {
        value = stringlistHelper.read(in);
    }

    public void _write(org.omg.CORBA.portable.OutputStream out)
    {
        stringlistHelper.write(out,value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return stringlistHelper.type();
    }
}
