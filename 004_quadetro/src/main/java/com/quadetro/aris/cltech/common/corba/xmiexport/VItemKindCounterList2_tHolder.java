/*
 * Streamable wrapper that carries a VItemKindCounter2 array through CORBA out and inout
 * parameters, passing all streaming and its type code to VItemKindCounterList2_tHelper.
 */
package com.quadetro.aris.cltech.common.corba.xmiexport;

/**
 * Generated from IDL alias "VItemKindCounterList2_t".
 */

public final class VItemKindCounterList2_tHolder implements org.omg.CORBA.portable.Streamable
{
    public VItemKindCounter2[] value;

    public VItemKindCounterList2_tHolder()
    {
    }

    public VItemKindCounterList2_tHolder(VItemKindCounter2[] initial)
    {
        value = initial;
    }

    public void _read(org.omg.CORBA.portable.InputStream in)
    {
        value = VItemKindCounterList2_tHelper.read(in);
    }

    public void _write(org.omg.CORBA.portable.OutputStream out)
    {
        // value must be set before this call, because the helper writes its length first.
        VItemKindCounterList2_tHelper.write(out, value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return VItemKindCounterList2_tHelper.type();
    }
}
