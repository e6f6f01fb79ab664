/*
 * Streamable holder for a VFilterInfo array, used to pass the whole list as an out or inout CORBA
 * argument; it reads, writes and types itself through VFilterInfoListHelper, so _read replaces the
 * held array as a whole.
 */
package com.quadetro.aris.cltech.common.corba.aris;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class VFilterInfoListHolder
    implements Streamable
{

    public VFilterInfoListHolder()
    {
    }

    public VFilterInfoListHolder(VFilterInfo initial[])
    {
        value = initial;
    }

    public void _read(InputStream i)
    {
        value = VFilterInfoListHelper.read(i);
    }

    public void _write(OutputStream o)
    {
        VFilterInfoListHelper.write(o, value);
    }

    public TypeCode _type()
    {
        return VFilterInfoListHelper.type();
    }

    public VFilterInfo value[];
}
