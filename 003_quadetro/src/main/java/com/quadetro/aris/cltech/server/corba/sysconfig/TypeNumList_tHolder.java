/*
 * Wraps an int array so it can be passed as a CORBA Streamable, sending every read, write and type
 * query to TypeNumList_tHelper.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class TypeNumList_tHolder implements Streamable
{
    public int[] value;

    public TypeNumList_tHolder()
    {
    }

    public TypeNumList_tHolder(int[] value0)
    {
        value = value0;
    }

    public void _read(InputStream is)
    {
        // Replaces value with a newly decoded array.
        value = TypeNumList_tHelper.read(is);
    }

    public void _write(OutputStream os)
    {
        TypeNumList_tHelper.write(os, value);
    }

    public TypeCode _type()
    {
        return TypeNumList_tHelper.type();
    }
}
