/*
 * Streamable wrapper for a VItemKindCounter array used as a CORBA out or inout parameter, with
 * reading, writing and the type code all delegated to VItemKindCounterList_tHelper.
 */
package com.quadetro.aris.cltech.common.corba.xmiexport;

/**
 * Generated from IDL alias "VItemKindCounterList_t".
 */

public final class VItemKindCounterList_tHolder implements org.omg.CORBA.portable.Streamable
{
    public VItemKindCounter[] value;

    public VItemKindCounterList_tHolder()
    {
    }

    public VItemKindCounterList_tHolder(VItemKindCounter[] initial)
    {
        value = initial;
    }

    public void _read(org.omg.CORBA.portable.InputStream in)
    {
        value = VItemKindCounterList_tHelper.read(in);
    }

    public void _write(org.omg.CORBA.portable.OutputStream out)
    {
        // value must be non-null here, since the helper writes its length.
        VItemKindCounterList_tHelper.write(out, value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return VItemKindCounterList_tHelper.type();
    }
}
