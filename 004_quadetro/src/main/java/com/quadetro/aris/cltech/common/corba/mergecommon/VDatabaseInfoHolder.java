/*
 * Streamable wrapper holding one VDatabaseInfo so it can travel as an out or inout argument;
 * reading, writing and the type all go through VDatabaseInfoHelper.
 */
package com.quadetro.aris.cltech.common.corba.mergecommon;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.Streamable;

public final class VDatabaseInfoHolder
    implements Streamable
{
    public VDatabaseInfo value;

    public VDatabaseInfoHolder()
    {
    }

    public VDatabaseInfoHolder(VDatabaseInfo initialValue)
    {
        value = initialValue;
    }

    public void _read(org.omg.CORBA.portable.InputStream i)
    {
        // Replaces value with a freshly decoded object.
        value = VDatabaseInfoHelper.read(i);
    }

    public void _write(org.omg.CORBA.portable.OutputStream o)
    {
        VDatabaseInfoHelper.write(o, value);
    }

    public TypeCode _type()
    {
        return VDatabaseInfoHelper.type();
    }
}
