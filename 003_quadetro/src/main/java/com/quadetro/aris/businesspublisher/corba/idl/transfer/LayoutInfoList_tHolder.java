/*
 * Mutable Streamable wrapper for a VBPLayoutInfo array, so it can travel as an out or inout
 * argument. _read swaps in a freshly built array and _write sends value, both through
 * LayoutInfoList_tHelper.
 */
package com.quadetro.aris.businesspublisher.corba.idl.transfer;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class LayoutInfoList_tHolder
    implements Streamable
{
    public LayoutInfoList_tHolder()
    {
    }

    public LayoutInfoList_tHolder(VBPLayoutInfo infos[])
    {
        value = infos;
    }

    public void _read(InputStream inputstream)
    {
        value = LayoutInfoList_tHelper.read(inputstream);
    }

    public void _write(OutputStream outputstream)
    {
        LayoutInfoList_tHelper.write(outputstream, value);
    }

    public TypeCode _type()
    {
        return LayoutInfoList_tHelper.type();
    }

    public VBPLayoutInfo value[];
}
