/*
 * Streamable wrapper that holds one VLoginInfo for CORBA out and inout parameters, with _read,
 * _write and _type all delegated to VLoginInfoHelper.
 */
package com.quadetro.aris.cltech.common.corba.xmiexport;

/**
 * Generated from IDL struct "VLoginInfo".
 */

public final class VLoginInfoHolder implements org.omg.CORBA.portable.Streamable
{
    public VLoginInfo value;

    public VLoginInfoHolder()
    {
    }

    public VLoginInfoHolder(VLoginInfo initial)
    {
        value = initial;
    }

    public void _read(org.omg.CORBA.portable.InputStream in)
    {
        value = VLoginInfoHelper.read(in);
    }

    public void _write(org.omg.CORBA.portable.OutputStream out)
    {
        // value must be set before writing, since the helper reads both of its fields.
        VLoginInfoHelper.write(out, value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return VLoginInfoHelper.type();
    }
}
