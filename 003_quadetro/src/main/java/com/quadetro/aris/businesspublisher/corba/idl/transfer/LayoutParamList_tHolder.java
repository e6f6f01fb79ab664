/*
 * Holds a VLayoutParams array in a public field so it can be passed by reference in CORBA calls.
 * _read replaces value with a new array, and _write and _type delegate to LayoutParamList_tHelper.
 */
package com.quadetro.aris.businesspublisher.corba.idl.transfer;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class LayoutParamList_tHolder
    implements Streamable
{
    public LayoutParamList_tHolder()
    {
    }

    public LayoutParamList_tHolder(VLayoutParams params[])
    {
        value = params;
    }

    public void _read(InputStream inputstream)
    {
        value = LayoutParamList_tHelper.read(inputstream);
    }

    public void _write(OutputStream outputstream)
    {
        LayoutParamList_tHelper.write(outputstream, value);
    }

    public TypeCode _type()
    {
        return LayoutParamList_tHelper.type();
    }

    public VLayoutParams value[];
}
