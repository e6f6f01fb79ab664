/*
 * Streamable holder that lets a VFilterInfo be passed as an out or inout CORBA argument; _read,
 * _write and _type all delegate to VFilterInfoHelper, and _read replaces the held value with a
 * newly built struct.
 */
package com.quadetro.aris.cltech.common.corba.aris;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class VFilterInfoHolder
    implements Streamable
{

    public VFilterInfoHolder()
    {
    }

    public VFilterInfoHolder(VFilterInfo initial)
    {
        value = initial;
    }

    public void _read(InputStream i)
    {
        value = VFilterInfoHelper.read(i);
    }

    public void _write(OutputStream o)
    {
        VFilterInfoHelper.write(o, value);
    }

    public TypeCode _type()
    {
        return VFilterInfoHelper.type();
    }

    public VFilterInfo value;
}
